/*
 * Binds the survey dialog layout, rooted in a ConstraintLayout, to typed fields: a close icon, two
 * images, a title, a question text and the No and Send text views. inflate builds the view tree
 * and then calls bind. bind requires all seven ids to be present and throws on the first one that
 * is absent, checking them in the order the fields are declared.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

public final class DialogFragmentAskForSurveyWeldevoApiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeSurvey;

  public final TextView surveyFragmentNoTextView;

  public final TextView surveyFragmentSendTextView;

  public final ImageView surveyImage;

  public final ImageView surveyImageTint;

  public final AppCompatTextView surveyQuestion1;

  public final TextView surveyTitle;

  private DialogFragmentAskForSurveyWeldevoApiBinding(ConstraintLayout rootView,
      ImageView closeSurvey, TextView surveyFragmentNoTextView,
      TextView surveyFragmentSendTextView, ImageView surveyImage,
      ImageView surveyImageTint, AppCompatTextView surveyQuestion1,
      TextView surveyTitle) {
    this.rootView = rootView;
    this.closeSurvey = closeSurvey;
    this.surveyFragmentNoTextView = surveyFragmentNoTextView;
    this.surveyFragmentSendTextView = surveyFragmentSendTextView;
    this.surveyImage = surveyImage;
    this.surveyImageTint = surveyImageTint;
    this.surveyQuestion1 = surveyQuestion1;
    this.surveyTitle = surveyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentAskForSurveyWeldevoApiBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentAskForSurveyWeldevoApiBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind while the parent still supplies layout
    // params; the root is attached by the addView below instead. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_ask_for_survey_weldevo_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentAskForSurveyWeldevoApiBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The ids are checked in order from closeSurvey to surveyTitle. For example, if surveyImage
    // and surveyTitle are both missing, id still holds surveyImage when the break happens, so the
    // message names surveyImage.
    missingId: {
      id = R.id.closeSurvey;
      ImageView closeSurvey = (ImageView) rootView.findViewById(id);
      if (closeSurvey == null) {
        break missingId;
      }

      id = R.id.surveyFragmentNoTextView;
      TextView surveyFragmentNoTextView = (TextView) rootView.findViewById(id);
      if (surveyFragmentNoTextView == null) {
        break missingId;
      }

      id = R.id.surveyFragmentSendTextView;
      TextView surveyFragmentSendTextView = (TextView) rootView.findViewById(id);
      if (surveyFragmentSendTextView == null) {
        break missingId;
      }

      id = R.id.surveyImage;
      ImageView surveyImage = (ImageView) rootView.findViewById(id);
      if (surveyImage == null) {
        break missingId;
      }

      id = R.id.surveyImageTint;
      ImageView surveyImageTint = (ImageView) rootView.findViewById(id);
      if (surveyImageTint == null) {
        break missingId;
      }

      id = R.id.surveyQuestion1;
      // This cast is narrower than TextView, so a plain TextView under this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatTextView surveyQuestion1 = (AppCompatTextView) rootView.findViewById(id);
      if (surveyQuestion1 == null) {
        break missingId;
      }

      id = R.id.surveyTitle;
      TextView surveyTitle = (TextView) rootView.findViewById(id);
      if (surveyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new DialogFragmentAskForSurveyWeldevoApiBinding((ConstraintLayout) rootView,
          closeSurvey, surveyFragmentNoTextView, surveyFragmentSendTextView, surveyImage,
          surveyImageTint, surveyQuestion1, surveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
