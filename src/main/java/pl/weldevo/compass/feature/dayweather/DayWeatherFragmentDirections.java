/*
 * Gives the day weather screen its route to the main fragment by delegating to the shared
 * NavHostDirections action.
 */
package pl.weldevo.compass.feature.dayweather;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class DayWeatherFragmentDirections {
  private DayWeatherFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
