/*
 * Builds navigation actions that lead out of the weather screen. The argument-free action becomes
 * a plain ActionOnlyNavDirections. The day-weather action keeps its required dayDate string in a
 * map and copies it into a Bundle when getArguments is called. Equality and hashing cover both the
 * date and the action id, so two actions built with the same date compare equal.
 */
package pl.weldevo.compass.feature.weatherandmoon.fragment;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.compass.R;

public class WeatherFragmentDirections {
  private WeatherFragmentDirections() {
  }

  public static NavDirections actionChooseWidgetFragmentToSubscribe() {
    return new ActionOnlyNavDirections(R.id.action_chooseWidgetFragment_to_subscribe);
  }

  public static ActionWeatherFragmentToDayWeatherFragment actionWeatherFragmentToDayWeatherFragment(
      String dayDate) {
    return new ActionWeatherFragmentToDayWeatherFragment(dayDate);
  }

  public static class ActionWeatherFragmentToDayWeatherFragment implements NavDirections {
    /**
     * Keyed by argument name, and only "dayDate" is ever stored here. The constructor and the
     * setter both reject null, so every built instance holds a non-null string under that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionWeatherFragmentToDayWeatherFragment(String dayDate) {
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dayDate", dayDate);
    }

    /**
     * Overwrites the stored date and returns the same object so calls can be chained; a null value
     * throws before the map is changed.
     */
    public ActionWeatherFragmentToDayWeatherFragment setDayDate(String dayDate) {
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dayDate", dayDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If the key were absent, the guard would leave the Bundle empty; because the constructor
      // always stores the key, the Bundle always carries one string under "dayDate".
      if (arguments.containsKey("dayDate")) {
        String dayDate = (String) arguments.get("dayDate");
        __result.putString("dayDate", dayDate);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_weatherFragment_to_dayWeatherFragment;
    }

    @SuppressWarnings("unchecked")
    public String getDayDate() {
      return (String) arguments.get("dayDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWeatherFragmentToDayWeatherFragment that = (ActionWeatherFragmentToDayWeatherFragment) object;
      if (arguments.containsKey("dayDate") != that.arguments.containsKey("dayDate")) {
        return false;
      }
      if (getDayDate() != null ? !getDayDate().equals(that.getDayDate()) : that.getDayDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the fields with the multiplier 31. With a date whose hashCode is h, the result is 31
      // * (31 + h) + actionId, and a null date would give 961 + actionId.
      result = 31 * result + (getDayDate() != null ? getDayDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeatherFragmentToDayWeatherFragment(actionId=" + getActionId() + "){"
          + "dayDate=" + getDayDate()
          + "}";
    }
  }
}
