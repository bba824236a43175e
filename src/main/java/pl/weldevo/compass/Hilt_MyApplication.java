package pl.weldevo.compass;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.d_2;

import i8.a_2;

import k8.b_2;

/**
 * Base class of the application that builds the singleton component and injects the application.
 */
public abstract class Hilt_MyApplication extends Application
    implements b_2 {
  // Lazily builds the singleton component for this application.
  private final d_2 componentManager =
      new d_2(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerMyApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new a_2(Hilt_MyApplication.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final d_2 componentManagerInternal() {
    return componentManager;
  }

  /**
   * The cast works only because SingletonC implements MyApplication_GeneratedInjector.
   */
  protected void hiltInternalInject() {
    // The flag limits injection to one run, even if this method is reached again.
    if (!injected) {
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent())
          .injectMyApplication((MyApplication) k8.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set once the rest of startup
    // runs.
    hiltInternalInject();
    super.onCreate();
  }

  private boolean injected = false;
}
