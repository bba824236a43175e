/*
 * Supplies TagGroupDao to Dagger by taking a YoutubeDatabase from its provider on each get() and
 * asking the module's tagGroupDao method for the DAO. The create method only stores the module and
 * the provider.
 */
package pl.weldevo.compass.feature.youtube.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeDatabaseProvider_TagGroupDaoFactory implements Factory<TagGroupDao> {
  private final YoutubeDatabaseProvider module;

  private final Provider<YoutubeDatabase> dbProvider;

  public YoutubeDatabaseProvider_TagGroupDaoFactory(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TagGroupDao get() {
    return tagGroupDao(module, dbProvider.get());
  }

  public static YoutubeDatabaseProvider_TagGroupDaoFactory create(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    return new YoutubeDatabaseProvider_TagGroupDaoFactory(module, dbProvider);
  }

  public static TagGroupDao tagGroupDao(YoutubeDatabaseProvider instance, YoutubeDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null, so no null TagGroupDao
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.tagGroupDao(db));
  }
}
