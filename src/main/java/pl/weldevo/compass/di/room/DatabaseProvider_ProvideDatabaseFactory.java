/*
 * Supplies the CompassDatabase itself, the type the DAO factories request through their
 * dbProvider. get resolves the Application from appProvider and passes it to the static
 * provideDatabase, which asks the module for the database and rejects null.
 */
package pl.weldevo.compass.di.room;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.local.CompassDatabase;

@SuppressWarnings("nullness")
public final class DatabaseProvider_ProvideDatabaseFactory implements Provider<CompassDatabase> {
  private final DatabaseProvider module;

  /**
   * An Application, not a general Context, is what the module's provideDatabase takes.
   */
  private final Provider<Application> appProvider;

  public DatabaseProvider_ProvideDatabaseFactory(DatabaseProvider module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CompassDatabase get() {
    return provideDatabase(module, appProvider.get());
  }

  public static DatabaseProvider_ProvideDatabaseFactory create(DatabaseProvider module,
      Provider<Application> appProvider) {
    return new DatabaseProvider_ProvideDatabaseFactory(module, appProvider);
  }

  public static CompassDatabase provideDatabase(DatabaseProvider instance, Application app) {
    // The module's database must not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(app));
  }
}
