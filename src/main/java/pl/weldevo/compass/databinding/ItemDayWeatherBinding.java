/*
 * Binds the item_day_weather layout, a row of day name, weather icon, rain icon, rain percentage
 * and temperature. inflate builds the tree and passes its root to bind, which finds the five
 * children in order, casts each and hands them to the private constructor. A missing child ends
 * bind with a NullPointerException naming its resource.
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

public final class ItemDayWeatherBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dayName;

  public final ImageView icon;

  public final ImageView iconRain;

  public final TextView rainPercent;

  public final TextView temperature;

  /**
   * Private; reached only from bind with all five views non-null.
   */
  private ItemDayWeatherBinding(ConstraintLayout rootView, TextView dayName, ImageView icon,
      ImageView iconRain, TextView rainPercent, TextView temperature) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.icon = icon;
    this.iconRain = iconRain;
    this.rainPercent = rainPercent;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the root detached so it can be bound directly; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_day_weather, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // id is written before every lookup, so after a break it identifies the absent child.
    missingId: {
      id = R.id.dayName;
      TextView dayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRain;
      // Cast to ImageView; an iconRain of another view type throws ClassCastException.
      ImageView iconRain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRain == null) {
        break missingId;
      }

      id = R.id.rainPercent;
      TextView rainPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainPercent == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // The rootView cast requires a ConstraintLayout as the layout's top element.
      return new ItemDayWeatherBinding((ConstraintLayout) rootView, dayName, icon, iconRain,
          rainPercent, temperature);
    }
    // Example: if rainPercent is missing, dayName, icon and iconRain were already found, id is
    // R.id.rainPercent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
