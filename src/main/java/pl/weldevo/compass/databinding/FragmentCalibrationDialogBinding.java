/*
 * Gives typed access to the thirteen views of the fragment_calibration_dialog layout and to its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * each id in order and either constructs the binding or throws on the first one it cannot find.
 * Because construction happens only after every lookup succeeds, all fields of a returned binding
 * are non-null.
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

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

/**
 * Holds only references; it performs no view setup beyond the id lookups in bind.
 */
public final class FragmentCalibrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Declared with the banner view class, so the lookup in bind casts to it and fails on a
   * different class.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final TextView compassPrecisionText;

  @NonNull
  public final ImageView iconMagnetic;

  @NonNull
  public final ImageView iconPrecision;

  @NonNull
  public final TextView magneticSenorPrecisionText;

  /**
   * This field and view are both plain View fields, so their lookups in bind involve no cast.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way in and the only place the argument checks happen.
   */
  private FragmentCalibrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull PhShimmerBannerAdView banner,
      @NonNull TextView compassPrecisionText, @NonNull ImageView iconMagnetic,
      @NonNull ImageView iconPrecision, @NonNull TextView magneticSenorPrecisionText,
      @NonNull View redLine, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView title, @NonNull ImageView topPanelBackground,
      @NonNull View view) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.banner = banner;
    this.compassPrecisionText = compassPrecisionText;
    this.iconMagnetic = iconMagnetic;
    this.iconPrecision = iconPrecision;
    this.magneticSenorPrecisionText = magneticSenorPrecisionText;
    this.redLine = redLine;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_calibration_dialog, parent, false);
    if (attachToParent) {
      // Only in the attaching case is the root added to parent, and that happens before it is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // All lookups share one exit through the label. If, for example, textView3 and view are both
    // absent, textView3 comes first in the order and is the id reported.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner;
      // The cast assumes the id names this class in the layout; a different class throws
      // ClassCastException before the null check.
      PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.compassPrecisionText;
      TextView compassPrecisionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compassPrecisionText == null) {
        break missingId;
      }

      id = R.id.iconMagnetic;
      ImageView iconMagnetic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMagnetic == null) {
        break missingId;
      }

      id = R.id.iconPrecision;
      ImageView iconPrecision = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPrecision == null) {
        break missingId;
      }

      id = R.id.magneticSenorPrecisionText;
      TextView magneticSenorPrecisionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (magneticSenorPrecisionText == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topPanelBackground;
      ImageView topPanelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      id = R.id.view;
      // Accepts a view of any class, since the field is a plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new FragmentCalibrationDialogBinding((ConstraintLayout) rootView, backImageView,
          banner, compassPrecisionText, iconMagnetic, iconPrecision, magneticSenorPrecisionText,
          redLine, textView, textView3, textView4, title, topPanelBackground, view);
    }
    // id still holds the value set just before the failed lookup, so this resolves the name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
