/*
 * Gives typed access to the thirteen views of the fragment_air_quality layout and to its
 * ConstraintLayout root. These include a ViewPager2, a DotsIndicator, a ProgressBar and an ad
 * banner view. inflate builds the tree and hands it to bind. bind checks the required ids in a
 * fixed sequence and throws on the first missing one. A binding only exists once every view is
 * present, and getRoot returns the root it was built from.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

/**
 * The public fields are final and set once, so a binding always refers to the same tree it was
 * created for.
 */
public final class FragmentAirQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 airQualityViewPager;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView background;

  /**
   * Typed as PhShimmerBannerAdView, so the cast in bind fails if the layout declares another class
   * under this id.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  /**
   * A Guideline is still a View in the tree, so it is looked up and required like every other
   * field.
   */
  @NonNull
  public final Guideline guidelineIndicatorAir;

  @NonNull
  public final DotsIndicator indicatorAir;

  @NonNull
  public final ProgressBar progress;

  /**
   * Kept as a plain View, with no narrower type.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  /**
   * Takes the views already checked by bind and does no validation itself.
   */
  private FragmentAirQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 airQualityViewPager, @NonNull ImageView backImageView,
      @NonNull ImageView background, @NonNull PhShimmerBannerAdView banner,
      @NonNull TextView errorButton, @NonNull ImageView errorIcon, @NonNull TextView errorText,
      @NonNull Guideline guidelineIndicatorAir, @NonNull DotsIndicator indicatorAir,
      @NonNull ProgressBar progress, @NonNull View redLine, @NonNull TextView title,
      @NonNull ImageView topPanelBackground) {
    this.rootView = rootView;
    this.airQualityViewPager = airQualityViewPager;
    this.backImageView = backImageView;
    this.background = background;
    this.banner = banner;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.guidelineIndicatorAir = guidelineIndicatorAir;
    this.indicatorAir = indicatorAir;
    this.progress = progress;
    this.redLine = redLine;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself; passing true would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_air_quality, parent, false);
    if (attachToParent) {
      // Adds the view only on request; it is bound afterwards either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup. So when, for example, banner is missing, the break leaves
    // id equal to R.id.banner and the exception names that view.
    missingId: {
      id = R.id.airQualityViewPager;
      ViewPager2 airQualityViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (airQualityViewPager == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner;
      // The cast runs only on a non-null result; a view of an incompatible class with this id
      // throws ClassCastException here.
      PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.errorButton;
      TextView errorButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guidelineIndicatorAir;
      // Required even though a Guideline is a layout helper; its absence throws like any other
      // missing view.
      Guideline guidelineIndicatorAir = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIndicatorAir == null) {
        break missingId;
      }

      id = R.id.indicatorAir;
      DotsIndicator indicatorAir = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorAir == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.red_line;
      // No cast is needed, because the field accepts any View.
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new FragmentAirQualityBinding((ConstraintLayout) rootView, airQualityViewPager,
          backImageView, background, banner, errorButton, errorIcon, errorText,
          guidelineIndicatorAir, indicatorAir, progress, redLine, title, topPanelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
