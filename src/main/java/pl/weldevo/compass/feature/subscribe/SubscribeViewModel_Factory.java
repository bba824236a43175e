/*
 * Builds SubscribeViewModel instances from a javax.inject Provider of FirebaseAnalytics. The
 * constructor and create only store the provider, and each get call asks it for a value and passes
 * that value to newInstance.
 */
package pl.weldevo.compass.feature.subscribe;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class SubscribeViewModel_Factory implements Provider {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SubscribeViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // The analytics object is fetched here at call time, not in the constructor, so each get uses
    // whatever the provider returns at that moment.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static SubscribeViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SubscribeViewModel_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Lets a caller build the view model from an analytics object it already holds, without going
   * through a provider.
   */
  public static SubscribeViewModel newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new SubscribeViewModel(firebaseAnalytics);
  }
}
