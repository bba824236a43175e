/*
 * Builds ClickCheckGroupTagUseCase instances for injection, wiring each one to a YoutubeRepository
 * obtained from the stored provider.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickCheckGroupTagUseCase_Factory implements Factory<ClickCheckGroupTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickCheckGroupTagUseCase_Factory(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickCheckGroupTagUseCase get() {
    // The repository provider is queried on every call, and a new use case is constructed each
    // time; this factory holds no instance of its own.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static ClickCheckGroupTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickCheckGroupTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Static construction path, shared with get, for callers that already have a resolved
   * repository.
   */
  public static ClickCheckGroupTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickCheckGroupTagUseCase(youtubeRepository);
  }
}
