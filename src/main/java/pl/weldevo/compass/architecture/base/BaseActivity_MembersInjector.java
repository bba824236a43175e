/*
 * Fills two fields of a BaseActivity, androidInjector and sharedPreferencesHelper, from two Dagger
 * Providers kept since construction. injectMembers asks each provider for one value per call and
 * passes it to the matching static setter. The setters write the fields directly, so those fields
 * cannot be private. The type parameter only ties the injector to the activity's view model type
 * and plays no part in what gets written.
 */
package pl.weldevo.compass.architecture.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pl.weldevo.compass.utils.SharedPreferencesHelper;

public final class BaseActivity_MembersInjector<ViewModel extends BaseViewModel> implements MembersInjector<BaseActivity<ViewModel>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static <ViewModel extends BaseViewModel> MembersInjector<BaseActivity<ViewModel>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BaseActivity_MembersInjector<ViewModel>(androidInjectorProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<ViewModel> instance) {
    // The android injector is fetched and set before the preferences helper, so a helper provider
    // that throws on get leaves only androidInjector written.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static <ViewModel extends BaseViewModel> void injectAndroidInjector(
      BaseActivity<ViewModel> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <ViewModel extends BaseViewModel> void injectSharedPreferencesHelper(
      BaseActivity<ViewModel> instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
