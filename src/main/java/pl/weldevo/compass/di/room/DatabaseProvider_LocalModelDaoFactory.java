/*
 * Supplies a LocationModelDao by way of the module's localModelDao method. get resolves the
 * CompassDatabase from dbProvider and passes it, along with the module, to the static
 * localModelDao, whose non-null check turns a missing DAO into an exception.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.LocationModelDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_LocalModelDaoFactory implements Provider<LocationModelDao> {
  /**
   * Fixed at construction, so every get uses this same module.
   */
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_LocalModelDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationModelDao get() {
    // The database is resolved before the module call, so a failure there stops the DAO from being
    // requested.
    return localModelDao(module, dbProvider.get());
  }

  public static DatabaseProvider_LocalModelDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_LocalModelDaoFactory(module, dbProvider);
  }

  public static LocationModelDao localModelDao(DatabaseProvider instance,
      CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.localModelDao(db));
  }
}
