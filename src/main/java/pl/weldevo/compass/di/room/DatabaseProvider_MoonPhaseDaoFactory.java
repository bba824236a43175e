/*
 * Supplies a MoonPhaseDao. get takes the CompassDatabase from dbProvider and passes it, with the
 * stored DatabaseProvider, to the static moonPhaseDao, which returns the module's DAO after its
 * non-null check.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.MoonPhaseDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_MoonPhaseDaoFactory implements Provider<MoonPhaseDao> {
  private final DatabaseProvider module;

  /**
   * Held as a Provider so the database is looked up only when a DAO is requested, not when the
   * factory is built.
   */
  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_MoonPhaseDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoonPhaseDao get() {
    return moonPhaseDao(module, dbProvider.get());
  }

  public static DatabaseProvider_MoonPhaseDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_MoonPhaseDaoFactory(module, dbProvider);
  }

  public static MoonPhaseDao moonPhaseDao(DatabaseProvider instance, CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.moonPhaseDao(db));
  }
}
