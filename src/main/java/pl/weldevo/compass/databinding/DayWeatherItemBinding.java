/*
 * Binds one day's weather item layout, which combines plain views with seven included widgets that
 * get their own bindings. Six widgets (clouds, humidity, precipitation, pressure, wind,
 * windDirection) use SmallWeatherWidgetBinding, and main_widgetWeather uses
 * BigWeatherDayWidgetBinding. The other children are two plain divider views, a RecyclerView, a
 * title TextView and an inner ConstraintLayout. bind searches these in field order and binds each
 * included widget as soon as it is found. As a result, a failure inside a nested bind surfaces
 * before any later outer lookup is tried.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.compass.R;

public final class DayWeatherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings give access to the views inside each included widget, for example
   * mainWidgetWeather.maxTemperature, without separate lookups.
   */
  @NonNull
  public final SmallWeatherWidgetBinding clouds;

  @NonNull
  public final SmallWeatherWidgetBinding humidity;

  /**
   * Kept as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final RecyclerView listHourWeather;

  @NonNull
  public final BigWeatherDayWidgetBinding mainWidgetWeather;

  @NonNull
  public final SmallWeatherWidgetBinding precipitation;

  @NonNull
  public final SmallWeatherWidgetBinding pressure;

  @NonNull
  public final TextView titleNextHours;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final SmallWeatherWidgetBinding wind;

  @NonNull
  public final SmallWeatherWidgetBinding windDirection;

  private DayWeatherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallWeatherWidgetBinding clouds, @NonNull SmallWeatherWidgetBinding humidity,
      @NonNull View line01, @NonNull View line02, @NonNull RecyclerView listHourWeather,
      @NonNull BigWeatherDayWidgetBinding mainWidgetWeather,
      @NonNull SmallWeatherWidgetBinding precipitation, @NonNull SmallWeatherWidgetBinding pressure,
      @NonNull TextView titleNextHours, @NonNull ConstraintLayout weatherLayout,
      @NonNull SmallWeatherWidgetBinding wind,
      @NonNull SmallWeatherWidgetBinding windDirection) {
    this.rootView = rootView;
    this.clouds = clouds;
    this.humidity = humidity;
    this.line01 = line01;
    this.line02 = line02;
    this.listHourWeather = listHourWeather;
    this.mainWidgetWeather = mainWidgetWeather;
    this.precipitation = precipitation;
    this.pressure = pressure;
    this.titleNextHours = titleNextHours;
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
  public static DayWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; attachToParent true needs
    // a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.day_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWeatherItemBinding bind(@NonNull View rootView) {
    // Holds the ID most recently searched at this level; a failure raised inside a nested bind
    // does not reach the code that reads it.
    int id;
    missingId: {
      id = R.id.clouds;
      View clouds = ViewBindings.findChildViewById(rootView, id);
      if (clouds == null) {
        break missingId;
      }
      // Bound right after it is found, so any checks made by the nested binding run before the
      // next ID at this level is searched.
      SmallWeatherWidgetBinding binding_clouds = SmallWeatherWidgetBinding.bind(clouds);

      id = R.id.humidity;
      View humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_humidity = SmallWeatherWidgetBinding.bind(humidity);

      id = R.id.line01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.listHourWeather;
      // The RecyclerView is only found here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView listHourWeather = ViewBindings.findChildViewById(rootView, id);
      if (listHourWeather == null) {
        break missingId;
      }

      // The ID main_widgetWeather is stored in the field mainWidgetWeather.
      id = R.id.main_widgetWeather;
      View mainWidgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetWeather == null) {
        break missingId;
      }
      // BigWeatherDayWidgetBinding.bind casts this view to ConstraintLayout and requires its ten
      // children; if one is absent, the exception names that inner ID, not main_widgetWeather.
      BigWeatherDayWidgetBinding binding_mainWidgetWeather = BigWeatherDayWidgetBinding.bind(mainWidgetWeather);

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

      id = R.id.titleNextHours;
      TextView titleNextHours = ViewBindings.findChildViewById(rootView, id);
      if (titleNextHours == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      // Typed as ConstraintLayout, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.wind;
      View wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_wind = SmallWeatherWidgetBinding.bind(wind);

      id = R.id.windDirection;
      View windDirection = ViewBindings.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_windDirection = SmallWeatherWidgetBinding.bind(windDirection);

      // Receives the nested binding objects rather than the raw included views, so callers always
      // reach those widgets through their bindings.
      return new DayWeatherItemBinding((ConstraintLayout) rootView, binding_clouds,
          binding_humidity, line01, line02, listHourWeather, binding_mainWidgetWeather,
          binding_precipitation, binding_pressure, titleNextHours, weatherLayout, binding_wind,
          binding_windDirection);
    }
    // Example: if titleNextHours is absent, the break leaves id as R.id.titleNextHours; the
    // included widgets found earlier have already been bound, and wind and windDirection are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
