/*
 * Builds CalibrationViewModel instances from three javax.inject providers: compass repository,
 * analytics and Compass. get() asks every provider for a value on each call and forwards the
 * values to newInstance, the only place the constructor runs. create is a static equivalent of the
 * public constructor.
 */
package pl.weldevo.compass.feature.calibration;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.CompassRepository;
import pl.weldevo.compass.feature.main.provider.Compass;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalibrationViewModel_Factory implements Provider<CalibrationViewModel> {
  private final Provider<CompassRepository> compassRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Compass> compassProvider;

  public CalibrationViewModel_Factory(Provider<CompassRepository> compassRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Compass> compassProvider) {
    this.compassRepositoryProvider = compassRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.compassProvider = compassProvider;
  }

  // A new view model is produced on every call, and it takes whatever each provider returns at
  // that moment.
  @Override
  public CalibrationViewModel get() {
    // The order differs from the other factories: repository first, analytics second, Compass
    // last, matching the constructor parameters.
    return newInstance(compassRepositoryProvider.get(), firebaseAnalyticsProvider.get(), compassProvider.get());
  }

  public static CalibrationViewModel_Factory create(
      Provider<CompassRepository> compassRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Compass> compassProvider) {
    return new CalibrationViewModel_Factory(compassRepositoryProvider, firebaseAnalyticsProvider, compassProvider);
  }

  // Lets a caller that already holds all three dependencies skip the providers entirely.
  public static CalibrationViewModel newInstance(CompassRepository compassRepository,
      FirebaseAnalytics firebaseAnalytics, Compass compass) {
    return new CalibrationViewModel(compassRepository, firebaseAnalytics, compass);
  }
}
