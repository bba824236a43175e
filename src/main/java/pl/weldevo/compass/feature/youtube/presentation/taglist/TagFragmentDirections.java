/*
 * Navigation from the tag list screen; its only action hands off to the shared global action to
 * the main screen.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist;

import androidx.navigation.NavDirections;

import pl.weldevo.compass.NavHostDirections;

public class TagFragmentDirections {
  private TagFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }
}
