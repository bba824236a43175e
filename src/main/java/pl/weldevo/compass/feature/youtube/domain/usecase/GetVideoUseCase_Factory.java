/*
 * Builds GetVideoUseCase instances for injection, each constructed with a YoutubeRepository
 * fetched from the stored provider when get is called.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetVideoUseCase_Factory implements Factory<GetVideoUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetVideoUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetVideoUseCase get() {
    // A new use case is created per call, and this factory retains none of them.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetVideoUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetVideoUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Shared construction step that get delegates to.
   */
  public static GetVideoUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new GetVideoUseCase(youtubeRepository);
  }
}
