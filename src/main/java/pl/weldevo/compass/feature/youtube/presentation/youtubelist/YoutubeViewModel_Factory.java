/*
 * Dagger factory that builds a YoutubeViewModel from five use case providers and a
 * YoutubeRepository provider. The constructor or create only stores the providers. Each get asks
 * every provider once and passes the results to newInstance in constructor order. Whether
 * instances are shared between ViewModels depends on each provider's scope, not on this class.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickClearAllTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckOneTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetChooseTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListUseCase;

public final class YoutubeViewModel_Factory implements Factory<YoutubeViewModel> {
  /**
   * Keeps providers instead of instances, so resolution waits until get is called.
   */
  private final Provider<GetVideoListUseCase> getVideoListUseCaseProvider;

  private final Provider<GetChooseTagUseCase> getChooseTagUseCaseProvider;

  private final Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider;

  /**
   * The same use case type appears in TagViewModel_Factory; whether both screens receive one
   * shared instance depends on that binding's scope.
   */
  private final Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider;

  private final Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider;

  /**
   * The repository is passed to the ViewModel next to the use cases, not only through them.
   */
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  /**
   * Only stores the six providers; none of them is called here.
   */
  public YoutubeViewModel_Factory(Provider<GetVideoListUseCase> getVideoListUseCaseProvider,
      Provider<GetChooseTagUseCase> getChooseTagUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider,
      Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider,
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.getVideoListUseCaseProvider = getVideoListUseCaseProvider;
    this.getChooseTagUseCaseProvider = getChooseTagUseCaseProvider;
    this.clickLikeVideUseCaseProvider = clickLikeVideUseCaseProvider;
    this.clickUncheckOneTagUseCaseProvider = clickUncheckOneTagUseCaseProvider;
    this.clickClearAllTagUseCaseProvider = clickClearAllTagUseCaseProvider;
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public YoutubeViewModel get() {
    // Calls each of the six providers once per get, in the constructor's parameter order. If any
    // provider throws, no ViewModel is created.
    return newInstance(getVideoListUseCaseProvider.get(), getChooseTagUseCaseProvider.get(), clickLikeVideUseCaseProvider.get(), clickUncheckOneTagUseCaseProvider.get(), clickClearAllTagUseCaseProvider.get(), youtubeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor for building the factory.
   */
  public static YoutubeViewModel_Factory create(
      Provider<GetVideoListUseCase> getVideoListUseCaseProvider,
      Provider<GetChooseTagUseCase> getChooseTagUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider,
      Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider,
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new YoutubeViewModel_Factory(getVideoListUseCaseProvider, getChooseTagUseCaseProvider, clickLikeVideUseCaseProvider, clickUncheckOneTagUseCaseProvider, clickClearAllTagUseCaseProvider, youtubeRepositoryProvider);
  }

  /**
   * Builds the ViewModel straight from ready instances with no providers involved. The argument
   * order must match YoutubeViewModel's constructor.
   */
  public static YoutubeViewModel newInstance(GetVideoListUseCase getVideoListUseCase,
      GetChooseTagUseCase getChooseTagUseCase, ClickLikeVideUseCase clickLikeVideUseCase,
      ClickUncheckOneTagUseCase clickUncheckOneTagUseCase,
      ClickClearAllTagUseCase clickClearAllTagUseCase, YoutubeRepository youtubeRepository) {
    return new YoutubeViewModel(getVideoListUseCase, getChooseTagUseCase, clickLikeVideUseCase, clickUncheckOneTagUseCase, clickClearAllTagUseCase, youtubeRepository);
  }
}
