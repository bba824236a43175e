/*
 * Supplies the WidgetDao, the type WidgetRepository_Factory takes. get resolves the
 * CompassDatabase and passes it, along with the stored module, to the static widgetDao, which
 * yields the module's DAO after the non-null check.
 */
package pl.weldevo.compass.di.room;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.WidgetDao;

@SuppressWarnings("nullness")
public final class DatabaseProvider_WidgetDaoFactory implements Provider<WidgetDao> {
  private final DatabaseProvider module;

  private final Provider<CompassDatabase> dbProvider;

  public DatabaseProvider_WidgetDaoFactory(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WidgetDao get() {
    return widgetDao(module, dbProvider.get());
  }

  public static DatabaseProvider_WidgetDaoFactory create(DatabaseProvider module,
      Provider<CompassDatabase> dbProvider) {
    return new DatabaseProvider_WidgetDaoFactory(module, dbProvider);
  }

  /**
   * Usable directly with a module and a database, without a factory instance or a Provider.
   */
  public static WidgetDao widgetDao(DatabaseProvider instance, CompassDatabase db) {
    // The module's DAO must not be null.
    return Preconditions.checkNotNullFromProvides(instance.widgetDao(db));
  }
}
