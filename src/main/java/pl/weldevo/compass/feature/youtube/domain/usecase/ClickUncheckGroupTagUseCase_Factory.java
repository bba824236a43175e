/*
 * Builds ClickUncheckGroupTagUseCase instances for injection, each receiving the YoutubeRepository
 * the stored provider returns on that call.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickUncheckGroupTagUseCase_Factory implements Factory<ClickUncheckGroupTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickUncheckGroupTagUseCase_Factory(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickUncheckGroupTagUseCase get() {
    // Because the provider is consulted per call and no result is kept, every call returns a
    // distinct use case instance.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static ClickUncheckGroupTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickUncheckGroupTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a resolved repository; get funnels through here so both
   * paths build it the same way.
   */
  public static ClickUncheckGroupTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickUncheckGroupTagUseCase(youtubeRepository);
  }
}
