/*
 * Binds the layout for one row of a language list: a root ConstraintLayout holding a single
 * AppCompatRadioButton. Its inflate overloads end in bind, which throws if the radio button id is
 * absent, so radioButtonSelectLanguage is never null on an instance.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class ItemLanguageWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonSelectLanguage;

  private ItemLanguageWeldevoApiBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLanguageWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageWeldevoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the row root gets layout params from it without being attached; a
    // caller that lets a RecyclerView attach the row should pass attachToParent as false.
    View root = inflater.inflate(R.layout.item_language_weldevo_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // Only radio_button_select_language is looked up, so a break always reports that id.
    missingId: {
      id = R.id.radio_button_select_language;
      AppCompatRadioButton radioButtonSelectLanguage = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelectLanguage == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLanguageWeldevoApiBinding((ConstraintLayout) rootView,
          radioButtonSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
