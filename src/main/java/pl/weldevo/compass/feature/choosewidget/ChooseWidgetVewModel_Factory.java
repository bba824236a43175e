/*
 * Builds ChooseWidgetVewModel instances from two javax.inject providers, analytics and widget
 * repository. get() asks both providers for a value on each call and passes them to newInstance,
 * the only place the constructor runs; create is a static equivalent of the public constructor.
 */
package pl.weldevo.compass.feature.choosewidget;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.WidgetRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseWidgetVewModel_Factory implements Provider<ChooseWidgetVewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public ChooseWidgetVewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  // Providers are read lazily, so each view model gets what they return at call time.
  @Override
  public ChooseWidgetVewModel get() {
    return newInstance(firebaseAnalyticsProvider.get(), widgetRepositoryProvider.get());
  }

  public static ChooseWidgetVewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new ChooseWidgetVewModel_Factory(firebaseAnalyticsProvider, widgetRepositoryProvider);
  }

  // Parameter order, analytics then widget repository, must match the view model constructor.
  public static ChooseWidgetVewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      WidgetRepository widgetRepository) {
    return new ChooseWidgetVewModel(firebaseAnalytics, widgetRepository);
  }
}
