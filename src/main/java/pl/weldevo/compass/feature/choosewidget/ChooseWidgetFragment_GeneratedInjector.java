/*
 * Declares the single method that injects dependencies into a ChooseWidgetFragment instance.
 */
package pl.weldevo.compass.feature.choosewidget;

public interface ChooseWidgetFragment_GeneratedInjector {
  void injectChooseWidgetFragment(ChooseWidgetFragment chooseWidgetFragment);
}
