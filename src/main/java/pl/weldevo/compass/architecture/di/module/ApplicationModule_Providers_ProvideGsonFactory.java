package pl.weldevo.compass.architecture.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Providers_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule.Providers module;

  public ApplicationModule_Providers_ProvideGsonFactory(ApplicationModule.Providers module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_Providers_ProvideGsonFactory create(
      ApplicationModule.Providers module) {
    return new ApplicationModule_Providers_ProvideGsonFactory(module);
  }

  /**
   * Nothing is cached. Each get() calls provideGson on the module again, and the result is passed
   * through Preconditions.checkNotNull before being returned.
   */
  public static Gson provideGson(ApplicationModule.Providers instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
