/*
 * Binds the information_dialog layout. inflate produces the tree, and bind fetches the okButton,
 * textText and titleText text views and hands them with the ConstraintLayout root to the private
 * constructor, so either entry point yields a fully populated instance or throws.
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

public final class InformationDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView okButton;

  public final TextView textText;

  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private InformationDialogBinding(ConstraintLayout rootView, TextView okButton, TextView textText,
      TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.textText = textText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result and lets parent only shape its layout params.
    View root = inflater.inflate(R.layout.information_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so when the block is left it identifies the child that
    // could not be found.
    missingId: {
      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textText;
      TextView textText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails if the layout's top element has another
      // type.
      return new InformationDialogBinding((ConstraintLayout) rootView, okButton, textText,
          titleText);
    }
    // Example: if textText is missing, okButton was found first, so id is R.id.textText when the
    // block is left and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
