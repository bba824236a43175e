/*
 * Creates SearchVideoUseCase objects for injection, handing each the YoutubeRepository that the
 * stored provider yields when get runs.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;

public final class SearchVideoUseCase_Factory implements Factory<SearchVideoUseCase> {
  private final Provider<YoutubeRepository> repositoryProvider;

  public SearchVideoUseCase_Factory(Provider<YoutubeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchVideoUseCase get() {
    // Nothing is cached; repeated calls build separate use cases over whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static SearchVideoUseCase_Factory create(Provider<YoutubeRepository> repositoryProvider) {
    return new SearchVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get.
   */
  public static SearchVideoUseCase newInstance(YoutubeRepository repository) {
    return new SearchVideoUseCase(repository);
  }
}
