/*
 * Builds YoutubePlayerViewModel for Dagger from four providers: the two video use cases,
 * ClickLikeVideUseCase and SavedStateHandle. create() wraps the providers in a factory. get()
 * pulls one value from each provider and hands them to newInstance(), which calls the constructor
 * directly.
 */
package pl.weldevo.compass.feature.youtube.presentation.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListByListIdUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase;
import androidx.lifecycle.SavedStateHandle;

/**
 * The factory holds providers, not values, so nothing is resolved until get() runs.
 */
public final class YoutubePlayerViewModel_Factory implements Factory<YoutubePlayerViewModel> {
  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  private final Provider<GetVideoListByListIdUseCase> getVideoListByListIdUseCaseProvider;

  private final Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public YoutubePlayerViewModel_Factory(Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetVideoListByListIdUseCase> getVideoListByListIdUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.getVideoListByListIdUseCaseProvider = getVideoListByListIdUseCaseProvider;
    this.clickLikeVideUseCaseProvider = clickLikeVideUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks every provider again and builds a new view model. Whether the use cases are
   * shared between calls depends on how those providers are scoped. The arguments follow the
   * constructor's order.
   */
  @Override
  public YoutubePlayerViewModel get() {
    return newInstance(getVideoUseCaseProvider.get(), getVideoListByListIdUseCaseProvider.get(), clickLikeVideUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static YoutubePlayerViewModel_Factory create(Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetVideoListByListIdUseCase> getVideoListByListIdUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new YoutubePlayerViewModel_Factory(getVideoUseCaseProvider, getVideoListByListIdUseCaseProvider, clickLikeVideUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build the view model without a
   * factory instance.
   */
  public static YoutubePlayerViewModel newInstance(GetVideoUseCase getVideoUseCase,
      GetVideoListByListIdUseCase getVideoListByListIdUseCase,
      ClickLikeVideUseCase clickLikeVideUseCase,
      SavedStateHandle savedStateHandle) {
    return new YoutubePlayerViewModel(getVideoUseCase, getVideoListByListIdUseCase, clickLikeVideUseCase, savedStateHandle);
  }
}
