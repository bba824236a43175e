package pl.weldevo.compass.architecture.di.module;

import g.c.d_2;
import g.c.h_2;

import i.g0.a;

public final class NetModule_Providers_ProvideHttpLoggingInterceptorFactory implements d_2<a> {
  private final NetModule.Providers module;

  /**
   * The constructor does not check module. A null module fails only when get() runs, with a
   * NullPointerException when provideHttpLoggingInterceptor is called on it.
   */
  public NetModule_Providers_ProvideHttpLoggingInterceptorFactory(NetModule.Providers module) {
    this.module = module;
  }

  @Override
  public a get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetModule_Providers_ProvideHttpLoggingInterceptorFactory create(
      NetModule.Providers module) {
    return new NetModule_Providers_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static a provideHttpLoggingInterceptor(NetModule.Providers instance) {
    a httpLoggingInterceptor = instance.provideHttpLoggingInterceptor();
    h_2.a(httpLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return httpLoggingInterceptor;
  }
}
