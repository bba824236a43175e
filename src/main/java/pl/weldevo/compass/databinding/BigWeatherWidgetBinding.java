/*
 * Keeps typed references to the big current-weather widget's root ConstraintLayout and ten
 * children: city, date, icon, temperature, max/min text, description, last-update labels, a logo
 * and a guideline. Either inflate overload creates the layout and passes its root to bind, which
 * resolves the children one by one. A labeled block turns the first null lookup into a
 * NullPointerException that carries the resource name of the missing ID. Partial bindings are
 * never returned.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.weldevo.compass.R;

public final class BigWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is assigned exactly once in the constructor and is never null afterwards, since
   * bind refuses to construct when a lookup fails.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView weatherCityName;

  @NonNull
  public final TextView weatherDate;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherLastUpdate;

  @NonNull
  public final TextView weatherLastUpdateText;

  @NonNull
  public final TextView weatherTemperature;

  @NonNull
  public final TextView weatherTemperatureMaxMin;

  @NonNull
  public final TextView weatherText;

  private BigWeatherWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView logo, @NonNull TextView weatherCityName,
      @NonNull TextView weatherDate, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherLastUpdate, @NonNull TextView weatherLastUpdateText,
      @NonNull TextView weatherTemperature, @NonNull TextView weatherTemperatureMaxMin,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.logo = logo;
    this.weatherCityName = weatherCityName;
    this.weatherDate = weatherDate;
    this.weatherIcon = weatherIcon;
    this.weatherLastUpdate = weatherLastUpdate;
    this.weatherLastUpdateText = weatherLastUpdateText;
    this.weatherTemperature = weatherTemperature;
    this.weatherTemperatureMaxMin = weatherTemperatureMaxMin;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sizes the root for that parent; attachToParent
    // true is handled by addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.big_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigWeatherWidgetBinding bind(@NonNull View rootView) {
    // Remembers which ID is being searched, so the code after the block can name the missing view.
    int id;
    // Any break inside the block skips the return and falls through to the exception at its end.
    missingId: {
      id = R.id.guideline3;
      // The lookup's result type is inferred from this variable, so a view of another class with
      // the same ID raises ClassCastException here instead of the missing-view error.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.weatherCityName;
      TextView weatherCityName = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityName == null) {
        break missingId;
      }

      id = R.id.weatherDate;
      TextView weatherDate = ViewBindings.findChildViewById(rootView, id);
      if (weatherDate == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherLastUpdate;
      TextView weatherLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (weatherLastUpdate == null) {
        break missingId;
      }

      id = R.id.weatherLastUpdateText;
      TextView weatherLastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (weatherLastUpdateText == null) {
        break missingId;
      }

      id = R.id.weatherTemperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      // The max/min text is a separate view from weatherTemperature, and both are required to be
      // present.
      id = R.id.weatherTemperatureMaxMin;
      TextView weatherTemperatureMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureMaxMin == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Executed only when all ten children are present; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BigWeatherWidgetBinding((ConstraintLayout) rootView, guideline3, logo,
          weatherCityName, weatherDate, weatherIcon, weatherLastUpdate, weatherLastUpdateText,
          weatherTemperature, weatherTemperatureMaxMin, weatherText);
    }
    // Example: if weatherCityName is missing, the break happens at its check with id equal to
    // R.id.weatherCityName, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
