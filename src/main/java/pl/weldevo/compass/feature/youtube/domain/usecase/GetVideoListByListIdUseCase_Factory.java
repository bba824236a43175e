/*
 * Supplies GetVideoListByListIdUseCase instances for injection, each built with the
 * YoutubeRepository that the stored provider returns at call time.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetVideoListByListIdUseCase_Factory implements Factory<GetVideoListByListIdUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetVideoListByListIdUseCase_Factory(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetVideoListByListIdUseCase get() {
    // No caching occurs here; each call creates a separate use case, and repository sharing is
    // decided solely by the provider.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetVideoListByListIdUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetVideoListByListIdUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Direct construction route that get uses, available when a repository has already been
   * resolved.
   */
  public static GetVideoListByListIdUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new GetVideoListByListIdUseCase(youtubeRepository);
  }
}
