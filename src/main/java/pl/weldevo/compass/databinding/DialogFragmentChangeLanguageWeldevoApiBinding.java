/*
 * Binds the language-picker dialog layout: a root ConstraintLayout with a title, two divider
 * views, a RecyclerView of languages and dismiss and OK controls declared as TextViews. inflate
 * creates the views and calls bind. bind looks up the six children in field order and returns a
 * binding only when every one is present. Otherwise the ID of the first missing child is turned
 * into a resource name for the NullPointerException it throws.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.compass.R;

public final class DialogFragmentChangeLanguageWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference is non-null after construction, because bind throws before the
   * constructor whenever a child lookup returns null.
   */
  @NonNull
  public final TextView buttonChangeLanguageDismiss;

  @NonNull
  public final TextView buttonChangeLanguageOk;

  /**
   * The dividers are plain Views, so their lookups cannot fail on the type and only absence causes
   * an error.
   */
  @NonNull
  public final View dividerListButtons;

  @NonNull
  public final View dividerTitleList;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  @NonNull
  public final TextView textViewChooseLanguageTitle;

  private DialogFragmentChangeLanguageWeldevoApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonChangeLanguageDismiss, @NonNull TextView buttonChangeLanguageOk,
      @NonNull View dividerListButtons, @NonNull View dividerTitleList,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull TextView textViewChooseLanguageTitle) {
    this.rootView = rootView;
    this.buttonChangeLanguageDismiss = buttonChangeLanguageDismiss;
    this.buttonChangeLanguageOk = buttonChangeLanguageOk;
    this.dividerListButtons = dividerListButtons;
    this.dividerTitleList = dividerTitleList;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.textViewChooseLanguageTitle = textViewChooseLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChangeLanguageWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChangeLanguageWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps size the root even when nothing is attached; when attachToParent is true,
    // the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_change_language_weldevo_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChangeLanguageWeldevoApiBinding bind(@NonNull View rootView) {
    // Updated before every search so that the failure path can tell which child is missing.
    int id;
    missingId: {
      id = R.id.buttonChangeLanguageDismiss;
      // The lookup's type comes from this variable, so a view of another class under this ID
      // raises ClassCastException rather than the missing-view error.
      TextView buttonChangeLanguageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLanguageDismiss == null) {
        break missingId;
      }

      id = R.id.buttonChangeLanguageOk;
      TextView buttonChangeLanguageOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLanguageOk == null) {
        break missingId;
      }

      id = R.id.dividerListButtons;
      View dividerListButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerListButtons == null) {
        break missingId;
      }

      id = R.id.dividerTitleList;
      View dividerTitleList = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitleList == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguages;
      // Only located here; the RecyclerView still needs an adapter from its caller before it can
      // show any rows.
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.textViewChooseLanguageTitle;
      TextView textViewChooseLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseLanguageTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast also requires the root to be a
      // ConstraintLayout.
      return new DialogFragmentChangeLanguageWeldevoApiBinding((ConstraintLayout) rootView,
          buttonChangeLanguageDismiss, buttonChangeLanguageOk, dividerListButtons, dividerTitleList,
          recyclerViewLanguages, textViewChooseLanguageTitle);
    }
    // Example: if buttonChangeLanguageOk is missing, the break occurs at its check with id holding
    // R.id.buttonChangeLanguageOk, and getResourceName turns that into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
