/*
 * Gives typed access to the views of the dialog_screen_mode layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns a binding that holds all of them or throws an exception naming the first id it could not
 * find. Callers then read the radio buttons, the group and the texts through public final fields,
 * and the root through getRoot.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;

/**
 * Instances are created only by bind, so every field is non-null once an object exists.
 */
public final class DialogScreenModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton auto;

  @NonNull
  public final TextView buttonColorModeCancel;

  @NonNull
  public final TextView buttonColorModeOk;

  @NonNull
  public final RadioButton dark;

  @NonNull
  public final RadioButton light;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  private DialogScreenModeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton auto,
      @NonNull TextView buttonColorModeCancel, @NonNull TextView buttonColorModeOk,
      @NonNull RadioButton dark, @NonNull RadioButton light, @NonNull RadioGroup radioGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.auto = auto;
    this.buttonColorModeCancel = buttonColorModeCancel;
    this.buttonColorModeOk = buttonColorModeOk;
    this.dark = dark;
    this.light = light;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its layout parameters are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself. This way
    // the view bound below is the layout's own root, never the parent that the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.dialog_screen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenModeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was absent. For
    // example, if both dark and light are missing, dark is checked first and is the one named.
    missingId: {
      id = R.id.auto;
      RadioButton auto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.buttonColorModeCancel;
      TextView buttonColorModeCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonColorModeCancel == null) {
        break missingId;
      }

      id = R.id.buttonColorModeOk;
      TextView buttonColorModeOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonColorModeOk == null) {
        break missingId;
      }

      id = R.id.dark;
      RadioButton dark = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      RadioButton light = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogScreenModeBinding((ConstraintLayout) rootView, auto, buttonColorModeCancel,
          buttonColorModeOk, dark, light, radioGroup, title);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
