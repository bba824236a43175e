/*
 * Binds the language picker dialog layout to typed fields: dismiss and OK text views, two
 * dividers, a RecyclerView for the language list and a title text view. inflate builds the view
 * tree and then calls bind. bind finds each of the six ids under the root in field order and
 * throws, naming the first id that is missing.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

public final class DialogFragmentChangeLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView buttonChangeLanguageDismiss;

  public final TextView buttonChangeLanguageOk;

  public final View dividerListButtons;

  public final View dividerTitleList;

  public final RecyclerView recyclerViewLanguages;

  public final TextView textViewChooseLanguageTitle;

  private DialogFragmentChangeLanguageBinding(ConstraintLayout rootView,
      TextView buttonChangeLanguageDismiss, TextView buttonChangeLanguageOk,
      View dividerListButtons, View dividerTitleList,
      RecyclerView recyclerViewLanguages,
      TextView textViewChooseLanguageTitle) {
    this.rootView = rootView;
    this.buttonChangeLanguageDismiss = buttonChangeLanguageDismiss;
    this.buttonChangeLanguageOk = buttonChangeLanguageOk;
    this.dividerListButtons = dividerListButtons;
    this.dividerTitleList = dividerTitleList;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.textViewChooseLanguageTitle = textViewChooseLanguageTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentChangeLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentChangeLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind while the parent still supplies layout
    // params, and addView attaches the root afterwards. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentChangeLanguageBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups stop at the first failure. If both divider ids and the RecyclerView are missing,
    // id holds divider_list_buttons at the break, so the message names only that id.
    missingId: {
      id = R.id.button_change_language_dismiss;
      TextView buttonChangeLanguageDismiss = (TextView) rootView.findViewById(id);
      if (buttonChangeLanguageDismiss == null) {
        break missingId;
      }

      id = R.id.button_change_language_ok;
      TextView buttonChangeLanguageOk = (TextView) rootView.findViewById(id);
      if (buttonChangeLanguageOk == null) {
        break missingId;
      }

      id = R.id.divider_list_buttons;
      // The dividers are looked up as plain View with no cast, so any view type under these ids is
      // accepted.
      View dividerListButtons = rootView.findViewById(id);
      if (dividerListButtons == null) {
        break missingId;
      }

      id = R.id.divider_title_list;
      View dividerTitleList = rootView.findViewById(id);
      if (dividerTitleList == null) {
        break missingId;
      }

      id = R.id.recyclerView_languages;
      // A view under this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-view error.
      RecyclerView recyclerViewLanguages = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.textView_choose_language_title;
      TextView textViewChooseLanguageTitle = (TextView) rootView.findViewById(id);
      if (textViewChooseLanguageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type fails here with ClassCastException.
      return new DialogFragmentChangeLanguageBinding((ConstraintLayout) rootView,
          buttonChangeLanguageDismiss, buttonChangeLanguageOk, dividerListButtons,
          dividerTitleList, recyclerViewLanguages, textViewChooseLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
