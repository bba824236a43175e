/*
 * Supplies GetChooseTagUseCase instances for injection, each built around the YoutubeRepository
 * the stored provider returns when get is called.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetChooseTagUseCase_Factory implements Factory<GetChooseTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetChooseTagUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetChooseTagUseCase get() {
    // The provider is asked for a repository on each call and the resulting use case is not
    // retained, so callers get a new one every time.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetChooseTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetChooseTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository.
   */
  public static GetChooseTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new GetChooseTagUseCase(youtubeRepository);
  }
}
