/*
 * Injects the application from its singleton component at start-up. The supplier hands this
 * instance, wrapped in an ApplicationContextModule, to the component builder. hiltInternalInject()
 * casts generatedComponent() to MyApplication_GeneratedInjector and passes this application to it.
 */
package pl.weldevo.compass;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the application that builds the singleton component and injects the application.
 */
public abstract class Hilt_MyApplication extends Application
    implements GeneratedComponentManager {
  // Lazily builds the singleton component for this application.
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerMyApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Final, so generatedComponent() and injection keep using this manager even if a subclass
   * overrides componentManager().
   */
  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  protected void hiltInternalInject() {
    // Set before the inject call, so a repeated onCreate() or direct call injects at most once,
    // even if the first attempt throws.
    if (!injected) {
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent())
          .injectMyApplication((MyApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before Application.onCreate(), so fields are set by the time a subclass's
    // onCreate() returns from super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  private boolean injected = false;
}
