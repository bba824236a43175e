/*
 * Builds GetTopHitsUseCase instances for injection from two dependencies, a YoutubeRepository and
 * a GetVideoWithTags helper, each taken from its own stored provider. On every get call both
 * providers are queried, the repository first, and the results are passed to the use case
 * constructor in that order.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetTopHitsUseCase_Factory implements Factory<GetTopHitsUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  /**
   * Provider for the helper use case; the GetVideoWithTags_Factory shown below builds that helper
   * around its own YoutubeRepository.
   */
  private final Provider<GetVideoWithTags> getVideoWithTagsProvider;

  public GetTopHitsUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<GetVideoWithTags> getVideoWithTagsProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
    this.getVideoWithTagsProvider = getVideoWithTagsProvider;
  }

  @Override
  public GetTopHitsUseCase get() {
    // Both dependencies are resolved per call, so a new use case and, depending on the providers'
    // scoping, possibly new dependencies are created each time.
    return newInstance(youtubeRepositoryProvider.get(), getVideoWithTagsProvider.get());
  }

  public static GetTopHitsUseCase_Factory create(Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<GetVideoWithTags> getVideoWithTagsProvider) {
    return new GetTopHitsUseCase_Factory(youtubeRepositoryProvider, getVideoWithTagsProvider);
  }

  /**
   * Argument order must match the use case constructor: repository first, helper second.
   */
  public static GetTopHitsUseCase newInstance(YoutubeRepository youtubeRepository,
      GetVideoWithTags getVideoWithTags) {
    return new GetTopHitsUseCase(youtubeRepository, getVideoWithTags);
  }
}
