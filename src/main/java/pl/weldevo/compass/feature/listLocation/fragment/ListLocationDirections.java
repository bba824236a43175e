/*
 * Supplies the one navigation action from the location list screen to the main fragment. It is
 * returned as a NavDirections object that carries only an action id and no arguments.
 */
package pl.weldevo.compass.feature.listLocation.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class ListLocationDirections {
  private ListLocationDirections() {
  }

  public static NavDirections actionListLocationToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_listLocation_to_mainFragment);
  }
}
