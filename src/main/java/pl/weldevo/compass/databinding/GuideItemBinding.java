/*
 * Wraps the guide_item layout. inflate creates the view tree, bind looks up eight required
 * children by id and casts each to its declared type, and the private constructor stores them in
 * final fields along with the ConstraintLayout root. Besides image and text views it exposes a
 * constraint Barrier and a CustomAnalogClock, both found and cast like any other child. If any
 * child is absent, bind throws a NullPointerException naming it and no binding is built.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;
import pl.weldevo.compass.feature.guide.utils.CustomAnalogClock;

public final class GuideItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier2;

  public final CustomAnalogClock clock;

  public final ImageView dragAndDropButton;

  public final ImageView dragAndDropClick;

  public final ImageView image;

  public final View line;

  public final TextView text;

  public final TextView title;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eight lookups have
   * passed.
   */
  private GuideItemBinding(ConstraintLayout rootView, Barrier barrier2, CustomAnalogClock clock,
      ImageView dragAndDropButton, ImageView dragAndDropClick, ImageView image, View line,
      TextView text, TextView title) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.clock = clock;
    this.dragAndDropButton = dragAndDropButton;
    this.dragAndDropClick = dragAndDropClick;
    this.image = image;
    this.line = line;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attachment is done by hand below so the
    // root itself is what bind receives.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Each step assigns id before searching, so breaking out leaves id equal to the failed lookup.
    // The order of the steps decides which name is reported when several children are missing.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clock;
      // Cast to CustomAnalogClock. A view with this id of another class throws ClassCastException
      // instead of reaching the missing-view path.
      CustomAnalogClock clock = (CustomAnalogClock) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dragAndDropButton;
      ImageView dragAndDropButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropButton == null) {
        break missingId;
      }

      id = R.id.dragAndDropClick;
      ImageView dragAndDropClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropClick == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The rootView cast requires the layout's top element to be a ConstraintLayout.
      return new GuideItemBinding((ConstraintLayout) rootView, barrier2, clock, dragAndDropButton,
          dragAndDropClick, image, line, text, title);
    }
    // Example: if only title is missing, the first seven lookups pass, id ends as R.id.title, and
    // the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
