package pl.weldevo.compass.feature.youtube.presentation.search;

public interface SearchFragment_GeneratedInjector {
  /**
   * inject() in Hilt_SearchFragment casts the component to this and calls it once per instance.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}
