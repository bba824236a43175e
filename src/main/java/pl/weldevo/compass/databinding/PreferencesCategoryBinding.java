/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so binding only
 * checks and casts that root. Both inflate overloads funnel into bind.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreferencesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PreferencesCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root of this layout is the returned view; attaching, when
    // asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(2131558681, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesCategoryBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is rejected here with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new PreferencesCategoryBinding((LinearLayout) rootView);
  }
}
