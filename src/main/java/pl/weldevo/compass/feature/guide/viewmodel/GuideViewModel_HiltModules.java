/*
 * Pairs a binding with a key for GuideViewModel. BindsModule maps the class to the ViewModel type,
 * and KeyModule returns the fully qualified class name as a plain string key.
 */
package pl.weldevo.compass.feature.guide.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GuideViewModel_HiltModules {
  private GuideViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GuideViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel";
    }
  }
}
