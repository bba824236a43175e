/*
 * Gives typed access to the fragment_list_location layout: a RecyclerView for the list, a nested
 * ConstraintLayout for an empty state, add, edit and delete controls, text views and a banner ad
 * view. The inflate overloads build the tree and pass it to bind. bind checks thirteen required
 * ids in a fixed order and throws at the first missing one. A binding is built only when every
 * view exists, so all of its public fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

public final class FragmentListLocationBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout; it is a different object from
   * emptyLayout, which sits below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLocationButton;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  /**
   * A second ConstraintLayout, found by id among the root's descendants; it is not the root.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView listLocationRecyclerView;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  /**
   * Private, so only bind creates instances, after all thirteen null checks.
   */
  private FragmentListLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLocationButton, @NonNull ImageView backImageView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ImageView deleteButton,
      @NonNull ImageView editButton, @NonNull ConstraintLayout emptyLayout,
      @NonNull RecyclerView listLocationRecyclerView, @NonNull View redLine, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title,
      @NonNull ImageView topPanelBackground) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.backImageView = backImageView;
    this.banner = banner;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.emptyLayout = emptyLayout;
    this.listLocationRecyclerView = listLocationRecyclerView;
    this.redLine = redLine;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_* attributes have nothing to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes layout params, and addView below
    // attaches on request.
    View root = inflater.inflate(R.layout.fragment_list_location, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step records the id before looking it up, so a break leaves id naming the missing
    // view. For example, if addLocationButton, backImageView and banner are found but deleteButton
    // is not, the message names deleteButton and no later id is checked.
    missingId: {
      id = R.id.addLocationButton;
      TextView addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Because the search starts below the root, this finds the nested layout and never the root
      // itself, although both are ConstraintLayouts.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listLocationRecyclerView;
      // The generic lookup casts at this assignment, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      RecyclerView listLocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listLocationRecyclerView == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topPanelBackground;
      ImageView topPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. The root cast throws if the
      // inflated top view is not a ConstraintLayout.
      return new FragmentListLocationBinding((ConstraintLayout) rootView, addLocationButton,
          backImageView, banner, deleteButton, editButton, emptyLayout, listLocationRecyclerView,
          redLine, text1, text2, text3, title, topPanelBackground);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only way bind reports a missing view, and callers of either inflate overload
    // receive it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
