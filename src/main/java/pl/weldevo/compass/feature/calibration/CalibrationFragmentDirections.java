/*
 * Gives the calibration screen its route to the main fragment by delegating to the shared
 * NavHostDirections action.
 */
package pl.weldevo.compass.feature.calibration;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class CalibrationFragmentDirections {
  private CalibrationFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
