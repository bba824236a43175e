/*
 * Supplies LocationRepository objects that need two DAOs, one for location models and one for
 * location points, each from its own Provider. get resolves both and forwards them to newInstance,
 * which builds the repository. create and the constructor only store the providers, so nothing is
 * resolved until get runs.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.LocationModelDao;
import pl.weldevo.compass.data.local.dao.LocationPointDao;

@SuppressWarnings("nullness")
public final class LocationRepository_Factory implements Provider<LocationRepository> {
  private final Provider<LocationModelDao> locationModelDaoProvider;

  private final Provider<LocationPointDao> locationPointDaoProvider;

  public LocationRepository_Factory(
      Provider<LocationModelDao> locationModelDaoProvider,
      Provider<LocationPointDao> locationPointDaoProvider) {
    this.locationModelDaoProvider = locationModelDaoProvider;
    this.locationPointDaoProvider = locationPointDaoProvider;
  }

  @Override
  public LocationRepository get() {
    // Java evaluates arguments left to right, so the model DAO is requested before the point DAO
    // on every call.
    return newInstance(locationModelDaoProvider.get(), locationPointDaoProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<LocationModelDao> locationModelDaoProvider,
      Provider<LocationPointDao> locationPointDaoProvider) {
    return new LocationRepository_Factory(locationModelDaoProvider, locationPointDaoProvider);
  }

  public static LocationRepository newInstance(LocationModelDao locationModelDao,
      LocationPointDao locationPointDao) {
    return new LocationRepository(locationModelDao, locationPointDao);
  }
}
