/*
 * Dagger factory for the String that ChooseWidgetVewModel_HiltModules.KeyModule.provide() returns.
 * get() calls that static provide() on every request. create() hands out one shared instance,
 * which the nested holder class builds the first time it is used.
 */
package pl.weldevo.compass.feature.choosewidget;

import dagger.internal.Factory;

public final class ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ChooseWidgetVewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
