/*
 * Supplies a LocationPointDao on demand by letting a DatabaseProvider module derive it from a
 * CompassDatabase. get() first asks the database provider for an instance. It then passes the
 * module and the database to the static locationPointDao, which calls the module and rejects a
 * null result.
 */
package pl.weldevo.compass.architecture.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.database.CompassDatabase;

public final class DatabaseProvider_LocationPointDaoFactory implements Factory<LocationPointDao> {
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_LocationPointDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static DatabaseProvider_LocationPointDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_LocationPointDaoFactory(module, dbProvider);
  }

  @Override
  public LocationPointDao get() {
    return locationPointDao(module, dbProvider.get());
  }

  /**
   * Proxies {@link DatabaseProvider#locationPointDao(CompassDatabase)}.
   */
  public static LocationPointDao locationPointDao(DatabaseProvider instance,
      CompassDatabase db) {
    LocationPointDao dao = instance.locationPointDao(db);
    // Throws a NullPointerException with this message when the module returns null, so callers of
    // get() never receive a null DAO.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
