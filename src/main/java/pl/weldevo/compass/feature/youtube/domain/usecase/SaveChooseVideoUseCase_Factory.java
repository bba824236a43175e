/*
 * Supplies SaveChooseVideoUseCase instances for injection, each built around the YoutubeRepository
 * the stored provider returns at call time.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class SaveChooseVideoUseCase_Factory implements Factory<SaveChooseVideoUseCase> {
  private final Provider<YoutubeRepository> repositoryProvider;

  public SaveChooseVideoUseCase_Factory(Provider<YoutubeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveChooseVideoUseCase get() {
    // The provider is consulted on every call and no use case is kept, so each call returns a new
    // one.
    return newInstance(repositoryProvider.get());
  }

  public static SaveChooseVideoUseCase_Factory create(
      Provider<YoutubeRepository> repositoryProvider) {
    return new SaveChooseVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction point shared by get and by callers holding a repository.
   */
  public static SaveChooseVideoUseCase newInstance(YoutubeRepository repository) {
    return new SaveChooseVideoUseCase(repository);
  }
}
