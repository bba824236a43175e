/*
 * Fills the sharedPreferencesHelper field of a MenuFragment from a Provider. injectMembers fetches
 * a value from the provider on every call and hands it to the static setter, which can also be
 * called on its own with an existing helper.
 */
package pl.weldevo.compass.feature.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.di.SharedPreferencesHelper;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public MenuFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new MenuFragment_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(MenuFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Assigns the field directly, so MenuFragment must keep it non-private.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
