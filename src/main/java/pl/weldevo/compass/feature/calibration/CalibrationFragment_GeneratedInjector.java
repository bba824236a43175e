/*
 * Declares the single method that injects dependencies into a CalibrationFragment instance.
 */
package pl.weldevo.compass.feature.calibration;

public interface CalibrationFragment_GeneratedInjector {
  void injectCalibrationFragment(CalibrationFragment calibrationFragment);
}
