/*
 * Builds WeatherViewModel instances from four javax.inject Providers: analytics plus the weather,
 * moon phase and location repositories. The constructor and create only store the providers. Each
 * get call asks all four for a value and hands them, in a fixed order, to newInstance, which calls
 * the WeatherViewModel constructor.
 */
package pl.weldevo.compass.feature.weatherandmoon.viewmodel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.LocationRepository;
import pl.weldevo.compass.data.repository.MoonPhaseRepository;
import pl.weldevo.compass.data.repository.WeatherRepository;

public final class WeatherViewModel_Factory implements Provider {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<MoonPhaseRepository> moonPhaseRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<MoonPhaseRepository> moonPhaseRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.moonPhaseRepositoryProvider = moonPhaseRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Provider.get runs on every call, so if a provider hands out new objects each time, each view
    // model receives its own instances. The argument order must match newInstance, which takes the
    // same four types in this order.
    return newInstance(firebaseAnalyticsProvider.get(), weatherRepositoryProvider.get(), moonPhaseRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<MoonPhaseRepository> moonPhaseRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherViewModel_Factory(firebaseAnalyticsProvider, weatherRepositoryProvider, moonPhaseRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, without going through
   * providers.
   */
  public static WeatherViewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      WeatherRepository weatherRepository, MoonPhaseRepository moonPhaseRepository,
      LocationRepository locationRepository) {
    return new WeatherViewModel(firebaseAnalytics, weatherRepository, moonPhaseRepository, locationRepository);
  }
}
