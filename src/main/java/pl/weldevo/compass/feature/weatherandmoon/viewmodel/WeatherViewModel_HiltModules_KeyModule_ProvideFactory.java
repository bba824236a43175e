/*
 * Dagger factory for the String returned by WeatherViewModel_HiltModules.KeyModule.provide(). get
 * and the static provide both delegate to that call without storing the result.
 */
package pl.weldevo.compass.feature.weatherandmoon.viewmodel;

import dagger.internal.Factory;

public final class WeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return WeatherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this holder on the first create call, giving one shared factory instance.
   */
  private static final class InstanceHolder {
    static final WeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
