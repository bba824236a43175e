/*
 * Declares the single method that injects dependencies into a DayWeatherFragment instance.
 */
package pl.weldevo.compass.feature.dayweather;

public interface DayWeatherFragment_GeneratedInjector {
  void injectDayWeatherFragment(DayWeatherFragment dayWeatherFragment);
}
