/*
 * Holds a static navigation action from the choose-widget screen to the subscribe destination; it
 * carries only the action id and passes no arguments.
 */
package pl.weldevo.compass.feature.choosewidget;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class ChooseWidgetFragmentDirections {
  private ChooseWidgetFragmentDirections() {
  }

  public static NavDirections actionChooseWidgetFragmentToSubscribe() {
    return new ActionOnlyNavDirections(R.id.action_chooseWidgetFragment_to_subscribe);
  }
}
