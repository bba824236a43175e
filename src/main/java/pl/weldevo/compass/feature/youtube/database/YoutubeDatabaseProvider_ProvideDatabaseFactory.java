/*
 * Supplies YoutubeDatabase to Dagger by delegating to YoutubeDatabaseProvider.provideDatabase with
 * the Application taken from its provider. A null result is rejected through
 * Preconditions.checkNotNullFromProvides.
 */
package pl.weldevo.compass.feature.youtube.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeDatabaseProvider_ProvideDatabaseFactory implements Factory<YoutubeDatabase> {
  // The module instance does the actual construction in its provideDatabase method, and it is held
  // so the static provideDatabase can be called with it.
  private final YoutubeDatabaseProvider module;

  private final Provider<Application> appProvider;

  public YoutubeDatabaseProvider_ProvideDatabaseFactory(YoutubeDatabaseProvider module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public YoutubeDatabase get() {
    // Every call asks the module again, and this class keeps no cached database.
    return provideDatabase(module, appProvider.get());
  }

  public static YoutubeDatabaseProvider_ProvideDatabaseFactory create(YoutubeDatabaseProvider module,
      Provider<Application> appProvider) {
    return new YoutubeDatabaseProvider_ProvideDatabaseFactory(module, appProvider);
  }

  public static YoutubeDatabase provideDatabase(YoutubeDatabaseProvider instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(app));
  }
}
