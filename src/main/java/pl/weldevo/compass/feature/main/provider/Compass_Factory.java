/*
 * Creates Compass objects from a Context provider. get asks the provider for a Context on each
 * call, and newInstance passes it straight to the Compass constructor.
 */
package pl.weldevo.compass.feature.main.provider;

import android.content.Context;

import javax.inject.Provider;

public final class Compass_Factory implements Provider<Compass> {
  private final Provider<Context> contextProvider;

  public Compass_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Compass get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only stores the provider, and no Context is requested until get is called.
   */
  public static Compass_Factory create(Provider<Context> contextProvider) {
    return new Compass_Factory(contextProvider);
  }

  public static Compass newInstance(Context context) {
    return new Compass(context);
  }
}
