/*
 * Builds GetTagGroupUseCase instances for injection, handing each the YoutubeRepository the stored
 * provider returns when get runs.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class GetTagGroupUseCase_Factory implements Factory<GetTagGroupUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public GetTagGroupUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public GetTagGroupUseCase get() {
    // Every call constructs a new use case; the factory keeps no reference to previous results.
    return newInstance(youtubeRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get is called.
   */
  public static GetTagGroupUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new GetTagGroupUseCase_Factory(youtubeRepositoryProvider);
  }

  public static GetTagGroupUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new GetTagGroupUseCase(youtubeRepository);
  }
}
