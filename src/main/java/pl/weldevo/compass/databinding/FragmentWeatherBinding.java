/*
 * Holds typed references to the views of the fragment_weather layout. inflate builds the layout
 * and hands its root to bind, which finds each required child by id, casts it and passes all of
 * them to the private constructor. The moon and weather children are not kept as plain views: they
 * go to MoonLayoutBinding.bind and WeatherLayoutBinding.bind, and those nested binding objects are
 * stored instead. Every field is final and set once, so a binding reflects the view tree as it was
 * when bind ran, and a missing child stops construction with a NullPointerException that names its
 * resource.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView backImageView;

  public final PhShimmerBannerAdView banner;

  public final ProgressBar loadingProgress;

  public final TextView loadingText;

  /**
   * Holds a nested binding for the moon child rather than the view itself, so callers reach that
   * sub-layout's views through it.
   */
  public final MoonLayoutBinding moon;

  public final TextView moonButton;

  public final View redLine;

  public final View redLineMoon;

  public final View redLineWeather;

  public final Button subscribeButton;

  public final TextView subscribeText;

  public final TextView titleFragment;

  public final ImageView topPanelBackground;

  public final WeatherLayoutBinding weather;

  public final TextView weatherButton;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private FragmentWeatherBinding(ConstraintLayout rootView, ImageView backImageView,
      PhShimmerBannerAdView banner, ProgressBar loadingProgress, TextView loadingText,
      MoonLayoutBinding moon, TextView moonButton, View redLine, View redLineMoon,
      View redLineWeather, Button subscribeButton, TextView subscribeText, TextView titleFragment,
      ImageView topPanelBackground, WeatherLayoutBinding weather, TextView weatherButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.banner = banner;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.moon = moon;
    this.moonButton = moonButton;
    this.redLine = redLine;
    this.redLineMoon = redLineMoon;
    this.redLineWeather = redLineWeather;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.titleFragment = titleFragment;
    this.topPanelBackground = topPanelBackground;
    this.weather = weather;
    this.weatherButton = weatherButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done
    // separately below, which keeps the inflated root, not the parent, as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller that asks for attachment must supply a
      // non-null parent or this call fails.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root that now sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.backImageView;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView;
      // only a view that is absent leads to the break.
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.moon;
      View moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is given the moon child itself, never
      // null and never rootView.
      MoonLayoutBinding binding_moon = MoonLayoutBinding.bind(moon);

      id = R.id.moon_button;
      TextView moonButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonButton == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.redLineMoon;
      View redLineMoon = ViewBindings.findChildViewById(rootView, id);
      if (redLineMoon == null) {
        break missingId;
      }

      id = R.id.redLineWeather;
      View redLineWeather = ViewBindings.findChildViewById(rootView, id);
      if (redLineWeather == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.title_fragment;
      TextView titleFragment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.top_panel_background;
      ImageView topPanelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      id = R.id.weather;
      View weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }
      WeatherLayoutBinding binding_weather = WeatherLayoutBinding.bind(weather);

      id = R.id.weather_button;
      TextView weatherButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, backImageView, banner,
          loadingProgress, loadingText, binding_moon, moonButton, redLine, redLineMoon,
          redLineWeather, subscribeButton, subscribeText, titleFragment, topPanelBackground,
          binding_weather, weatherButton);
    }
    // Example: if banner is absent, id still holds R.id.banner, so getResourceName yields its full
    // package:type/entry name and the message ends with it. The backImageView already found is
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
