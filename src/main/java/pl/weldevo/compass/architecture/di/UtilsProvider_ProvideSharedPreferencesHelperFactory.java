/*
 * Supplies a SharedPreferencesHelper on demand, built by the UtilsProvider module from a Context.
 * get() fetches the context through its provider on each call. It passes the context, with the
 * module held since construction, to the static provideSharedPreferencesHelper, which asks the
 * module for the helper and checks it.
 */
package pl.weldevo.compass.architecture.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.compass.utils.SharedPreferencesHelper;

public final class UtilsProvider_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {

  private final UtilsProvider module;

  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvideSharedPreferencesHelperFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UtilsProvider_ProvideSharedPreferencesHelperFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvideSharedPreferencesHelperFactory(module, contextProvider);
  }

  @Override
  public SharedPreferencesHelper get() {
    // This factory keeps no result, so each get() calls the module method again.
    return provideSharedPreferencesHelper(module, contextProvider.get());
  }

  /**
   * Proxies {@link UtilsProvider#provideSharedPreferencesHelper(Context)}.
   */
  public static SharedPreferencesHelper provideSharedPreferencesHelper(UtilsProvider instance,
      Context context) {
    SharedPreferencesHelper helper = instance.provideSharedPreferencesHelper(context);
    // A null helper from the module ends in a NullPointerException with this message.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
