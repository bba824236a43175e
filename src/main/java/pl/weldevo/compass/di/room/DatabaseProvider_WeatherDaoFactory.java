/*
 * Supplies the WeatherDao, the type WeatherRepository_Factory takes. get resolves the
 * CompassDatabase through dbProvider, then the static weatherDao asks the module for the DAO of
 * that database and rejects null.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.WeatherDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_WeatherDaoFactory implements Provider<WeatherDao> {
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_WeatherDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeatherDao get() {
    return weatherDao(module, dbProvider.get());
  }

  /**
   * create and the constructor only store their arguments, and nothing is resolved until get.
   */
  public static DatabaseProvider_WeatherDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_WeatherDaoFactory(module, dbProvider);
  }

  public static WeatherDao weatherDao(DatabaseProvider instance, CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.weatherDao(db));
  }
}
