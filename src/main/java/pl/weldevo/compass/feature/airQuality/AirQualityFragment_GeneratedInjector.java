/*
 * Declares the single method that injects dependencies into an AirQualityFragment instance.
 */
package pl.weldevo.compass.feature.airQuality;

public interface AirQualityFragment_GeneratedInjector {
  void injectAirQualityFragment(AirQualityFragment airQualityFragment);
}
