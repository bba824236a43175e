/*
 * Supplies an IPayments implementation on demand through the UtilsProvider module's
 * getPaymentsImpl, given the Application. get() looks the application up through its provider on
 * each call and hands it, with the stored module, to the static getPaymentsImpl. That static
 * method can also be called directly with an application already at hand.
 */
package pl.weldevo.compass.architecture.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.coreapi.payments.IPayments;

public final class UtilsProvider_GetPaymentsImplFactory implements Factory<IPayments> {
  private final UtilsProvider module;

  private final Provider<Application> applicationProvider;

  public UtilsProvider_GetPaymentsImplFactory(UtilsProvider module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static UtilsProvider_GetPaymentsImplFactory create(UtilsProvider module,
      Provider<Application> applicationProvider) {
    return new UtilsProvider_GetPaymentsImplFactory(module, applicationProvider);
  }

  @Override
  public IPayments get() {
    return getPaymentsImpl(module, applicationProvider.get());
  }

  /**
   * Proxies {@link UtilsProvider#getPaymentsImpl(Application)}.
   */
  public static IPayments getPaymentsImpl(UtilsProvider instance, Application application) {
    IPayments paymentsImpl = instance.getPaymentsImpl(application);
    // Rejects a null implementation with a NullPointerException carrying this message rather than
    // passing null on.
    Preconditions.checkNotNull(paymentsImpl, "Cannot return null from a non-@Nullable @Provides method");
    return paymentsImpl;
  }
}
