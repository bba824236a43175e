/*
 * Binds the item_list_location layout. bind looks up four child views by id in a fixed order and
 * stores them, together with the root, in final fields of a holder that only bind can build. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then delegate to bind, so every instance goes through the same lookups.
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

public final class ItemListLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * This refers to the same object as rootView. bind takes it from the root rather than from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout backgroundItemList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView name;

  private ItemListLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout backgroundItemList, @NonNull ImageView icon,
      @NonNull ImageView iconBack, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.backgroundItemList = backgroundItemList;
    this.icon = icon;
    this.iconBack = iconBack;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only contributes layout
    // parameters. addView below does the attaching and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a failed lookup leaves the block holding the
    // id of the first missing view. For example, if address is found but icon is not, id still
    // holds R.id.icon, and the exception names it in package:id/icon form.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      ConstraintLayout backgroundItemList = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast again here, so a root that is not a ConstraintLayout has already failed
      // with ClassCastException at the backgroundItemList assignment.
      return new ItemListLocationBinding((ConstraintLayout) rootView, address, backgroundItemList,
          icon, iconBack, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
