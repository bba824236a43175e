/*
 * Binds the big single-day weather widget layout. It keeps the root ConstraintLayout and ten child
 * views: day and date texts, the temperature range, an icon, a logo, last-update texts, a
 * description and a guideline. inflate creates the views and delegates to bind. bind looks up each
 * child in the order of the field list and stops at the first one that is missing. The ID left in
 * id then becomes the name in the thrown NullPointerException, so a binding is returned only when
 * every child exists.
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

public final class BigWeatherDayWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These references stay valid for as long as the inflated view tree is alive; the binding never
   * looks views up again after bind.
   */
  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherLastUpdate;

  @NonNull
  public final TextView weatherLastUpdateText;

  @NonNull
  public final TextView weatherText;

  private BigWeatherDayWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDay, @NonNull TextView dayOfWeek, @NonNull Guideline guideline2,
      @NonNull ImageView logo, @NonNull TextView maxTemperature, @NonNull TextView minTemperature,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherLastUpdate,
      @NonNull TextView weatherLastUpdateText, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dayOfWeek = dayOfWeek;
    this.guideline2 = guideline2;
    this.logo = logo;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.weatherIcon = weatherIcon;
    this.weatherLastUpdate = weatherLastUpdate;
    this.weatherLastUpdateText = weatherLastUpdateText;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigWeatherDayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigWeatherDayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; a true flag triggers the explicit addView below,
    // which requires that parent is not null.
    View root = inflater.inflate(R.layout.big_weather_day_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigWeatherDayWidgetBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched; the error path after the block reads it to report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.dateDay;
      // A view of the wrong class under this ID would fail with ClassCastException at this
      // assignment, because the lookup's return type comes from the variable.
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      // The guideline is bound like the other children, so the layout must contain it even though
      // it carries no content.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.maxTemperature;
      TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperature == null) {
        break missingId;
      }

      id = R.id.minTemperature;
      TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minTemperature == null) {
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

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Only reached when none of the ten checks broke out; the root must be a ConstraintLayout or
      // the cast throws.
      return new BigWeatherDayWidgetBinding((ConstraintLayout) rootView, dateDay, dayOfWeek,
          guideline2, logo, maxTemperature, minTemperature, weatherIcon, weatherLastUpdate,
          weatherLastUpdateText, weatherText);
    }
    // Example: if both minTemperature and weatherIcon are missing, only minTemperature is
    // reported, because its check comes first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
