/*
 * Binds the item_moon_phase layout, whose root must be a ConstraintLayout, to five typed child
 * references. bind checks each required id in field order and gives up at the first one it cannot
 * find. The inflate overloads only inflate, optionally attach, and pass the root to bind, so every
 * instance holds non-null views.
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

public final class ItemMoonPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * A guideline is a required lookup like the others, so a layout that lacks guideline4 fails bind
   * even though no text or image depends on it directly.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moonPhase;

  private ItemMoonPhaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull Guideline guideline4, @NonNull TextView hour, @NonNull ImageView icon,
      @NonNull TextView moonPhase) {
    this.rootView = rootView;
    this.date = date;
    this.guideline4 = guideline4;
    this.hour = hour;
    this.icon = icon;
    this.moonPhase = moonPhase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moon_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonPhaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order is date, guideline4, hour, icon, moon_phase. When hour is absent, date and
    // guideline4 have already been found, id holds R.id.hour, and that name goes into the
    // exception.
    missingId: {
      id = R.id.date;
      // findChildViewById infers its type from the variable it is assigned to. A view that has
      // this id but a different class therefore throws ClassCastException here instead of
      // producing null.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moon_phase;
      TextView moonPhase = ViewBindings.findChildViewById(rootView, id);
      if (moonPhase == null) {
        break missingId;
      }

      return new ItemMoonPhaseBinding((ConstraintLayout) rootView, date, guideline4, hour, icon,
          moonPhase);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
