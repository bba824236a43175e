/*
 * Supplies NetworkDataSource instances built from a RequestExecutor and an AirQualityWebService.
 * create wraps the two providers once. get() then resolves both providers on every call, and
 * newInstance builds the object from values that are already resolved.
 */
package pl.weldevo.compass.data.dataSource;

import g.c.d_2;

import javax.inject.Provider;

import pl.weldevo.compass.data.network.RequestExecutor;
import pl.weldevo.compass.feature.airQuality.AirQualityWebService;

@SuppressWarnings("unchecked")
public final class NetworkDataSource_Factory implements d_2<NetworkDataSource> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<AirQualityWebService> airQualityWebServiceProvider;

  public NetworkDataSource_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<AirQualityWebService> airQualityWebServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.airQualityWebServiceProvider = airQualityWebServiceProvider;
  }

  @Override
  public NetworkDataSource get() {
    // The executor is resolved before the web service, matching the constructor's argument order,
    // and each call yields a fresh NetworkDataSource.
    return newInstance(requestExecutorProvider.get(), airQualityWebServiceProvider.get());
  }

  public static NetworkDataSource_Factory create(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<AirQualityWebService> airQualityWebServiceProvider) {
    return new NetworkDataSource_Factory(requestExecutorProvider, airQualityWebServiceProvider);
  }

  public static NetworkDataSource newInstance(RequestExecutor requestExecutor,
      AirQualityWebService airQualityWebService) {
    return new NetworkDataSource(requestExecutor, airQualityWebService);
  }
}
