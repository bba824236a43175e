/*
 * Binds the reward dialog layout to typed references: a root ConstraintLayout and eight children.
 * These are a FrameLayout background, two image views, three LinearLayout containers, an
 * AppCompatTextView positive button and a description TextView. Both inflate overloads finish in
 * bind, and bind may also be called on a view tree inflated elsewhere. An instance is created only
 * after all eight lookups succeed, so every public field is non-null and fixed for the life of the
 * binding.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class DialogFragmentRewardWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewRewardedHeader;

  /**
   * The three LinearLayout fields share one type, so only the constructor's argument order keeps
   * bottom, container and top in their own fields.
   */
  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutTop;

  /**
   * Typed as AppCompatTextView while the description below is a plain TextView, so each id must be
   * declared in the layout with a class that the matching cast in bind accepts.
   */
  @NonNull
  public final AppCompatTextView textViewButtonPositive;

  @NonNull
  public final TextView textViewRewardDescription;

  /**
   * Nine parameters matching the order bind passes them; three LinearLayouts and two ImageViews
   * sit side by side, so a swap among them would still compile.
   */
  private DialogFragmentRewardWeldevoApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewRewardedHeader, @NonNull LinearLayout linearLayoutBottom,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearLayoutTop,
      @NonNull AppCompatTextView textViewButtonPositive,
      @NonNull TextView textViewRewardDescription) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imageViewClose = imageViewClose;
    this.imageViewRewardedHeader = imageViewRewardedHeader;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutTop = linearLayoutTop;
    this.textViewButtonPositive = textViewButtonPositive;
    this.textViewRewardDescription = textViewRewardDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRewardWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRewardWeldevoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done separately so
    // that the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_reward_weldevo_api, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRewardWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view missing in
    // this order. E.g. if backgroundView and imageViewClose resolve but imageViewRewardedHeader
    // does not, the message names imageViewRewardedHeader and the remaining lookups are skipped.
    missingId: {
      id = R.id.backgroundView;
      FrameLayout backgroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewRewardedHeader;
      ImageView imageViewRewardedHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardedHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTop;
      LinearLayout linearLayoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.textViewButtonPositive;
      AppCompatTextView textViewButtonPositive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonPositive == null) {
        break missingId;
      }

      id = R.id.textViewRewardDescription;
      TextView textViewRewardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all children were already found.
      return new DialogFragmentRewardWeldevoApiBinding((ConstraintLayout) rootView, backgroundView,
          imageViewClose, imageViewRewardedHeader, linearLayoutBottom, linearLayoutContainer,
          linearLayoutTop, textViewButtonPositive, textViewRewardDescription);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, not the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
