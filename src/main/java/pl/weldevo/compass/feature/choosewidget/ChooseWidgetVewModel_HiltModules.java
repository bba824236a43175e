/*
 * KeyModule returns ChooseWidgetVewModel's fully qualified class name as a string key, and
 * BindsModule declares that view model as a ViewModel; private constructors block instantiation
 * from outside.
 */
package pl.weldevo.compass.feature.choosewidget;

import androidx.lifecycle.ViewModel;

public final class ChooseWidgetVewModel_HiltModules {
  private ChooseWidgetVewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseWidgetVewModel vm);
  }
}
