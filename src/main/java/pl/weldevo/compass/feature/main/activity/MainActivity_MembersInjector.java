/*
 * Sets MainActivity's sharedPreferencesHelper field from a provider. injectMembers requests one
 * helper per call and delegates to the static setter, which writes the field directly.
 */
package pl.weldevo.compass.feature.main.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.di.SharedPreferencesHelper;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must be accessible from this package. Whatever
   * value is passed, null included, replaces the current one.
   */
  public static void injectSharedPreferencesHelper(MainActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
