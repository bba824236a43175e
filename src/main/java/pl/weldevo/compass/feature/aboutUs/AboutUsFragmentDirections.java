/*
 * Exposes the action that navigates to the main fragment by reusing the one declared in
 * NavHostDirections.
 */
package pl.weldevo.compass.feature.aboutUs;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class AboutUsFragmentDirections {
  private AboutUsFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
