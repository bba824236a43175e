/*
 * Binds a weather screen built on a ConstraintLayout: an image button, three divider views, two
 * RecyclerViews with their titles, a main widget and six small tiles. The tile views and the main
 * widget view are passed to SmallWeatherWidgetBinding.bind and BigWeatherWidgetBinding.bind, so
 * those fields hold nested bindings, not raw views. bind is the only path to an instance; it
 * either resolves every view, nested ones included, or throws.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.compass.R;

public final class WeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundSubButton;

  /**
   * A nested binding: its views are reached as clouds.image, clouds.text and clouds.title, not
   * through ids looked up on this layout.
   */
  @NonNull
  public final SmallWeatherWidgetBinding clouds;

  @NonNull
  public final SmallWeatherWidgetBinding humidity;

  /**
   * The three line views are typed as plain View, so bind casts nothing for them and any view type
   * satisfies the lookup.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final View line03;

  @NonNull
  public final RecyclerView listHourWeather;

  @NonNull
  public final BigWeatherWidgetBinding mainWidgetWeather;

  @NonNull
  public final RecyclerView nextDayWeather;

  @NonNull
  public final SmallWeatherWidgetBinding precipitation;

  @NonNull
  public final SmallWeatherWidgetBinding pressure;

  @NonNull
  public final TextView titleNextHours;

  @NonNull
  public final TextView titleNextWeek;

  /**
   * Holds the same object that getRoot returns; bind assigns the root to it without any lookup.
   */
  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final SmallWeatherWidgetBinding wind;

  @NonNull
  public final SmallWeatherWidgetBinding windDirection;

  private WeatherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundSubButton, @NonNull SmallWeatherWidgetBinding clouds,
      @NonNull SmallWeatherWidgetBinding humidity, @NonNull View line01, @NonNull View line02,
      @NonNull View line03, @NonNull RecyclerView listHourWeather,
      @NonNull BigWeatherWidgetBinding mainWidgetWeather, @NonNull RecyclerView nextDayWeather,
      @NonNull SmallWeatherWidgetBinding precipitation, @NonNull SmallWeatherWidgetBinding pressure,
      @NonNull TextView titleNextHours, @NonNull TextView titleNextWeek,
      @NonNull ConstraintLayout weatherLayout, @NonNull SmallWeatherWidgetBinding wind,
      @NonNull SmallWeatherWidgetBinding windDirection) {
    this.rootView = rootView;
    this.backgroundSubButton = backgroundSubButton;
    this.clouds = clouds;
    this.humidity = humidity;
    this.line01 = line01;
    this.line02 = line02;
    this.line03 = line03;
    this.listHourWeather = listHourWeather;
    this.mainWidgetWeather = mainWidgetWeather;
    this.nextDayWeather = nextDayWeather;
    this.precipitation = precipitation;
    this.pressure = pressure;
    this.titleNextHours = titleNextHours;
    this.titleNextWeek = titleNextWeek;
    this.weatherLayout = weatherLayout;
    this.wind = wind;
    this.windDirection = windDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps this layout's root as the returned view, which bind
    // needs; a true attachToParent then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(2131558689, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom, and each nested bind runs right after its own lookup. So if the
    // clouds tile lacks weather_title, SmallWeatherWidgetBinding.bind throws with that inner id
    // before humidity or any later view is checked.
    missingId: {
      id = R.id.background_sub_button;
      ImageView backgroundSubButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubButton == null) {
        break missingId;
      }

      id = R.id.clouds;
      View clouds = ViewBindings.findChildViewById(rootView, id);
      if (clouds == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException straight out of this
      // method, without passing through the break below.
      SmallWeatherWidgetBinding binding_clouds = SmallWeatherWidgetBinding.bind(clouds);

      id = R.id.humidity;
      View humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_humidity = SmallWeatherWidgetBinding.bind(humidity);

      id = R.id.line_01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line_02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.line_03;
      View line03 = ViewBindings.findChildViewById(rootView, id);
      if (line03 == null) {
        break missingId;
      }

      id = R.id.list_hour_weather;
      // The cast requires a RecyclerView at this id; any other type throws ClassCastException and
      // not the missing-view error.
      RecyclerView listHourWeather = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listHourWeather == null) {
        break missingId;
      }

      id = R.id.main_widget_weather;
      View mainWidgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetWeather == null) {
        break missingId;
      }
      // The result depends on BigWeatherWidgetBinding.bind, which runs only once this view has
      // been found.
      BigWeatherWidgetBinding binding_mainWidgetWeather = BigWeatherWidgetBinding.bind(mainWidgetWeather);

      id = R.id.next_day_weather;
      RecyclerView nextDayWeather = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nextDayWeather == null) {
        break missingId;
      }

      id = R.id.precipitation;
      View precipitation = ViewBindings.findChildViewById(rootView, id);
      if (precipitation == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_precipitation = SmallWeatherWidgetBinding.bind(precipitation);

      id = R.id.pressure;
      View pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_pressure = SmallWeatherWidgetBinding.bind(pressure);

      id = R.id.title_next_hours;
      TextView titleNextHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNextHours == null) {
        break missingId;
      }

      id = R.id.title_next_week;
      TextView titleNextWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNextWeek == null) {
        break missingId;
      }

      // Uses the root itself, so this field can never trigger the missing-view path; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout weatherLayout = (ConstraintLayout) rootView;

      id = R.id.wind;
      View wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_wind = SmallWeatherWidgetBinding.bind(wind);

      id = R.id.wind_direction;
      View windDirection = ViewBindings.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_windDirection = SmallWeatherWidgetBinding.bind(windDirection);

      // Reaching this line means all fifteen looked-up views were found and all seven nested binds
      // succeeded, so each of the sixteen fields is non-null.
      return new WeatherLayoutBinding((ConstraintLayout) rootView, backgroundSubButton,
          binding_clouds, binding_humidity, line01, line02, line03, listHourWeather,
          binding_mainWidgetWeather, nextDayWeather, binding_precipitation, binding_pressure,
          titleNextHours, titleNextWeek, weatherLayout, binding_wind, binding_windDirection);
    }
    // id holds the last id assigned before the break; if wind is absent, id was just set to
    // R.id.wind, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
