/*
 * Supplies the AirQualityDao by asking DatabaseProvider for it from a CompassDatabase. get first
 * resolves the database through dbProvider, then calls the static airQualityDao, which asks the
 * module for the DAO and rejects null. The database is always obtained before the DAO is
 * requested.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.AirQualityDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_AirQualityDaoFactory implements Provider<AirQualityDao> {
  private final DatabaseProvider module;

  /**
   * Resolved anew at every get, so any sharing of one database comes from this provider.
   */
  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_AirQualityDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AirQualityDao get() {
    return airQualityDao(module, dbProvider.get());
  }

  public static DatabaseProvider_AirQualityDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_AirQualityDaoFactory(module, dbProvider);
  }

  public static AirQualityDao airQualityDao(DatabaseProvider instance,
      CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.airQualityDao(db));
  }
}
