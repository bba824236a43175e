/*
 * Supplies the navigation action from the splash screen to the bubble level screen as a
 * NavDirections value that carries no arguments.
 */
package pl.weldevo.compass.feature.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToBubbleLevelFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_bubbleLevelFragment);
  }
}
