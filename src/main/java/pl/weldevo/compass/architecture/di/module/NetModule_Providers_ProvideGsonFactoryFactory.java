package pl.weldevo.compass.architecture.di.module;

import com.google.gson.Gson;

import g.c.d_2;
import g.c.h_2;

import javax.inject.Provider;

import k.z.a.a;

public final class NetModule_Providers_ProvideGsonFactoryFactory implements d_2<a> {
  private final NetModule.Providers module;

  private final Provider<Gson> gsonProvider;

  public NetModule_Providers_ProvideGsonFactoryFactory(NetModule.Providers module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public a get() {
    // gsonProvider is asked for a value on every get(), and the module method runs again each
    // time. This class keeps nothing between calls.
    return provideGsonFactory(module, gsonProvider.get());
  }

  public static NetModule_Providers_ProvideGsonFactoryFactory create(NetModule.Providers module,
      Provider<Gson> gsonProvider) {
    return new NetModule_Providers_ProvideGsonFactoryFactory(module, gsonProvider);
  }

  public static a provideGsonFactory(NetModule.Providers instance, Gson gson) {
    a gsonFactory = instance.provideGsonFactory(gson);
    h_2.a(gsonFactory, "Cannot return null from a non-@Nullable @Provides method");
    return gsonFactory;
  }
}
