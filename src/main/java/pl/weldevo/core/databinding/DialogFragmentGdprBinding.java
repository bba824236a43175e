/*
 * Binds the dialog_fragment_gdpr layout, rooted in a ConstraintLayout, to thirteen typed fields:
 * icons, name and header texts, five text views used as buttons, a FrameLayout container, a nested
 * header ConstraintLayout, a divider and an offline policy text. inflate builds the view tree and
 * then calls bind. bind checks every id in field order and throws, naming the first one it cannot
 * find, so a partly built binding is never returned.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

public final class DialogFragmentGdprBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView appIconImageViewGdpr;

  public final AppCompatTextView appNameTextViewGdpr;

  public final AppCompatTextView buttonBack;

  public final AppCompatTextView buttonNo;

  public final AppCompatTextView buttonPay;

  public final AppCompatTextView buttonPolicy;

  public final AppCompatTextView buttonYes;

  public final FrameLayout containerGDPRInfo;

  public final ImageView gdprIconImageView;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different object from the root
   * that getRoot returns.
   */
  public final ConstraintLayout headerContainerLayout;

  public final AppCompatTextView headerInfoTextViewGdpr;

  public final View middleDividerHeaderGdpr;

  public final AppCompatTextView offlinePrivacyPolicyTextView;

  private DialogFragmentGdprBinding(ConstraintLayout rootView,
      ImageView appIconImageViewGdpr, AppCompatTextView appNameTextViewGdpr,
      AppCompatTextView buttonBack, AppCompatTextView buttonNo,
      AppCompatTextView buttonPay, AppCompatTextView buttonPolicy,
      AppCompatTextView buttonYes, FrameLayout containerGDPRInfo,
      ImageView gdprIconImageView, ConstraintLayout headerContainerLayout,
      AppCompatTextView headerInfoTextViewGdpr, View middleDividerHeaderGdpr,
      AppCompatTextView offlinePrivacyPolicyTextView) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentGdprBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentGdprBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind while the parent still supplies layout
    // params, and addView attaches it afterwards. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentGdprBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Thirteen lookups run in field order and stop at the first failure. For example, if buttonYes
    // and offlinePrivacyPolicyTextView are both missing, id holds buttonYes at the break, and the
    // message names that id.
    missingId: {
      id = R.id.appIconImageViewGdpr;
      ImageView appIconImageViewGdpr = (ImageView) rootView.findViewById(id);
      if (appIconImageViewGdpr == null) {
        break missingId;
      }

      id = R.id.appNameTextViewGdpr;
      // Most text fields are cast to AppCompatTextView, so a plain TextView under one of these ids
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView appNameTextViewGdpr = (AppCompatTextView) rootView.findViewById(id);
      if (appNameTextViewGdpr == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatTextView buttonBack = (AppCompatTextView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      AppCompatTextView buttonNo = (AppCompatTextView) rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      AppCompatTextView buttonPay = (AppCompatTextView) rootView.findViewById(id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonPolicy;
      AppCompatTextView buttonPolicy = (AppCompatTextView) rootView.findViewById(id);
      if (buttonPolicy == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatTextView buttonYes = (AppCompatTextView) rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.containerGDPRInfo;
      // The view under this id must be a FrameLayout; a view of another type fails the cast
      // instead of reaching the missing-view path.
      FrameLayout containerGDPRInfo = (FrameLayout) rootView.findViewById(id);
      if (containerGDPRInfo == null) {
        break missingId;
      }

      id = R.id.gdprIconImageView;
      ImageView gdprIconImageView = (ImageView) rootView.findViewById(id);
      if (gdprIconImageView == null) {
        break missingId;
      }

      id = R.id.headerContainerLayout;
      ConstraintLayout headerContainerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.headerInfoTextViewGdpr;
      AppCompatTextView headerInfoTextViewGdpr = (AppCompatTextView) rootView.findViewById(id);
      if (headerInfoTextViewGdpr == null) {
        break missingId;
      }

      id = R.id.middleDividerHeaderGdpr;
      // The divider is taken as a plain View without a cast, so any view type under this id
      // passes.
      View middleDividerHeaderGdpr = rootView.findViewById(id);
      if (middleDividerHeaderGdpr == null) {
        break missingId;
      }

      id = R.id.offlinePrivacyPolicyTextView;
      AppCompatTextView offlinePrivacyPolicyTextView = (AppCompatTextView) rootView.findViewById(id);
      if (offlinePrivacyPolicyTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all thirteen children are found, so a
      // wrong root type fails here with ClassCastException.
      return new DialogFragmentGdprBinding((ConstraintLayout) rootView, appIconImageViewGdpr,
          appNameTextViewGdpr, buttonBack, buttonNo, buttonPay, buttonPolicy, buttonYes,
          containerGDPRInfo, gdprIconImageView, headerContainerLayout, headerInfoTextViewGdpr,
          middleDividerHeaderGdpr, offlinePrivacyPolicyTextView);
    }
    // getResourceName gives the full "package:type/name" form, so a missing pay view produces a
    // message ending in ":id/buttonPay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
