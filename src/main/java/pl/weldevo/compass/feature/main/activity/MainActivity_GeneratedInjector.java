/*
 * Declares the single method a component implements to inject the members of a MainActivity.
 */
package pl.weldevo.compass.feature.main.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
