/*
 * Gives the guide screen its route to the main fragment by delegating to the shared
 * NavHostDirections action.
 */
package pl.weldevo.compass.feature.guide.fragment;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class GuideFragmentDirections {
  private GuideFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
