/*
 * Gives typed access to the views of the fragment_day_weather layout, including a ViewPager2, its
 * DotsIndicator, a loading spinner and text, and a Guideline. The inflate overloads build the tree
 * and pass it to bind. bind checks ten required ids in a fixed order and throws at the first
 * missing one. A binding is constructed only after every view is found, so each public field is
 * non-null for the binding's lifetime.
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

import pl.weldevo.compass.R;

public final class FragmentDayWeatherBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topPanelBackground;

  @NonNull
  public final TextView weatherCityName;

  @NonNull
  public final ViewPager2 weatherDayViewPager;

  /**
   * Private, so only bind creates instances, and only with every view already checked.
   */
  private FragmentDayWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull Guideline guidelineIndicator,
      @NonNull DotsIndicator indicator, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull View redLine, @NonNull TextView titleText,
      @NonNull ImageView topPanelBackground, @NonNull TextView weatherCityName,
      @NonNull ViewPager2 weatherDayViewPager) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.guidelineIndicator = guidelineIndicator;
    this.indicator = indicator;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.redLine = redLine;
    this.titleText = titleText;
    this.topPanelBackground = topPanelBackground;
    this.weatherCityName = weatherCityName;
    this.weatherDayViewPager = weatherDayViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout_* attributes have nothing to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when present, only supplies
    // layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.fragment_day_weather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if backImageView, the guideline and the indicator are found but loadingProgress is
    // not, the message names loadingProgress.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.guideline_indicator;
      // Even a Guideline, which draws nothing, is required; a layout without it fails binding like
      // any other view.
      Guideline guidelineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIndicator == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // The generic lookup casts at this assignment, so a view with this id but a different class
      // throws ClassCastException instead of breaking out.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topPanelBackground;
      ImageView topPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      id = R.id.weatherCityName;
      TextView weatherCityName = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityName == null) {
        break missingId;
      }

      id = R.id.weatherDayViewPager;
      ViewPager2 weatherDayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayViewPager == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The root cast fails if the layout's top view is not
      // a ConstraintLayout.
      return new FragmentDayWeatherBinding((ConstraintLayout) rootView, backImageView,
          guidelineIndicator, indicator, loadingProgress, loadingText, redLine, titleText,
          topPanelBackground, weatherCityName, weatherDayViewPager);
    }
    // Yields the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
