/*
 * Builds DayWeatherViewModel instances from three javax.inject providers: analytics, weather
 * repository and location repository. get() asks each provider for a value on every call and
 * passes the results to newInstance, the only place the constructor is invoked. create offers a
 * static alternative to the public constructor, and the factory keeps the providers without
 * calling them until get().
 */
package pl.weldevo.compass.feature.dayweather;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.LocationRepository;
import pl.weldevo.compass.data.repository.WeatherRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DayWeatherViewModel_Factory implements Provider<DayWeatherViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public DayWeatherViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // A new view model is produced per call; nothing is cached between calls.
  @Override
  public DayWeatherViewModel get() {
    // The argument order must match newInstance: analytics, weather repository, location
    // repository.
    return newInstance(firebaseAnalyticsProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static DayWeatherViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new DayWeatherViewModel_Factory(firebaseAnalyticsProvider, weatherRepositoryProvider, locationRepositoryProvider);
  }

  // Static, so callers holding ready dependencies can construct the view model without a factory.
  public static DayWeatherViewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      WeatherRepository weatherRepository, LocationRepository locationRepository) {
    return new DayWeatherViewModel(firebaseAnalytics, weatherRepository, locationRepository);
  }
}
