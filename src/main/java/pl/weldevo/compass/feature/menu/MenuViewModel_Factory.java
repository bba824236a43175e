/*
 * Builds MenuViewModel instances from an Application and a FirebaseAnalytics instance. get pulls a
 * value from each provider on every call and hands both to newInstance, so each call yields a new
 * view model. create wraps the providers in a factory, while newInstance skips providers entirely
 * for callers that already hold both values.
 */
package pl.weldevo.compass.feature.menu;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Provider<MenuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(applicationProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MenuViewModel_Factory(applicationProvider, firebaseAnalyticsProvider);
  }

  public static MenuViewModel newInstance(Application application,
      FirebaseAnalytics firebaseAnalytics) {
    // Arguments go in constructor order: application first, then analytics.
    return new MenuViewModel(application, firebaseAnalytics);
  }
}
