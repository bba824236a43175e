/*
 * Declares the single method a component implements to inject the members of a MainFragment.
 */
package pl.weldevo.compass.feature.main.fragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
