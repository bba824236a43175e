/*
 * Builds MainViewModel instances from eleven providers, one per constructor parameter: the
 * Application, a preferences helper, analytics, six repositories, an air quality service and a
 * Compass. The constructor and create only store the providers. get resolves all eleven in
 * parameter order and hands them to newInstance, which calls the MainViewModel constructor. The
 * argument lists of the constructor, create, get and newInstance are positional, so their order
 * must stay identical across all four. Every parameter has a distinct type, so a misordered
 * argument fails to compile instead of silently swapping two dependencies.
 */
package pl.weldevo.compass.feature.main.viewmodel;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.remoteapi.AirQualityService;
import pl.weldevo.compass.data.repository.AirQRepository;
import pl.weldevo.compass.data.repository.CompassRepository;
import pl.weldevo.compass.data.repository.LocationRepository;
import pl.weldevo.compass.data.repository.MoonPhaseRepository;
import pl.weldevo.compass.data.repository.WeatherRepository;
import pl.weldevo.compass.data.repository.WidgetRepository;
import pl.weldevo.compass.di.SharedPreferencesHelper;
import pl.weldevo.compass.feature.main.provider.Compass;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  /**
   * This provider supplies the process-wide Application, which does not belong to any single
   * activity.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AirQualityService> airQualityServiceProvider;

  private final Provider<CompassRepository> compassRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<MoonPhaseRepository> moonPhaseRepositoryProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<Compass> compassProvider;

  private final Provider<AirQRepository> airQRepositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirQualityService> airQualityServiceProvider,
      Provider<CompassRepository> compassRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<MoonPhaseRepository> moonPhaseRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<Compass> compassProvider,
      Provider<AirQRepository> airQRepositoryProvider) {
    // The constructor only stores references and calls no provider, so building the factory does
    // not build any dependency.
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.airQualityServiceProvider = airQualityServiceProvider;
    this.compassRepositoryProvider = compassRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.moonPhaseRepositoryProvider = moonPhaseRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.compassProvider = compassProvider;
    this.airQRepositoryProvider = airQRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is asked exactly once per call, from left to right in parameter order. If any
    // get throws, the remaining providers are not consulted and no ViewModel is created.
    return newInstance(applicationProvider.get(), sharedPreferencesHelperProvider.get(), firebaseAnalyticsProvider.get(), locationRepositoryProvider.get(), airQualityServiceProvider.get(), compassRepositoryProvider.get(), weatherRepositoryProvider.get(), moonPhaseRepositoryProvider.get(), widgetRepositoryProvider.get(), compassProvider.get(), airQRepositoryProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. It resolves nothing, so it can be called
   * before any dependency exists, and the dependencies are first requested in get.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirQualityService> airQualityServiceProvider,
      Provider<CompassRepository> compassRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<MoonPhaseRepository> moonPhaseRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<Compass> compassProvider,
      Provider<AirQRepository> airQRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, sharedPreferencesHelperProvider, firebaseAnalyticsProvider, locationRepositoryProvider, airQualityServiceProvider, compassRepositoryProvider, weatherRepositoryProvider, moonPhaseRepositoryProvider, widgetRepositoryProvider, compassProvider, airQRepositoryProvider);
  }

  /**
   * newInstance takes already resolved instances, so a caller holding the objects can build a
   * MainViewModel without any providers. It performs no checks of its own and passes every
   * argument unchanged.
   */
  public static MainViewModel newInstance(Application application,
      SharedPreferencesHelper sharedPreferencesHelper, FirebaseAnalytics firebaseAnalytics,
      LocationRepository locationRepository, AirQualityService airQualityService,
      CompassRepository compassRepository, WeatherRepository weatherRepository,
      MoonPhaseRepository moonPhaseRepository, WidgetRepository widgetRepository, Compass compass,
      AirQRepository airQRepository) {
    return new MainViewModel(application, sharedPreferencesHelper, firebaseAnalytics, locationRepository, airQualityService, compassRepository, weatherRepository, moonPhaseRepository, widgetRepository, compass, airQRepository);
  }
}
