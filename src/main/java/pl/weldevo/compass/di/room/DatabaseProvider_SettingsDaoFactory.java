/*
 * Supplies a SettingsDao from DatabaseProvider. get resolves the CompassDatabase and hands it,
 * with the module, to the static settingsDao, which calls the module and throws instead of
 * returning a null DAO.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.SettingsDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_SettingsDaoFactory implements Provider<SettingsDao> {
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_SettingsDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsDao get() {
    // A new database lookup and module call happen on every get, and this class stores no result.
    return settingsDao(module, dbProvider.get());
  }

  public static DatabaseProvider_SettingsDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_SettingsDaoFactory(module, dbProvider);
  }

  public static SettingsDao settingsDao(DatabaseProvider instance, CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.settingsDao(db));
  }
}
