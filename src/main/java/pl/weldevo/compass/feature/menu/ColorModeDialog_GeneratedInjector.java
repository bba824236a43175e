/*
 * Contract a component implements to fill a ColorModeDialog's fields.
 */
package pl.weldevo.compass.feature.menu;

public interface ColorModeDialog_GeneratedInjector {
  void injectColorModeDialog(ColorModeDialog colorModeDialog);
}
