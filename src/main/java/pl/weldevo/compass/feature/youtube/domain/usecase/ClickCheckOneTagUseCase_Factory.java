/*
 * Creates ClickCheckOneTagUseCase objects for injection, handing each one the YoutubeRepository
 * that the stored provider returns at the moment get is called.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickCheckOneTagUseCase_Factory implements Factory<ClickCheckOneTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickCheckOneTagUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickCheckOneTagUseCase get() {
    // No caching happens here; two calls produce two separate use cases, and they share a
    // repository only if the provider returns the same object.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static ClickCheckOneTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickCheckOneTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case without a provider.
   */
  public static ClickCheckOneTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickCheckOneTagUseCase(youtubeRepository);
  }
}
