/*
 * Pairs a binding with a key for MainViewModel. BindsModule maps the class to the ViewModel type,
 * and KeyModule returns its fully qualified class name as the string key.
 */
package pl.weldevo.compass.feature.main.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.main.viewmodel.MainViewModel";
    }
  }
}
