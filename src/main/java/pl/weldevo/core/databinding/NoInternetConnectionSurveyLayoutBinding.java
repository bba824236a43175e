/*
 * Wraps a view tree built from a layout resource and holds typed references to five of its child
 * views. Either inflate method builds the tree, optionally attaching it to a parent, and passes it
 * to bind. bind looks up each child by ID, stops at the first one missing, and otherwise builds
 * the instance. Every field is set once in the private constructor, so callers reuse these
 * references instead of looking the views up again.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class NoInternetConnectionSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSurvey;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView surveyImage;

  @NonNull
  public final AppCompatTextView surveyQuestion1;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private NoInternetConnectionSurveyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSurvey, @NonNull TextView noInternet, @NonNull TextView retry,
      @NonNull ImageView surveyImage, @NonNull AppCompatTextView surveyQuestion1) {
    this.rootView = rootView;
    this.closeSurvey = closeSurvey;
    this.noInternet = noInternet;
    this.retry = retry;
    this.surveyImage = surveyImage;
    this.surveyQuestion1 = surveyQuestion1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout parameters are not resolved against any
    // container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for it without
    // adding the view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_connection_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionSurveyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.closeSurvey;
      ImageView closeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (closeSurvey == null) {
        break missingId;
      }

      id = R.id.noInternet;
      TextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.surveyImage;
      ImageView surveyImage = ViewBindings.findChildViewById(rootView, id);
      if (surveyImage == null) {
        break missingId;
      }

      id = R.id.surveyQuestion1;
      AppCompatTextView surveyQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestion1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new NoInternetConnectionSurveyLayoutBinding((ConstraintLayout) rootView, closeSurvey,
          noInternet, retry, surveyImage, surveyQuestion1);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
