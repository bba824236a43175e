/*
 * Contract a component implements to fill a MenuFragment's fields.
 */
package pl.weldevo.compass.feature.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
