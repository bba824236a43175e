/*
 * Supplies WeatherRepository objects that combine a WeathersService for remote calls with a
 * WeatherDao for local storage, both taken from Providers. get resolves the service and then the
 * DAO and passes them to newInstance, which calls the repository constructor.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.WeatherDao;
import pl.weldevo.compass.data.remoteapi.WeathersService;

@SuppressWarnings("nullness")
public final class WeatherRepository_Factory implements Provider<WeatherRepository> {
  private final Provider<WeathersService> weathersServiceProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  public WeatherRepository_Factory(Provider<WeathersService> weathersServiceProvider,
      Provider<WeatherDao> weatherDaoProvider) {
    this.weathersServiceProvider = weathersServiceProvider;
    this.weatherDaoProvider = weatherDaoProvider;
  }

  @Override
  public WeatherRepository get() {
    return newInstance(weathersServiceProvider.get(), weatherDaoProvider.get());
  }

  public static WeatherRepository_Factory create(
      Provider<WeathersService> weathersServiceProvider,
      Provider<WeatherDao> weatherDaoProvider) {
    return new WeatherRepository_Factory(weathersServiceProvider, weatherDaoProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static WeatherRepository newInstance(WeathersService weathersService,
      WeatherDao weatherDao) {
    return new WeatherRepository(weathersService, weatherDao);
  }
}
