/*
 * Supplies a LocationPointDao from DatabaseProvider. get resolves the CompassDatabase through
 * dbProvider and calls the static locationPointDao, which asks the module for the DAO of that
 * database and fails instead of returning null.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.LocationPointDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_LocationPointDaoFactory implements Provider<LocationPointDao> {
  /**
   * Both fields are set once in the constructor and never change.
   */
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_LocationPointDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationPointDao get() {
    // Nothing is cached between calls, so each get repeats the database lookup and the module
    // call.
    return locationPointDao(module, dbProvider.get());
  }

  public static DatabaseProvider_LocationPointDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_LocationPointDaoFactory(module, dbProvider);
  }

  public static LocationPointDao locationPointDao(DatabaseProvider instance,
      CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.locationPointDao(db));
  }
}
