/*
 * Produces GetVideoWithTags helpers for injection, each built around a YoutubeRepository from the
 * stored provider; the GetTopHitsUseCase and GetVideoListUseCase factories take these helpers as a
 * dependency.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetVideoWithTags_Factory implements Factory<GetVideoWithTags> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetVideoWithTags_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetVideoWithTags get() {
    // Each call yields a new helper, so dependents receive separate helpers unless their provider
    // adds reuse.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetVideoWithTags_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetVideoWithTags_Factory(youtubeRepositoryProvider);
  }

  /**
   * Builds the helper directly from a resolved repository.
   */
  public static GetVideoWithTags newInstance(YoutubeRepository youtubeRepository) {
    return new GetVideoWithTags(youtubeRepository);
  }
}
