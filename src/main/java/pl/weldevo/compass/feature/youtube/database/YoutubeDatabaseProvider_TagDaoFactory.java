/*
 * Supplies TagDao to Dagger: get() resolves the YoutubeDatabase from its provider and passes it to
 * the module's tagDao method. A null from that method fails with an exception instead of entering
 * the graph.
 */
package pl.weldevo.compass.feature.youtube.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeDatabaseProvider_TagDaoFactory implements Factory<TagDao> {
  private final YoutubeDatabaseProvider module;

  private final Provider<YoutubeDatabase> dbProvider;

  public YoutubeDatabaseProvider_TagDaoFactory(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TagDao get() {
    // The database is fetched on each call, so the DAO comes from whatever database instance the
    // provider returns.
    return tagDao(module, dbProvider.get());
  }

  public static YoutubeDatabaseProvider_TagDaoFactory create(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    return new YoutubeDatabaseProvider_TagDaoFactory(module, dbProvider);
  }

  public static TagDao tagDao(YoutubeDatabaseProvider instance, YoutubeDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.tagDao(db));
  }
}
