/*
 * Supplies a CompassDatabase on demand through the DatabaseProvider module. get() fetches the
 * Application from its provider and hands it, with the module, to the static provideDatabase,
 * which builds the database through the module. The module is one fixed instance reused across
 * calls, while the application is looked up anew on every get().
 */
package pl.weldevo.compass.architecture.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.database.CompassDatabase;

public final class DatabaseProvider_ProvideDatabaseFactory implements Factory<CompassDatabase> {
  private final DatabaseProvider module;

  private final Provider<Application> appProvider;

  public DatabaseProvider_ProvideDatabaseFactory(DatabaseProvider module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static DatabaseProvider_ProvideDatabaseFactory create(DatabaseProvider module,
      Provider<Application> appProvider) {
    return new DatabaseProvider_ProvideDatabaseFactory(module, appProvider);
  }

  @Override
  public CompassDatabase get() {
    return provideDatabase(module, appProvider.get());
  }

  /**
   * Proxies {@link DatabaseProvider#provideDatabase(Application)}.
   */
  public static CompassDatabase provideDatabase(DatabaseProvider instance,
      Application app) {
    CompassDatabase database = instance.provideDatabase(app);
    // A null database from the module ends in a NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
