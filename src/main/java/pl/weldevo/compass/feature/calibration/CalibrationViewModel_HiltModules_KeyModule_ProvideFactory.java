/*
 * Dagger Factory<String> that returns the string from
 * CalibrationViewModel_HiltModules.KeyModule.provide(); one shared instance serves every create()
 * call.
 */
package pl.weldevo.compass.feature.calibration;

import dagger.internal.Factory;

public final class CalibrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalibrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return CalibrationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create() first runs, so the single instance is built lazily
   * during class initialization.
   */
  private static final class InstanceHolder {
    static final CalibrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalibrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
