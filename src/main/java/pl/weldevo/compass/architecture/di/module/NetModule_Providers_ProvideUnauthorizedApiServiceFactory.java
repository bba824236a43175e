package pl.weldevo.compass.architecture.di.module;

import g.c.d_2;
import g.c.h_2;

import i.x;

import javax.inject.Provider;

import k.z.a.a;

import pl.weldevo.compass.feature.airQuality.AirQualityWebService;

public final class NetModule_Providers_ProvideUnauthorizedApiServiceFactory implements d_2<AirQualityWebService> {
  private final NetModule.Providers module;

  private final Provider<x> httpClientProvider;

  private final Provider<a> gsonConverterFactoryProvider;

  public NetModule_Providers_ProvideUnauthorizedApiServiceFactory(NetModule.Providers module,
      Provider<x> httpClientProvider, Provider<a> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AirQualityWebService get() {
    // Java evaluates arguments left to right. httpClientProvider.get() runs first, so if it
    // throws, gsonConverterFactoryProvider is never asked and the module method is not called.
    return provideUnauthorizedApiService(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetModule_Providers_ProvideUnauthorizedApiServiceFactory create(
      NetModule.Providers module, Provider<x> httpClientProvider,
      Provider<a> gsonConverterFactoryProvider) {
    return new NetModule_Providers_ProvideUnauthorizedApiServiceFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * This static form lets callers that already hold both dependencies skip the providers. The
   * result still passes through h_2.a with the same message.
   */
  public static AirQualityWebService provideUnauthorizedApiService(NetModule.Providers instance,
      x httpClient, a gsonConverterFactory) {
    AirQualityWebService service = instance.provideUnauthorizedApiService(httpClient, gsonConverterFactory);
    h_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
