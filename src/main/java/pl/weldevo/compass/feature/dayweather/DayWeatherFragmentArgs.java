/*
 * Carries the one required navigation argument, dayDate, for the day weather screen, stored as a
 * String in an untyped map. Instances come from fromBundle, fromSavedStateHandle or the Builder,
 * and each of these rejects a missing or null dayDate with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back under the same key. equals and hashCode look only at
 * dayDate, so args built from different sources with the same date compare equal.
 */
package pl.weldevo.compass.feature.dayweather;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DayWeatherFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the private constructors leave the factory methods and Builder as the
   * only ways to fill it.
   */
  private final HashMap arguments = new HashMap();

  private DayWeatherFragmentArgs() {
  }

  private DayWeatherFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the caller's map, such
    // as a Builder's, do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DayWeatherFragmentArgs fromBundle(Bundle bundle) {
    DayWeatherFragmentArgs __result = new DayWeatherFragmentArgs();
    // Sets the class loader before any value is read, so the bundle unparcels its contents with
    // this class's loader.
    bundle.setClassLoader(DayWeatherFragmentArgs.class.getClassLoader());
    // An absent key and a present key holding null both throw, so a returned instance always holds
    // a non-null dayDate.
    if (bundle.containsKey("dayDate")) {
      String dayDate;
      dayDate = bundle.getString("dayDate");
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dayDate", dayDate);
    } else {
      throw new IllegalArgumentException("Required argument \"dayDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DayWeatherFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DayWeatherFragmentArgs __result = new DayWeatherFragmentArgs();
    if (savedStateHandle.contains("dayDate")) {
      String dayDate;
      // The cast throws ClassCastException if a non-String value was stored under the key.
      dayDate = (String) savedStateHandle.get("dayDate");
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dayDate", dayDate);
    } else {
      throw new IllegalArgumentException("Required argument \"dayDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDayDate() {
    // Every creation path stores the key or throws, so this returns non-null for any instance that
    // exists.
    return (String) arguments.get("dayDate");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check keeps an absent argument from being written as an explicit null entry.
    if (arguments.containsKey("dayDate")) {
      String dayDate = (String) arguments.get("dayDate");
      __result.putString("dayDate", dayDate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dayDate")) {
      String dayDate = (String) arguments.get("dayDate");
      __result.set("dayDate", dayDate);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DayWeatherFragmentArgs that = (DayWeatherFragmentArgs) object;
    // Presence is compared first, so an args object lacking the key never equals one that holds
    // it, even though both getters would return null.
    if (arguments.containsKey("dayDate") != that.arguments.containsKey("dayDate")) {
      return false;
    }
    if (getDayDate() != null ? !getDayDate().equals(that.getDayDate()) : that.getDayDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31: a null date gives 31, and otherwise the result is 31
    // plus the date string's hash.
    result = 31 * result + (getDayDate() != null ? getDayDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DayWeatherFragmentArgs{"
        + "dayDate=" + getDayDate()
        + "}";
  }

  /**
   * A mutable holder for deriving new args; build passes its map to the private constructor, which
   * copies it, so setter calls after build leave earlier results unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through this builder do not touch the original.
     */
    public Builder(DayWeatherFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String dayDate) {
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dayDate", dayDate);
    }

    public DayWeatherFragmentArgs build() {
      DayWeatherFragmentArgs result = new DayWeatherFragmentArgs(arguments);
      return result;
    }

    /**
     * Applies the same null check as the constructor and returns this builder so calls can be
     * chained.
     */
    public Builder setDayDate(String dayDate) {
      if (dayDate == null) {
        throw new IllegalArgumentException("Argument \"dayDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dayDate", dayDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getDayDate() {
      return (String) arguments.get("dayDate");
    }
  }
}
