/*
 * Builds AirQualityVewModel instances from three javax.inject providers, one for each constructor
 * dependency. get() asks every provider for a value at call time and passes the three values to
 * newInstance, which is the only place the constructor is invoked. create is a static alternative
 * to the public constructor.
 */
package pl.weldevo.compass.feature.airQuality;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.AirQRepository;
import pl.weldevo.compass.data.repository.LocationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirQualityVewModel_Factory implements Provider<AirQualityVewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AirQRepository> airQRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public AirQualityVewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AirQRepository> airQRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.airQRepositoryProvider = airQRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // Providers are resolved on each call rather than when the factory is built, so each view model
  // receives whatever its providers return at that moment.
  @Override
  public AirQualityVewModel get() {
    // The argument order must match newInstance: analytics first, then the air quality repository,
    // then the location repository.
    return newInstance(firebaseAnalyticsProvider.get(), airQRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static AirQualityVewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AirQRepository> airQRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AirQualityVewModel_Factory(firebaseAnalyticsProvider, airQRepositoryProvider, locationRepositoryProvider);
  }

  // Static, so a caller that already holds the dependencies can build the view model without a
  // factory instance.
  public static AirQualityVewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      AirQRepository airQRepository, LocationRepository locationRepository) {
    return new AirQualityVewModel(firebaseAnalytics, airQRepository, locationRepository);
  }
}
