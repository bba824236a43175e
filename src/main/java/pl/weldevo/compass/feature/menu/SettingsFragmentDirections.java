/*
 * Builds navigation actions from the settings screen to its destinations. Each static method wraps
 * one action id from R in an ActionOnlyNavDirections, and a caller passes the result to a
 * NavController to navigate.
 */
package pl.weldevo.compass.feature.menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class SettingsFragmentDirections {
  /**
   * Private constructor keeps the class from being instantiated outside itself; use the static
   * methods.
   */
  private SettingsFragmentDirections() {
  }

  public static NavDirections actionSettingsFragmentToAboutUsFragment() {
    // ActionOnlyNavDirections carries only the action id and no arguments, so destinations reached
    // this way get an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutUsFragment);
  }

  public static NavDirections actionSettingsFragmentToChooseWidgetFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseWidgetFragment);
  }

  public static NavDirections actionSettingsFragmentToCalibrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_calibrationFragment);
  }

  public static NavDirections actionSettingsFragmentToSubscribe() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_subscribe);
  }

  public static NavDirections actionSettingsFragmentToSurveyFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_surveyFragment);
  }

  public static NavDirections actionSettingsFragmentToGuideFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_guideFragment);
  }

  public static NavDirections actionSettingsFragmentToWidgetCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_widgetCardFragment);
  }
}
