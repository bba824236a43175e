/*
 * Holds two nested classes for SubscribeViewModel: KeyModule returns the view model's fully
 * qualified class name as a string, and BindsModule declares an abstract method that exposes a
 * SubscribeViewModel as a ViewModel.
 */
package pl.weldevo.compass.feature.subscribe;

import androidx.lifecycle.ViewModel;

public final class SubscribeViewModel_HiltModules {
  private SubscribeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.subscribe.SubscribeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscribeViewModel vm);
  }
}
