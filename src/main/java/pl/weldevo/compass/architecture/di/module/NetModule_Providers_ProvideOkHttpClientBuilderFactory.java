package pl.weldevo.compass.architecture.di.module;

import g.c.d_2;
import g.c.h_2;

import i.g0.a;
import i.x;

import javax.inject.Provider;

public final class NetModule_Providers_ProvideOkHttpClientBuilderFactory implements d_2<x> {
  private final NetModule.Providers module;

  private final Provider<a> httpLoggingInterceptorProvider;

  public NetModule_Providers_ProvideOkHttpClientBuilderFactory(NetModule.Providers module,
      Provider<a> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public x get() {
    // The interceptor is fetched from its provider before the module method runs, and fetched
    // again on every get(). Nothing is shared between calls by this class.
    return provideOkHttpClientBuilder(module, httpLoggingInterceptorProvider.get());
  }

  public static NetModule_Providers_ProvideOkHttpClientBuilderFactory create(
      NetModule.Providers module, Provider<a> httpLoggingInterceptorProvider) {
    return new NetModule_Providers_ProvideOkHttpClientBuilderFactory(module, httpLoggingInterceptorProvider);
  }

  public static x provideOkHttpClientBuilder(NetModule.Providers instance,
      a httpLoggingInterceptor) {
    // Any exception thrown by the module method propagates unchanged to the caller of get().
    x httpClient = instance.provideOkHttpClientBuilder(httpLoggingInterceptor);
    h_2.a(httpClient, "Cannot return null from a non-@Nullable @Provides method");
    return httpClient;
  }
}
