/*
 * Fills the sharedPreferencesHelper field of a ColorModeDialog from a Provider. Each call to
 * injectMembers asks the provider for an instance and passes it to the static setter, which
 * callers can also use directly with a ready value.
 */
package pl.weldevo.compass.feature.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.di.SharedPreferencesHelper;

public final class ColorModeDialog_MembersInjector implements MembersInjector<ColorModeDialog> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ColorModeDialog_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ColorModeDialog> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ColorModeDialog_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ColorModeDialog instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(ColorModeDialog instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Writes the field directly, so the field cannot be private in ColorModeDialog.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
