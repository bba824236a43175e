/*
 * Supplies the CompassParametersDao through DatabaseProvider. On get, the CompassDatabase is taken
 * from dbProvider and handed, with the module stored at construction, to the static
 * compassParametersDao. That method obtains the DAO from the module and throws
 * NullPointerException if it is null rather than returning it.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.CompassParametersDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_CompassParametersDaoFactory implements Provider<CompassParametersDao> {
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_CompassParametersDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CompassParametersDao get() {
    return compassParametersDao(module, dbProvider.get());
  }

  public static DatabaseProvider_CompassParametersDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_CompassParametersDaoFactory(module, dbProvider);
  }

  /**
   * Can be called without an instance of this class when the database is already at hand.
   */
  public static CompassParametersDao compassParametersDao(DatabaseProvider instance,
      CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.compassParametersDao(db));
  }
}
