/*
 * Supplies SharedPreferencesHelper objects built from an Android Context: get asks contextProvider
 * for the Context and newInstance passes it to the helper's constructor.
 */
package pl.weldevo.compass.di;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SharedPreferencesHelper_Factory implements Provider<SharedPreferencesHelper> {
  /**
   * Which Context is handed over, application or otherwise, is decided by whoever supplies this
   * provider.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider);
  }

  public static SharedPreferencesHelper newInstance(Context context) {
    return new SharedPreferencesHelper(context);
  }
}
