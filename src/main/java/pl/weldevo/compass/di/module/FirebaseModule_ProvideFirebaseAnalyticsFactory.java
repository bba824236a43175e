/*
 * Wraps FirebaseModule's provideFirebaseAnalytics as a Provider of FirebaseAnalytics. get
 * delegates to the static provideFirebaseAnalytics with the module held since construction, and
 * that method calls the module and refuses a null result.
 */
package pl.weldevo.compass.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAnalyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(module);
  }

  /**
   * Static so that callers holding a FirebaseModule can get the instance without building this
   * factory.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
