/*
 * Supplies a Context on request: get() takes the Context from the injected provider, passes it
 * through AppModule.INSTANCE.provideContext and rejects a null result.
 */
package pl.weldevo.compass.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideContextFactory(contextProvider);
  }

  /**
   * This can be called without a factory instance, and checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContext(context));
  }
}
