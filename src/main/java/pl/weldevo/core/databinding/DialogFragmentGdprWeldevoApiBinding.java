/*
 * Binds the consent dialog layout to typed references: a root ConstraintLayout plus thirteen child
 * views. These are two image views, five AppCompatTextView buttons, a FrameLayout container, a
 * nested ConstraintLayout header, a divider view and three further text views. Callers obtain an
 * instance through inflate, which ends in bind, or by calling bind on an existing tree. bind
 * checks all thirteen ids in sequence and builds the binding only after every one resolves, so no
 * public field is null on a returned instance.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class DialogFragmentGdprWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImageViewGdpr;

  @NonNull
  public final AppCompatTextView appNameTextViewGdpr;

  /**
   * The buttons here are AppCompatTextView instances rather than Button, and bind casts to that
   * type, so the layout must declare each of these ids with that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView buttonBack;

  @NonNull
  public final AppCompatTextView buttonNo;

  @NonNull
  public final AppCompatTextView buttonPay;

  @NonNull
  public final AppCompatTextView buttonPolicy;

  @NonNull
  public final AppCompatTextView buttonYes;

  @NonNull
  public final FrameLayout containerGDPRInfo;

  @NonNull
  public final ImageView gdprIconImageView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; the lookup in bind finds views at
   * any depth below the root, so views inside this header can be bound alongside it.
   */
  @NonNull
  public final ConstraintLayout headerContainerLayout;

  @NonNull
  public final AppCompatTextView headerInfoTextViewGdpr;

  @NonNull
  public final View middleDividerHeaderGdpr;

  @NonNull
  public final AppCompatTextView offlinePrivacyPolicyTextView;

  /**
   * Fourteen parameters in the order bind passes them. Most share the AppCompatTextView type, so
   * reordering either side would silently swap fields rather than fail to compile.
   */
  private DialogFragmentGdprWeldevoApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIconImageViewGdpr, @NonNull AppCompatTextView appNameTextViewGdpr,
      @NonNull AppCompatTextView buttonBack, @NonNull AppCompatTextView buttonNo,
      @NonNull AppCompatTextView buttonPay, @NonNull AppCompatTextView buttonPolicy,
      @NonNull AppCompatTextView buttonYes, @NonNull FrameLayout containerGDPRInfo,
      @NonNull ImageView gdprIconImageView, @NonNull ConstraintLayout headerContainerLayout,
      @NonNull AppCompatTextView headerInfoTextViewGdpr, @NonNull View middleDividerHeaderGdpr,
      @NonNull AppCompatTextView offlinePrivacyPolicyTextView) {
    this.rootView = rootView;
    this.appIconImageViewGdpr = appIconImageViewGdpr;
    this.appNameTextViewGdpr = appNameTextViewGdpr;
    this.buttonBack = buttonBack;
    this.buttonNo = buttonNo;
    this.buttonPay = buttonPay;
    this.buttonPolicy = buttonPolicy;
    this.buttonYes = buttonYes;
    this.containerGDPRInfo = containerGDPRInfo;
    this.gdprIconImageView = gdprIconImageView;
    this.headerContainerLayout = headerContainerLayout;
    this.headerInfoTextViewGdpr = headerInfoTextViewGdpr;
    this.middleDividerHeaderGdpr = middleDividerHeaderGdpr;
    this.offlinePrivacyPolicyTextView = offlinePrivacyPolicyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGdprWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGdprWeldevoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; the addView below attaches the view so that
    // the root itself is returned to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_gdpr_weldevo_api, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGdprWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. E.g. with appIconImageViewGdpr and appNameTextViewGdpr found but buttonBack absent,
    // the third check breaks and the message names buttonBack, even if later views are missing
    // too.
    missingId: {
      id = R.id.appIconImageViewGdpr;
      ImageView appIconImageViewGdpr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconImageViewGdpr == null) {
        break missingId;
      }

      id = R.id.appNameTextViewGdpr;
      AppCompatTextView appNameTextViewGdpr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameTextViewGdpr == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatTextView buttonBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      AppCompatTextView buttonNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      AppCompatTextView buttonPay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonPolicy;
      AppCompatTextView buttonPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPolicy == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatTextView buttonYes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.containerGDPRInfo;
      FrameLayout containerGDPRInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGDPRInfo == null) {
        break missingId;
      }

      id = R.id.gdprIconImageView;
      ImageView gdprIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gdprIconImageView == null) {
        break missingId;
      }

      id = R.id.headerContainerLayout;
      // The nested header is looked up like any child and cast to ConstraintLayout; this check is
      // separate from the root cast done when the binding is built.
      ConstraintLayout headerContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.headerInfoTextViewGdpr;
      AppCompatTextView headerInfoTextViewGdpr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerInfoTextViewGdpr == null) {
        break missingId;
      }

      id = R.id.middleDividerHeaderGdpr;
      // Looked up as a plain View with no cast, so any view class satisfies this id.
      View middleDividerHeaderGdpr = ViewBindings.findChildViewById(rootView, id);
      if (middleDividerHeaderGdpr == null) {
        break missingId;
      }

      id = R.id.offlinePrivacyPolicyTextView;
      AppCompatTextView offlinePrivacyPolicyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offlinePrivacyPolicyTextView == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root of the wrong type is only reported after all
      // thirteen children were found.
      return new DialogFragmentGdprWeldevoApiBinding((ConstraintLayout) rootView,
          appIconImageViewGdpr, appNameTextViewGdpr, buttonBack, buttonNo, buttonPay, buttonPolicy,
          buttonYes, containerGDPRInfo, gdprIconImageView, headerContainerLayout,
          headerInfoTextViewGdpr, middleDividerHeaderGdpr, offlinePrivacyPolicyTextView);
    }
    // Converts the int id to its resource name so the exception message is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
