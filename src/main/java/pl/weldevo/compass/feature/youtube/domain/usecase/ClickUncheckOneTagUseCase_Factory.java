/*
 * Produces ClickUncheckOneTagUseCase objects for injection, wiring each to a YoutubeRepository
 * obtained from the stored provider at call time.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickUncheckOneTagUseCase_Factory implements Factory<ClickUncheckOneTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickUncheckOneTagUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickUncheckOneTagUseCase get() {
    // A new use case is created on every call; any sharing of the repository across calls comes
    // from the provider, not from this class.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static ClickUncheckOneTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickUncheckOneTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Single construction point used by get and usable directly when a repository is already at
   * hand.
   */
  public static ClickUncheckOneTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickUncheckOneTagUseCase(youtubeRepository);
  }
}
