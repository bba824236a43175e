/*
 * Groups two holders: BindsModule maps MenuViewModel to the ViewModel type, and KeyModule supplies
 * its lookup key.
 */
package pl.weldevo.compass.feature.menu;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals MenuViewModel's fully qualified class name.
      return "pl.weldevo.compass.feature.menu.MenuViewModel";
    }
  }
}
