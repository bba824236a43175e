/*
 * Yields the AirQualityWebService by combining two other bindings. Each get() resolves an
 * OkHttpClient and a GsonConverterFactory from their providers and hands both to the module's
 * provideUnauthorizedApiService. The result is null-checked before it is returned. Only the module
 * and the two providers are stored, so every get() repeats the whole chain.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

import pl.weldevo.compass.feature.airQuality.AirQualityWebService;

public final class NetModule_Providers_ProvideUnauthorizedApiServiceFactory implements Factory<AirQualityWebService> {
  private final NetModule.Providers module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Paired with the client on each call, and neither provider is touched before get() runs.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetModule_Providers_ProvideUnauthorizedApiServiceFactory(NetModule.Providers module,
      Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AirQualityWebService get() {
    // Java evaluates arguments left to right, so the client is resolved before the converter
    // factory.
    return provideUnauthorizedApiService(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetModule_Providers_ProvideUnauthorizedApiServiceFactory create(
      NetModule.Providers module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetModule_Providers_ProvideUnauthorizedApiServiceFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * This static form lets callers that already hold both dependencies skip the providers. The
   * result still passes through Preconditions.checkNotNull with the same message.
   */
  public static AirQualityWebService provideUnauthorizedApiService(NetModule.Providers instance,
      OkHttpClient httpClient, GsonConverterFactory gsonConverterFactory) {
    AirQualityWebService service = instance.provideUnauthorizedApiService(httpClient, gsonConverterFactory);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
