/*
 * Builds YoutubeRepositoryImpl instances for Dagger's dependency graph. The factory holds one
 * Provider for each constructor argument. Each get() call pulls a value from every provider and
 * hands them to newInstance, which calls the repository constructor. The static create method only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package pl.weldevo.compass.feature.youtube.data.repository;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao;
import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeRepositoryImpl_Factory implements Factory<YoutubeRepositoryImpl> {
  // Providers are held instead of values, so each dependency is resolved lazily on every get()
  // call, with whatever scoping the graph gives it.
  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<UserSettingsDao> userSettingsDaoProvider;

  private final Provider<TagGroupDao> tagGroupDaoProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  public YoutubeRepositoryImpl_Factory(Provider<VideoDao> videoDaoProvider,
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<TagGroupDao> tagGroupDaoProvider, Provider<TagDao> tagDaoProvider,
      Provider<Context> contextProvider, Provider<NetworkStateProvider> networkStateProvider) {
    this.videoDaoProvider = videoDaoProvider;
    this.userSettingsDaoProvider = userSettingsDaoProvider;
    this.tagGroupDaoProvider = tagGroupDaoProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.contextProvider = contextProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public YoutubeRepositoryImpl get() {
    // Arguments follow the constructor's order: the video, user settings, tag group and tag DAOs,
    // then the context and the network state. A new repository is built on each call, and nothing
    // is cached here.
    return newInstance(videoDaoProvider.get(), userSettingsDaoProvider.get(), tagGroupDaoProvider.get(), tagDaoProvider.get(), contextProvider.get(), networkStateProvider.get());
  }

  public static YoutubeRepositoryImpl_Factory create(Provider<VideoDao> videoDaoProvider,
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<TagGroupDao> tagGroupDaoProvider, Provider<TagDao> tagDaoProvider,
      Provider<Context> contextProvider, Provider<NetworkStateProvider> networkStateProvider) {
    return new YoutubeRepositoryImpl_Factory(videoDaoProvider, userSettingsDaoProvider, tagGroupDaoProvider, tagDaoProvider, contextProvider, networkStateProvider);
  }

  // This static entry point builds the repository from ready values without a factory instance.
  public static YoutubeRepositoryImpl newInstance(VideoDao videoDao,
      UserSettingsDao userSettingsDao, TagGroupDao tagGroupDao, TagDao tagDao, Context context,
      NetworkStateProvider networkStateProvider) {
    return new YoutubeRepositoryImpl(videoDao, userSettingsDao, tagGroupDao, tagDao, context, networkStateProvider);
  }
}
