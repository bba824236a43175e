/*
 * Groups two holders for AirQualityViewModel: BindsModule maps the view model to the ViewModel
 * type, and KeyModule supplies a constant true flag.
 */
package pl.weldevo.compass.feature.airQuality;

import androidx.lifecycle.ViewModel;

public final class AirQualityViewModel_HiltModules {
  private AirQualityViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AirQualityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
