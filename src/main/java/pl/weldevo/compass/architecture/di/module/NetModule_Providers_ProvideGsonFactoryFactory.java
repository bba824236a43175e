/*
 * Supplies a Retrofit GsonConverterFactory. Each get() pulls a Gson from the injected provider and
 * hands it to the module's provideGsonFactory. A null result is rejected before the factory is
 * returned.
 */
package pl.weldevo.compass.architecture.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_Providers_ProvideGsonFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetModule.Providers module;

  /**
   * Queried once per get() call, so no Gson is requested until a converter factory is needed.
   */
  private final Provider<Gson> gsonProvider;

  public NetModule_Providers_ProvideGsonFactoryFactory(NetModule.Providers module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonFactory(module, gsonProvider.get());
  }

  public static NetModule_Providers_ProvideGsonFactoryFactory create(NetModule.Providers module,
      Provider<Gson> gsonProvider) {
    return new NetModule_Providers_ProvideGsonFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonFactory(NetModule.Providers instance, Gson gson) {
    GsonConverterFactory gsonFactory = instance.provideGsonFactory(gson);
    // A null from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(gsonFactory, "Cannot return null from a non-@Nullable @Provides method");
    return gsonFactory;
  }
}
