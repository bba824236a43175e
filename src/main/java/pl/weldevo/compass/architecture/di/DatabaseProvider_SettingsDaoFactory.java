/*
 * Supplies a SettingsDao on demand by having the DatabaseProvider module take it from a
 * CompassDatabase. get() asks the database provider for a value on every call. It feeds that
 * value, together with the single module instance held since construction, to the static
 * settingsDao.
 */
package pl.weldevo.compass.architecture.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.data.db.dao.SettingsDao;
import pl.weldevo.compass.database.CompassDatabase;

public final class DatabaseProvider_SettingsDaoFactory implements Factory<SettingsDao> {

  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_SettingsDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static DatabaseProvider_SettingsDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_SettingsDaoFactory(module, dbProvider);
  }

  @Override
  public SettingsDao get() {
    return settingsDao(module, dbProvider.get());
  }

  /**
   * Proxies {@link DatabaseProvider#settingsDao(CompassDatabase)}.
   */
  public static SettingsDao settingsDao(DatabaseProvider instance, CompassDatabase db) {
    SettingsDao dao = instance.settingsDao(db);
    // A null DAO from the module raises a NullPointerException with this message, so get() returns
    // only non-null values.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
