/*
 * Supplies UserSettingsDao to Dagger through the module method userVideoLikesDao, which receives
 * the YoutubeDatabase resolved from the provider on each get(). The method name differs, but the
 * value produced has the settings DAO type.
 */
package pl.weldevo.compass.feature.youtube.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeDatabaseProvider_UserVideoLikesDaoFactory implements Factory<UserSettingsDao> {
  private final YoutubeDatabaseProvider module;

  private final Provider<YoutubeDatabase> dbProvider;

  public YoutubeDatabaseProvider_UserVideoLikesDaoFactory(YoutubeDatabaseProvider module,
      Provider<YoutubeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserSettingsDao get() {
    return userVideoLikesDao(module, dbProvider.get());
  }

  public static YoutubeDatabaseProvider_UserVideoLikesDaoFactory create(
      YoutubeDatabaseProvider module, Provider<YoutubeDatabase> dbProvider) {
    return new YoutubeDatabaseProvider_UserVideoLikesDaoFactory(module, dbProvider);
  }

  // This static form works without a factory instance, and Preconditions turns a null from the
  // module method into an exception.
  public static UserSettingsDao userVideoLikesDao(YoutubeDatabaseProvider instance,
      YoutubeDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.userVideoLikesDao(db));
  }
}
