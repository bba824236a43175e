/*
 * Creates ClickTagUseCase objects for injection, passing each a YoutubeRepository resolved from
 * the stored provider when get runs.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickTagUseCase_Factory implements Factory<ClickTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickTagUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickTagUseCase get() {
    // Each call constructs a fresh use case, since nothing is cached here; shared repositories
    // come only from the provider's scoping.
    return newInstance(youtubeRepositoryProvider.get());
  }

  /**
   * Building the factory does not resolve the repository; that waits for get.
   */
  public static ClickTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickTagUseCase_Factory(youtubeRepositoryProvider);
  }

  public static ClickTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickTagUseCase(youtubeRepository);
  }
}
