/*
 * Gives typed access to the fifteen required views of the fragment_ad_location_to_list_dialog
 * layout and to its ConstraintLayout root. The two inflate overloads differ only in whether a
 * parent supplies layout parameters and receives the view. Both end in bind. bind resolves the ids
 * one by one and either builds the binding from all fifteen or stops at the first one absent and
 * throws. Because of this all-or-nothing step, code holding a binding can use any field without a
 * null check.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;

/**
 * A binding wraps one inflated tree; a new tree needs a new binding from bind or inflate.
 */
public final class FragmentAdLocationToListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLocationButton;

  /**
   * This field and the other five ...Button fields are typed as ConstraintLayout containers, so
   * only ConstraintLayout and View methods are available on them.
   */
  @NonNull
  public final ConstraintLayout carButton;

  @NonNull
  public final ConstraintLayout hospitalButton;

  @NonNull
  public final ConstraintLayout houseButton;

  /**
   * The six image fields are resolved on their own; the binding records no link between an image
   * and any of the containers.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  /**
   * The only EditText here, and so the only field with an editable text API.
   */
  @NonNull
  public final EditText locationName;

  @NonNull
  public final ConstraintLayout schoolButton;

  @NonNull
  public final ConstraintLayout shopButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout workButton;

  /**
   * Arguments arrive in the same order bind resolves them; when adding a view, keep the
   * constructor, the fields and bind in step.
   */
  private FragmentAdLocationToListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLocationButton, @NonNull ConstraintLayout carButton,
      @NonNull ConstraintLayout hospitalButton, @NonNull ConstraintLayout houseButton,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull EditText locationName, @NonNull ConstraintLayout schoolButton,
      @NonNull ConstraintLayout shopButton, @NonNull TextView titleText,
      @NonNull ConstraintLayout workButton) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.carButton = carButton;
    this.hospitalButton = hospitalButton;
    this.houseButton = houseButton;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.locationName = locationName;
    this.schoolButton = schoolButton;
    this.shopButton = shopButton;
    this.titleText = titleText;
    this.workButton = workButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdLocationToListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdLocationToListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_ad_location_to_list_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens here, by hand, only when the caller asks for it; with attachToParent
      // false a given parent supplies layout parameters only.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdLocationToListDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first absent id ends the block. For example, if
    // locationName and workButton are both missing, locationName is checked earlier and is the id
    // reported.
    missingId: {
      id = R.id.addLocationButton;
      TextView addLocationButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.carButton;
      // Each cast assumes the layout declares this id with a compatible class; a mismatch throws
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout carButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (carButton == null) {
        break missingId;
      }

      id = R.id.hospitalButton;
      ConstraintLayout hospitalButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hospitalButton == null) {
        break missingId;
      }

      id = R.id.houseButton;
      ConstraintLayout houseButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (houseButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.locationName;
      EditText locationName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.schoolButton;
      ConstraintLayout schoolButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (schoolButton == null) {
        break missingId;
      }

      id = R.id.shopButton;
      ConstraintLayout shopButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.workButton;
      ConstraintLayout workButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (workButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Here the root must also be a
      // ConstraintLayout for the cast to pass.
      return new FragmentAdLocationToListDialogBinding((ConstraintLayout) rootView,
          addLocationButton, carButton, hospitalButton, houseButton, image, image2, image3, image4,
          image5, image6, locationName, schoolButton, shopButton, titleText, workButton);
    }
    // Runs only after a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
