/*
 * Collects the navigation actions that leave the main fragment, with one static method per
 * destination. Each method wraps an action id in a NavDirections object that carries no arguments.
 */
package pl.weldevo.compass.feature.main.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavDirections actionMainFragmentToMenuFragment() {
    // Each call builds a new object. When it is passed to NavController.navigate, the action id is
    // looked up from the current destination, so it resolves only where that destination defines
    // the action.
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_menuFragment);
  }

  public static NavDirections actionMainFragmentToGuideFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_guideFragment);
  }

  public static NavDirections actionMainFragmentToCalibrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_calibrationFragment);
  }

  public static NavDirections actionMainFragmentToListLocation() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_listLocation);
  }

  public static NavDirections actionMainFragmentToWeatherFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_weatherFragment);
  }

  public static NavDirections actionMainFragmentToAirQuality() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_airQuality);
  }

  /**
   * Like the other actions here, this one carries no arguments, so any data the destination needs
   * must reach it some other way.
   */
  public static NavDirections actionMainFragmentToSubscribe() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_subscribe);
  }
}
