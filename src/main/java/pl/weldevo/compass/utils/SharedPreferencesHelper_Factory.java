/*
 * Creates a SharedPreferencesHelper from a Context supplied by a provider. get builds a new helper
 * on every call, using the Context the provider returns at that moment.
 */
package pl.weldevo.compass.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the helper without going through a provider.
   */
  public static SharedPreferencesHelper newInstance(Context context) {
    return new SharedPreferencesHelper(context);
  }

  @Override
  public SharedPreferencesHelper get() {
    return newInstance(contextProvider.get());
  }
}
