/*
 * Contract a component implements to fill a QiblaAdFragment's fields.
 */
package pl.weldevo.compass.feature.quibla;

public interface QiblaAdFragment_GeneratedInjector {
  void injectQiblaAdFragment(QiblaAdFragment qiblaAdFragment);
}
