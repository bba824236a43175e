/*
 * Binds the item_not_selected_widget layout: three images and two texts under a ConstraintLayout
 * root. bind resolves the ids in a fixed order and builds the holder only when every view is
 * present. Otherwise it throws a NullPointerException that names the first missing id. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then hand off to
 * bind.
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

public final class ItemNotSelectedWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView redLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemNotSelectedWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView icon, @NonNull ImageView redLine,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.icon = icon;
    this.redLine = redLine;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotSelectedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotSelectedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a given parent shape the layout parameters without
    // adding the view twice. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_not_selected_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotSelectedWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The ids are checked in the order addButton, icon, red_line, text, title. id is reassigned
    // before each search, so a break always reports the view that was just missed. For example, a
    // layout missing only red_line fails with R.id.red_line after addButton and icon have been
    // found.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_line;
      ImageView redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all five children were found.
      return new ItemNotSelectedWidgetBinding((ConstraintLayout) rootView, addButton, icon, redLine,
          text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
