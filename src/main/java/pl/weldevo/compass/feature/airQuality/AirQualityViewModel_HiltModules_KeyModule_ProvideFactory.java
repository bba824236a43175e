/*
 * Hands out the KeyModule flag through the Factory interface, and get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and so returns true.
 */
package pl.weldevo.compass.feature.airQuality;

import dagger.internal.Factory;

public final class AirQualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AirQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AirQualityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder that builds the single shared factory on the first call to create().
   */
  private static final class InstanceHolder {
    static final AirQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirQualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
