/*
 * KeyModule returns AirQualityVewModel's fully qualified class name as a string key, and
 * BindsModule declares that view model as a ViewModel; private constructors block instantiation
 * from outside.
 */
package pl.weldevo.compass.feature.airQuality;

import androidx.lifecycle.ViewModel;

public final class AirQualityVewModel_HiltModules {
  private AirQualityVewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.airQuality.AirQualityVewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AirQualityVewModel vm);
  }
}
