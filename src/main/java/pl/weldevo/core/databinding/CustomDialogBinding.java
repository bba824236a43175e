/*
 * Binds the custom_dialog layout, whose root is a LinearLayout, to typed fields for its two
 * buttons and two text views. Both inflate overloads build the view tree and then call bind. bind
 * looks up each view by id under the root and either builds the binding or throws, naming the
 * first id it could not find.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

public final class CustomDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonCancel;

  public final Button buttonOk;

  public final TextView infoText;

  public final TextView title;

  private CustomDialogBinding(LinearLayout rootView, Button buttonCancel,
      Button buttonOk, TextView infoText, TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.infoText = infoText;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate returns the layout's own root instead of the parent, and bind needs
    // that root; the parent still supplies layout params. When attachToParent is true, the parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDialogBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below. The lookups run
    // in a fixed order, so if both buttons are missing the message names button_cancel.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = (Button) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = (Button) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomDialogBinding((LinearLayout) rootView, buttonCancel, buttonOk, infoText,
          title);
    }
    // getResourceName returns the full "package:type/name" form, so the message ends with
    // something like ":id/button_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
