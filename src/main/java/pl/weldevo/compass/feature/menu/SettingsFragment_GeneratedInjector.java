/*
 * Contract a component implements to fill a SettingsFragment's fields.
 */
package pl.weldevo.compass.feature.menu;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
