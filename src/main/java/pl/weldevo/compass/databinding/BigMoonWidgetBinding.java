/*
 * Holds typed references to the root ConstraintLayout of the big moon widget layout and to ten of
 * its child views, so that callers can fill them without repeated lookups. inflate builds the tree
 * and passes it to bind. bind finds each child by ID in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out with that ID still in id, and the method throws a
 * NullPointerException naming the resource. The binding is constructed only when all ten lookups
 * succeed.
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
import androidx.constraintlayout.widget.Guideline;

import pl.weldevo.compass.R;

public final class BigMoonWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once the constructor runs, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView moonCityName;

  @NonNull
  public final TextView moonDate;

  @NonNull
  public final ImageView moonIcon;

  @NonNull
  public final TextView moonLastUpdate;

  @NonNull
  public final TextView moonLastUpdateText;

  @NonNull
  public final TextView moonName;

  @NonNull
  public final TextView moonPercent;

  @NonNull
  public final TextView moonText;

  private BigMoonWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull ImageView logo, @NonNull TextView moonCityName, @NonNull TextView moonDate,
      @NonNull ImageView moonIcon, @NonNull TextView moonLastUpdate,
      @NonNull TextView moonLastUpdateText, @NonNull TextView moonName,
      @NonNull TextView moonPercent, @NonNull TextView moonText) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.logo = logo;
    this.moonCityName = moonCityName;
    this.moonDate = moonDate;
    this.moonIcon = moonIcon;
    this.moonLastUpdate = moonLastUpdate;
    this.moonLastUpdateText = moonLastUpdateText;
    this.moonName = moonName;
    this.moonPercent = moonPercent;
    this.moonText = moonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMoonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMoonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand afterwards, so
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.big_moon_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMoonWidgetBinding bind(@NonNull View rootView) {
    // Set just before each search so that, on a break, it still names the view that could not be
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path at its end and skip
    // the constructor.
    missingId: {
      id = R.id.guideline6;
      // The generic lookup takes its type from the assignment, so a view with this ID but a
      // different class throws ClassCastException here instead of producing the missing-view
      // message.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.moonCityName;
      TextView moonCityName = ViewBindings.findChildViewById(rootView, id);
      if (moonCityName == null) {
        break missingId;
      }

      id = R.id.moonDate;
      TextView moonDate = ViewBindings.findChildViewById(rootView, id);
      if (moonDate == null) {
        break missingId;
      }

      id = R.id.moonIcon;
      ImageView moonIcon = ViewBindings.findChildViewById(rootView, id);
      if (moonIcon == null) {
        break missingId;
      }

      id = R.id.moonLastUpdate;
      TextView moonLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moonLastUpdate == null) {
        break missingId;
      }

      id = R.id.moonLastUpdateText;
      TextView moonLastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (moonLastUpdateText == null) {
        break missingId;
      }

      id = R.id.moonName;
      TextView moonName = ViewBindings.findChildViewById(rootView, id);
      if (moonName == null) {
        break missingId;
      }

      id = R.id.moonPercent;
      TextView moonPercent = ViewBindings.findChildViewById(rootView, id);
      if (moonPercent == null) {
        break missingId;
      }

      id = R.id.moonText;
      TextView moonText = ViewBindings.findChildViewById(rootView, id);
      if (moonText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the passed root to be a
      // ConstraintLayout.
      return new BigMoonWidgetBinding((ConstraintLayout) rootView, guideline6, logo, moonCityName,
          moonDate, moonIcon, moonLastUpdate, moonLastUpdateText, moonName, moonPercent, moonText);
    }
    // Example: if moonDate is absent, id still equals R.id.moonDate, so the message ends with that
    // resource's full name; the four earlier lookups passed, and the five later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
