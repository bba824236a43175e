/*
 * Holds a static navigation action from the air quality screen to the subscribe destination; it
 * carries only the action id and passes no arguments.
 */
package pl.weldevo.compass.feature.airQuality;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class AirQualityFragmentDirections {
  private AirQualityFragmentDirections() {
  }

  public static NavDirections actionAirQualityFragmentToSubscribe() {
    return new ActionOnlyNavDirections(R.id.action_airQualityFragment_to_subscribe);
  }
}
