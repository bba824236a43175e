/*
 * Gives SearchViewModel a key, its package and class name as a string, and an abstract binding
 * that exposes it as a ViewModel.
 */
package pl.weldevo.compass.feature.youtube.presentation.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.youtube.presentation.search.SearchViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }
}
