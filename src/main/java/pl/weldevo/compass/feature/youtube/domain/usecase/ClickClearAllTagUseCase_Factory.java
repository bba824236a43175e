/*
 * Produces ClickClearAllTagUseCase instances for injection, each constructed around a
 * YoutubeRepository drawn lazily from the stored provider.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class ClickClearAllTagUseCase_Factory implements Factory<ClickClearAllTagUseCase> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public ClickClearAllTagUseCase_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public ClickClearAllTagUseCase get() {
    // The repository is fetched on each call rather than once in the constructor, so the
    // provider's own scoping decides whether calls receive the same repository.
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static ClickClearAllTagUseCase_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new ClickClearAllTagUseCase_Factory(youtubeRepositoryProvider);
  }

  /**
   * Direct construction route that get also uses.
   */
  public static ClickClearAllTagUseCase newInstance(YoutubeRepository youtubeRepository) {
    return new ClickClearAllTagUseCase(youtubeRepository);
  }
}
