/*
 * Creates GetVideoListUseCase objects for injection from a YoutubeRepository and a
 * GetVideoWithTags helper, each resolved from its own stored provider. Each get call asks the
 * repository provider first, then the helper provider, and passes both to the use case
 * constructor.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetVideoListUseCase_Factory implements Factory<GetVideoListUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  /**
   * The helper behind this provider is itself constructed around a YoutubeRepository by
   * GetVideoWithTags_Factory.
   */
  private final Provider<GetVideoWithTags> getVideoWithTagsProvider;

  public GetVideoListUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<GetVideoWithTags> getVideoWithTagsProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
    this.getVideoWithTagsProvider = getVideoWithTagsProvider;
  }

  @Override
  public GetVideoListUseCase get() {
    // Dependencies are resolved fresh on each call; whether they are shared across calls depends
    // only on the two providers.
    return newInstance(youtubeRepositoryProvider.get(), getVideoWithTagsProvider.get());
  }

  public static GetVideoListUseCase_Factory create(Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<GetVideoWithTags> getVideoWithTagsProvider) {
    return new GetVideoListUseCase_Factory(youtubeRepositoryProvider, getVideoWithTagsProvider);
  }

  /**
   * Parameters follow the use case constructor's order, repository then helper.
   */
  public static GetVideoListUseCase newInstance(YoutubeRepository youtubeRepository,
      GetVideoWithTags getVideoWithTags) {
    return new GetVideoListUseCase(youtubeRepository, getVideoWithTags);
  }
}
