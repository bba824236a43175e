/*
 * Base class that injects MainActivity's members once the activity's context becomes available.
 * The constructor registers a context-available listener that calls inject. inject fetches the
 * component from an ActivityComponentManager, casts it to MainActivity_GeneratedInjector and
 * applies it to this activity. The manager is created lazily under double-checked locking, and the
 * injected flag limits injection to one run. getDefaultViewModelProviderFactory wraps the
 * superclass factory with Hilt's activity factory so ViewModels can be built with their
 * dependencies.
 */
package pl.weldevo.compass.feature.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import pl.weldevo.compass.feature.base.BaseActivity;
import pl.weldevo.compass.feature.base.BaseViewModel;

public abstract class Hilt_MainActivity<ViewModel extends BaseViewModel> extends BaseActivity<ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the unlocked first null check in getComponentManagerInternal see a fully
   * published manager once another thread has assigned it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  /**
   * The method is protected so a subclass can supply a different manager. It is called at most
   * once, from inside the lock in getComponentManagerInternal.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  public final ActivityComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // After the first run sets the flag, every later call does nothing, so the members are
    // assigned only once however many times inject is invoked.
    if (!injected) {
      injected = true;
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
      MainActivity mainActivity = UnsafeCasts.<MainActivity>unsafeCast(this);
      injector.injectMainActivity(mainActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
