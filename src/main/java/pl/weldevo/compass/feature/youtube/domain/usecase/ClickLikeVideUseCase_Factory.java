/*
 * Supplies ClickLikeVideUseCase instances for injection, creating each from the YoutubeRepository
 * the stored provider yields at call time.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickLikeVideUseCase_Factory implements Factory<ClickLikeVideUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickLikeVideUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickLikeVideUseCase get() {
    // A new use case is built per call; whether its repository is shared with earlier calls
    // depends only on the provider.
    return newInstance(youtubeRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a factory; the provider is not called until get runs.
   */
  public static ClickLikeVideUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickLikeVideUseCase_Factory(youtubeRepositoryProvider);
  }

  public static ClickLikeVideUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickLikeVideUseCase(youtubeRepository);
  }
}
