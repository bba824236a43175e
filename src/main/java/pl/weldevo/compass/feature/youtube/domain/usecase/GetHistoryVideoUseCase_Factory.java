/*
 * Creates GetHistoryVideoUseCase objects for injection, each constructed with a YoutubeRepository
 * fetched from the stored provider at call time.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetHistoryVideoUseCase_Factory implements Factory<GetHistoryVideoUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetHistoryVideoUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetHistoryVideoUseCase get() {
    // Resolution is deferred to this call, and no instance is cached, so repeated calls yield
    // separate use cases over whatever repository the provider supplies.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetHistoryVideoUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetHistoryVideoUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Shared construction step for get and for callers with a ready repository.
   */
  public static GetHistoryVideoUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new GetHistoryVideoUseCase(youtubeRepository);
  }
}
