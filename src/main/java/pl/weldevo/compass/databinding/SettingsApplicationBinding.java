/*
 * Holds only the LinearLayout root of its layout, with no child views exposed, so bind is a null
 * check plus a cast. Each inflate overload ends in bind.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingsApplicationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root and not the parent;
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(2131558685, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsApplicationBinding bind(@NonNull View rootView) {
    // A null root fails at once with the parameter name, since the annotation does no run-time
    // checking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new SettingsApplicationBinding((LinearLayout) rootView);
  }
}
