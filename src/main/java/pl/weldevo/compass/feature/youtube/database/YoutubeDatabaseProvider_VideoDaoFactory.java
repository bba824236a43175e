/*
 * Supplies VideoDao to Dagger: each get() resolves the YoutubeDatabase, calls the module's
 * videoDao with it and checks that the result is non-null before returning it.
 */
package pl.weldevo.compass.feature.youtube.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeDatabaseProvider_VideoDaoFactory implements Factory<VideoDao> {
  // The module's videoDao method builds the DAO, and this factory adds nothing beyond looking up
  // the argument and checking for null.
  private final YoutubeDatabaseProvider module;

  private final Provider<YoutubeDatabase> dbProvider;

  public YoutubeDatabaseProvider_VideoDaoFactory(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoDao get() {
    return videoDao(module, dbProvider.get());
  }

  // This method only stores its arguments, and no dependency is resolved until get() runs.
  public static YoutubeDatabaseProvider_VideoDaoFactory create(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    return new YoutubeDatabaseProvider_VideoDaoFactory(module, dbProvider);
  }

  public static VideoDao videoDao(YoutubeDatabaseProvider instance, YoutubeDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.videoDao(db));
  }
}
