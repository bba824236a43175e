/*
 * Wraps an inflated item_language view tree, whose root must be a ConstraintLayout, and keeps a
 * typed reference to its single radio button. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks the child up and builds the immutable holder.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonSelectLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonSelectLanguage) {
    this.rootView = rootView;
    this.radioButtonSelectLanguage = radioButtonSelectLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters.
    // Attaching is done separately below, which means attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.radioButtonSelectLanguage;
      AppCompatRadioButton radioButtonSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelectLanguage == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails with ClassCastException even though
      // the radio button was found.
      return new ItemLanguageBinding((ConstraintLayout) rootView, radioButtonSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
