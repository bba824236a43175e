/*
 * Wraps the item_choose_widget layout. bind locates six required children, four image views and
 * two text views, casts each and passes them with the ConstraintLayout root to the private
 * constructor, while inflate creates the tree first and then delegates to bind. A missing child
 * aborts with a NullPointerException naming that id.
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

public final class ItemChooseWidgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dragAndDropButton;

  public final ImageView icon;

  /**
   * Here redLine is typed ImageView, so the layout element with this id must be an image view for
   * the cast in bind to succeed.
   */
  public final ImageView redLine;

  public final ImageView removeButton;

  public final TextView text;

  public final TextView title;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private ItemChooseWidgetBinding(ConstraintLayout rootView, ImageView dragAndDropButton,
      ImageView icon, ImageView redLine, ImageView removeButton, TextView text, TextView title) {
    this.rootView = rootView;
    this.dragAndDropButton = dragAndDropButton;
    this.icon = icon;
    this.redLine = redLine;
    this.removeButton = removeButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root unattached so bind receives it directly; parent, if given, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_choose_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // id is set before each search, so a break leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.dragAndDropButton;
      ImageView dragAndDropButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.redLine;
      // A redLine view that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
      ImageView redLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView requires a ConstraintLayout at the top of the layout.
      return new ItemChooseWidgetBinding((ConstraintLayout) rootView, dragAndDropButton, icon,
          redLine, removeButton, text, title);
    }
    // Example: if removeButton is absent, id holds R.id.removeButton when the block breaks, and
    // text and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
