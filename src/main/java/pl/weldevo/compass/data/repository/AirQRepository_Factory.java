/*
 * Builds AirQRepository objects from an air-quality service and an air-quality DAO, each taken
 * from its own Provider. The injector keeps an instance made by create or the constructor and
 * calls get. get resolves both dependencies and passes them to newInstance, which calls the
 * repository constructor. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.AirQualityDao;
import pl.weldevo.compass.data.remoteapi.AirQualityService;

@SuppressWarnings("nullness")
public final class AirQRepository_Factory implements Provider<AirQRepository> {
  /**
   * Held as a Provider so the service is resolved at each get call, not when the factory is built.
   */
  private final Provider<AirQualityService> airQualityServiceProvider;

  private final Provider<AirQualityDao> airQualityDaoProvider;

  public AirQRepository_Factory(Provider<AirQualityService> airQualityServiceProvider,
      Provider<AirQualityDao> airQualityDaoProvider) {
    this.airQualityServiceProvider = airQualityServiceProvider;
    this.airQualityDaoProvider = airQualityDaoProvider;
  }

  @Override
  public AirQRepository get() {
    // Java evaluates arguments left to right, so the service is requested before the DAO.
    return newInstance(airQualityServiceProvider.get(), airQualityDaoProvider.get());
  }

  public static AirQRepository_Factory create(
      Provider<AirQualityService> airQualityServiceProvider,
      Provider<AirQualityDao> airQualityDaoProvider) {
    return new AirQRepository_Factory(airQualityServiceProvider, airQualityDaoProvider);
  }

  public static AirQRepository newInstance(AirQualityService airQualityService,
      AirQualityDao airQualityDao) {
    return new AirQRepository(airQualityService, airQualityDao);
  }
}
