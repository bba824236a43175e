/*
 * Declares a single injection entry point that receives a WeatherFragment instance to fill.
 */
package pl.weldevo.compass.feature.weatherandmoon.fragment;

public interface WeatherFragment_GeneratedInjector {
  void injectWeatherFragment(WeatherFragment weatherFragment);
}
