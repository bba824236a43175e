/*
 * Binds the item_value_air_q layout: five text views under a ConstraintLayout root. bind resolves
 * them in a fixed order and stops at the first missing id, throwing a NullPointerException that
 * names it. The inflate overloads inflate the layout unattached, optionally attach it to the given
 * parent, and then run the same bind, so a holder always carries five non-null text views.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;

public final class ItemValueAirQBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valueQuality;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView valueTimeTitle;

  @NonNull
  public final TextView valueTitle;

  @NonNull
  public final TextView valueValue;

  /**
   * The constructor is private, so callers must go through bind or inflate, and the null checks in
   * bind always run first.
   */
  private ItemValueAirQBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView valueQuality, @NonNull TextView valueTime,
      @NonNull TextView valueTimeTitle, @NonNull TextView valueTitle,
      @NonNull TextView valueValue) {
    this.rootView = rootView;
    this.valueQuality = valueQuality;
    this.valueTime = valueTime;
    this.valueTimeTitle = valueTimeTitle;
    this.valueTitle = valueTitle;
    this.valueValue = valueValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueAirQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueAirQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout parameters. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_value_air_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueAirQBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run value_quality, value_time, value_time_title, value_title, value_value. id is
    // set just before each search, so when value_time_title is absent, for example, the two
    // earlier views were found and R.id.value_time_title is the id reported.
    missingId: {
      id = R.id.value_quality;
      // A view that has this id but is not a TextView makes the inferred cast throw
      // ClassCastException rather than break out.
      TextView valueQuality = ViewBindings.findChildViewById(rootView, id);
      if (valueQuality == null) {
        break missingId;
      }

      id = R.id.value_time;
      TextView valueTime = ViewBindings.findChildViewById(rootView, id);
      if (valueTime == null) {
        break missingId;
      }

      id = R.id.value_time_title;
      TextView valueTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTimeTitle == null) {
        break missingId;
      }

      id = R.id.value_title;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      id = R.id.value_value;
      TextView valueValue = ViewBindings.findChildViewById(rootView, id);
      if (valueValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new ItemValueAirQBinding((ConstraintLayout) rootView, valueQuality, valueTime,
          valueTimeTitle, valueTitle, valueValue);
    }
    // The exception text is built from the resource name of the id that failed, not from the
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
