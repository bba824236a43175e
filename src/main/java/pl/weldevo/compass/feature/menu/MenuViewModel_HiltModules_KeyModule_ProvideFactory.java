/*
 * Dagger factory for the String returned by MenuViewModel_HiltModules.KeyModule.provide(). Both
 * get and the static provide delegate to that call.
 */
package pl.weldevo.compass.feature.menu;

import dagger.internal.Factory;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return MenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded lazily by the JVM on the first create call, which yields one shared instance.
   */
  private static final class InstanceHolder {
    static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
