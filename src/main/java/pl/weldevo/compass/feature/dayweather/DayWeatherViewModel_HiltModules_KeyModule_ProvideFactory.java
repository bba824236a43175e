/*
 * Dagger factory for the String from DayWeatherViewModel_HiltModules.KeyModule.provide(). get()
 * delegates to that static call each time. create() returns one shared instance, which the nested
 * holder class initialises on first access.
 */
package pl.weldevo.compass.feature.dayweather;

import dagger.internal.Factory;

public final class DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return DayWeatherViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
