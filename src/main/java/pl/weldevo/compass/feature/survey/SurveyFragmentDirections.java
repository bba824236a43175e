/*
 * Exposes the survey screen's action to the main fragment by reusing the shared NavHostDirections
 * action.
 */
package pl.weldevo.compass.feature.survey;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class SurveyFragmentDirections {
  private SurveyFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
