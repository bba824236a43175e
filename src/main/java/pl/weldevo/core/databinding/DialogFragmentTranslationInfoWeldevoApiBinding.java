/*
 * Binds the translation-info dialog layout: a root ConstraintLayout and five TextViews. Two serve
 * as negative and positive buttons, and three hold a title and two content blocks. Callers reach
 * bind through either inflate overload or call it directly. bind returns only after all five ids
 * resolve, so no field is null on an instance.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class DialogFragmentTranslationInfoWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final TextView textViewTranslationInfoContent1;

  @NonNull
  public final TextView textViewTranslationInfoContent2;

  @NonNull
  public final TextView textViewTranslationInfoTitle;

  /**
   * All five view parameters are TextView, so the compiler cannot catch a swapped argument; bind
   * must pass them in exactly this order.
   */
  private DialogFragmentTranslationInfoWeldevoApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive,
      @NonNull TextView textViewTranslationInfoContent1,
      @NonNull TextView textViewTranslationInfoContent2,
      @NonNull TextView textViewTranslationInfoTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewTranslationInfoContent1 = textViewTranslationInfoContent1;
    this.textViewTranslationInfoContent2 = textViewTranslationInfoContent2;
    this.textViewTranslationInfoTitle = textViewTranslationInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTranslationInfoWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTranslationInfoWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_translation_info_weldevo_api, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTranslationInfoWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view with id already set to it. E.g. if both
    // buttons resolve but textView_translation_info_content1 is absent, id holds that content id
    // when the break runs, and the lookups for content2 and the title are skipped.
    missingId: {
      id = R.id.button_negative;
      TextView buttonNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.textView_translation_info_content1;
      TextView textViewTranslationInfoContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslationInfoContent1 == null) {
        break missingId;
      }

      id = R.id.textView_translation_info_content2;
      TextView textViewTranslationInfoContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslationInfoContent2 == null) {
        break missingId;
      }

      id = R.id.textView_translation_info_title;
      TextView textViewTranslationInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslationInfoTitle == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type is reported only once all five children were
      // found.
      return new DialogFragmentTranslationInfoWeldevoApiBinding((ConstraintLayout) rootView,
          buttonNegative, buttonPositive, textViewTranslationInfoContent1,
          textViewTranslationInfoContent2, textViewTranslationInfoTitle);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
