/*
 * Binds the item_hours_weather layout of hour label, weather icon and temperature. inflate creates
 * the tree and passes the root to bind, which finds the three children in order, casts them and
 * hands them to the private constructor, or throws a NullPointerException naming the first absent
 * child.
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

import pl.weldevo.compass.R;

public final class ItemHoursWeatherBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView hour;

  public final ImageView icon;

  public final TextView temperature;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ItemHoursWeatherBinding(ConstraintLayout rootView, TextView hour, ImageView icon,
      TextView temperature) {
    this.rootView = rootView;
    this.hour = hour;
    this.icon = icon;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value bound below; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_hours_weather, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // id is assigned before each search, so its value after a break names the child that was not
    // found.
    missingId: {
      id = R.id.hour;
      TextView hour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view with this id that is not an ImageView throws ClassCastException here.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // The rootView cast assumes a ConstraintLayout at the top of the layout.
      return new ItemHoursWeatherBinding((ConstraintLayout) rootView, hour, icon, temperature);
    }
    // Example: if icon is missing, hour was found, the block breaks with id equal to R.id.icon,
    // and temperature is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
