/*
 * Builds SearchViewModel for Dagger from five use-case providers: search, history, top hits,
 * liking and saving a chosen video. create() wraps the providers. get() pulls one value from each
 * and passes them to newInstance(), which calls the constructor directly. Unlike the player
 * factory, it takes no SavedStateHandle.
 */
package pl.weldevo.compass.feature.youtube.presentation.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.usecase.SearchVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetHistoryVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTopHitsUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.SaveChooseVideoUseCase;

/**
 * Holds providers rather than instances, so no use case is created until get() is called. A
 * factory that is never asked builds nothing.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchVideoUseCase> searchVideoUseCaseProvider;

  private final Provider<GetHistoryVideoUseCase> getHistoryVideoUseCaseProvider;

  private final Provider<GetTopHitsUseCase> getTopHitsUseCaseProvider;

  private final Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider;

  private final Provider<SaveChooseVideoUseCase> saveChooseVideoUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchVideoUseCase> searchVideoUseCaseProvider,
      Provider<GetHistoryVideoUseCase> getHistoryVideoUseCaseProvider,
      Provider<GetTopHitsUseCase> getTopHitsUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<SaveChooseVideoUseCase> saveChooseVideoUseCaseProvider) {
    this.searchVideoUseCaseProvider = searchVideoUseCaseProvider;
    this.getHistoryVideoUseCaseProvider = getHistoryVideoUseCaseProvider;
    this.getTopHitsUseCaseProvider = getTopHitsUseCaseProvider;
    this.clickLikeVideUseCaseProvider = clickLikeVideUseCaseProvider;
    this.saveChooseVideoUseCaseProvider = saveChooseVideoUseCaseProvider;
  }

  /**
   * Every call fetches all five dependencies afresh and returns a new SearchViewModel. Sharing
   * between calls depends on each provider's scope. The arguments must line up one for one with
   * the constructor's parameters.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(searchVideoUseCaseProvider.get(), getHistoryVideoUseCaseProvider.get(), getTopHitsUseCaseProvider.get(), clickLikeVideUseCaseProvider.get(), saveChooseVideoUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchVideoUseCase> searchVideoUseCaseProvider,
      Provider<GetHistoryVideoUseCase> getHistoryVideoUseCaseProvider,
      Provider<GetTopHitsUseCase> getTopHitsUseCaseProvider,
      Provider<ClickLikeVideUseCase> clickLikeVideUseCaseProvider,
      Provider<SaveChooseVideoUseCase> saveChooseVideoUseCaseProvider) {
    return new SearchViewModel_Factory(searchVideoUseCaseProvider, getHistoryVideoUseCaseProvider, getTopHitsUseCaseProvider, clickLikeVideUseCaseProvider, saveChooseVideoUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all five use cases, skipping the providers
   * entirely.
   */
  public static SearchViewModel newInstance(SearchVideoUseCase searchVideoUseCase,
      GetHistoryVideoUseCase getHistoryVideoUseCase,
      GetTopHitsUseCase getTopHitsUseCase,
      ClickLikeVideUseCase clickLikeVideUseCase,
      SaveChooseVideoUseCase saveChooseVideoUseCase) {
    return new SearchViewModel(searchVideoUseCase, getHistoryVideoUseCase, getTopHitsUseCase, clickLikeVideUseCase, saveChooseVideoUseCase);
  }
}
