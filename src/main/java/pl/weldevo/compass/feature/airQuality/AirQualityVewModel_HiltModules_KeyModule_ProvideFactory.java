/*
 * Dagger Factory<String> that returns the string from
 * AirQualityVewModel_HiltModules.KeyModule.provide(); one shared instance serves every create()
 * call.
 */
package pl.weldevo.compass.feature.airQuality;

import dagger.internal.Factory;

public final class AirQualityVewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirQualityVewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return AirQualityVewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create() first runs, so the single instance is built lazily
   * during class initialization.
   */
  private static final class InstanceHolder {
    static final AirQualityVewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirQualityVewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
