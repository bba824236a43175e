/*
 * Ties the language-choice dialog layout to typed references for its root ConstraintLayout, two
 * text-view buttons, two divider views, a RecyclerView list and a title text view. Callers get an
 * instance from either inflate overload, which both end in bind, or call bind directly on a view
 * tree they already hold. bind looks up each child by resource id and either returns a fully
 * populated binding or throws. Every public field is therefore non-null once an instance exists,
 * and none is reassigned after the private constructor runs.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.core.R;

public final class DialogFragmentChangeLanguageWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonChangeLanguageDismiss;

  @NonNull
  public final TextView buttonChangeLanguageOk;

  @NonNull
  public final View dividerListButtons;

  @NonNull
  public final View dividerTitleList;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  @NonNull
  public final TextView textViewChooseLanguageTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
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
    // Passes a null parent and no attach, so the root is inflated standalone and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChangeLanguageWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching is done by hand below so that the returned view is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_change_language_weldevo_api, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChangeLanguageWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the resource that was not found. Lookups run in field order and the first missing
    // one is reported; e.g. if the dismiss button is found but button_change_language_ok is
    // absent, the break runs with id set to the OK button's id.
    missingId: {
      id = R.id.button_change_language_dismiss;
      TextView buttonChangeLanguageDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLanguageDismiss == null) {
        break missingId;
      }

      id = R.id.button_change_language_ok;
      TextView buttonChangeLanguageOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLanguageOk == null) {
        break missingId;
      }

      id = R.id.divider_list_buttons;
      // Looked up as a plain View with no cast, so any view class declared under this id satisfies
      // it.
      View dividerListButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerListButtons == null) {
        break missingId;
      }

      id = R.id.divider_title_list;
      View dividerTitleList = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitleList == null) {
        break missingId;
      }

      id = R.id.recyclerView_languages;
      RecyclerView recyclerViewLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.textView_choose_language_title;
      TextView textViewChooseLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseLanguageTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-id error.
      return new DialogFragmentChangeLanguageWeldevoApiBinding((ConstraintLayout) rootView,
          buttonChangeLanguageDismiss, buttonChangeLanguageOk, dividerListButtons,
          dividerTitleList, recyclerViewLanguages, textViewChooseLanguageTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local variable reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
