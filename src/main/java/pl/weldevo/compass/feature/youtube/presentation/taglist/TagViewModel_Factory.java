/*
 * Dagger factory that builds a TagViewModel from six use case providers. The constructor or create
 * only stores the providers. Each get call then asks every provider for an instance and passes the
 * results to newInstance in the fixed constructor order. Whether repeated get calls share use case
 * instances depends on each provider's scope, not on this class.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckGroupTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckOneTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickClearAllTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckGroupTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckOneTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTagGroupUseCase;

public final class TagViewModel_Factory implements Factory<TagViewModel> {
  /**
   * Holds providers rather than instances, so dependencies are resolved when a ViewModel is built,
   * not when the factory is created.
   */
  private final Provider<GetTagGroupUseCase> getTagGroupUseCaseProvider;

  private final Provider<ClickCheckGroupTagUseCase> clickCheckGroupTagUseCaseProvider;

  private final Provider<ClickUncheckGroupTagUseCase> clickUncheckGroupTagUseCaseProvider;

  private final Provider<ClickCheckOneTagUseCase> clickCheckOneTagUseCaseProvider;

  private final Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider;

  private final Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory does no dependency work.
   */
  public TagViewModel_Factory(Provider<GetTagGroupUseCase> getTagGroupUseCaseProvider,
      Provider<ClickCheckGroupTagUseCase> clickCheckGroupTagUseCaseProvider,
      Provider<ClickUncheckGroupTagUseCase> clickUncheckGroupTagUseCaseProvider,
      Provider<ClickCheckOneTagUseCase> clickCheckOneTagUseCaseProvider,
      Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider,
      Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider) {
    this.getTagGroupUseCaseProvider = getTagGroupUseCaseProvider;
    this.clickCheckGroupTagUseCaseProvider = clickCheckGroupTagUseCaseProvider;
    this.clickUncheckGroupTagUseCaseProvider = clickUncheckGroupTagUseCaseProvider;
    this.clickCheckOneTagUseCaseProvider = clickCheckOneTagUseCaseProvider;
    this.clickUncheckOneTagUseCaseProvider = clickUncheckOneTagUseCaseProvider;
    this.clickClearAllTagUseCaseProvider = clickClearAllTagUseCaseProvider;
  }

  @Override
  public TagViewModel get() {
    // Calls each of the six providers once per get, in the same order as the TagViewModel
    // constructor parameters. If any provider throws, no ViewModel is created.
    return newInstance(getTagGroupUseCaseProvider.get(), clickCheckGroupTagUseCaseProvider.get(), clickUncheckGroupTagUseCaseProvider.get(), clickCheckOneTagUseCaseProvider.get(), clickUncheckOneTagUseCaseProvider.get(), clickClearAllTagUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming it with
   * new.
   */
  public static TagViewModel_Factory create(
      Provider<GetTagGroupUseCase> getTagGroupUseCaseProvider,
      Provider<ClickCheckGroupTagUseCase> clickCheckGroupTagUseCaseProvider,
      Provider<ClickUncheckGroupTagUseCase> clickUncheckGroupTagUseCaseProvider,
      Provider<ClickCheckOneTagUseCase> clickCheckOneTagUseCaseProvider,
      Provider<ClickUncheckOneTagUseCase> clickUncheckOneTagUseCaseProvider,
      Provider<ClickClearAllTagUseCase> clickClearAllTagUseCaseProvider) {
    return new TagViewModel_Factory(getTagGroupUseCaseProvider, clickCheckGroupTagUseCaseProvider, clickUncheckGroupTagUseCaseProvider, clickCheckOneTagUseCaseProvider, clickUncheckOneTagUseCaseProvider, clickClearAllTagUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from use case instances the caller already holds, with no
   * providers involved. The parameter order must match TagViewModel's constructor.
   */
  public static TagViewModel newInstance(GetTagGroupUseCase getTagGroupUseCase,
      ClickCheckGroupTagUseCase clickCheckGroupTagUseCase,
      ClickUncheckGroupTagUseCase clickUncheckGroupTagUseCase,
      ClickCheckOneTagUseCase clickCheckOneTagUseCase,
      ClickUncheckOneTagUseCase clickUncheckOneTagUseCase,
      ClickClearAllTagUseCase clickClearAllTagUseCase) {
    return new TagViewModel(getTagGroupUseCase, clickCheckGroupTagUseCase, clickUncheckGroupTagUseCase, clickCheckOneTagUseCase, clickUncheckOneTagUseCase, clickClearAllTagUseCase);
  }
}
