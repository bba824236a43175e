/*
 * Dagger factory returning GuideViewModel_HiltModules.KeyModule.provide() each time get() is
 * called. create() returns one shared instance, which the nested holder class builds lazily on
 * first access.
 */
package pl.weldevo.compass.feature.guide.viewmodel;

import dagger.internal.Factory;

public final class GuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return GuideViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
