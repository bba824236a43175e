/*
 * Builds AirQualityViewModel instances from three providers. The constructor only stores the
 * providers. Each get() call reads each provider once, in the order analytics, air-quality
 * repository, location repository, and passes the values to newInstance, which calls the view
 * model constructor. create() is a static shortcut for the constructor, and callers that already
 * hold the three dependencies can call newInstance directly.
 */
package pl.weldevo.compass.feature.airQuality;

import dagger.internal.Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.AirQRepository;
import pl.weldevo.compass.data.repository.LocationRepository;

public final class AirQualityViewModel_Factory implements Factory<AirQualityViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AirQRepository> airQRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public AirQualityViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AirQRepository> airQRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.airQRepositoryProvider = airQRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public AirQualityViewModel get() {
    // The providers are read on every call, so whether instances are shared depends on the
    // providers passed in, not on this factory.
    return newInstance(firebaseAnalyticsProvider.get(), airQRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static AirQualityViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AirQRepository> airQRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AirQualityViewModel_Factory(firebaseAnalyticsProvider, airQRepositoryProvider, locationRepositoryProvider);
  }

  public static AirQualityViewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      AirQRepository airQRepository, LocationRepository locationRepository) {
    return new AirQualityViewModel(firebaseAnalytics, airQRepository, locationRepository);
  }
}
