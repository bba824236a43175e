/*
 * Dagger factory for the String from SubscribeViewModel_HiltModules.KeyModule.provide(). Its get
 * and static provide methods both pass that call's result straight through.
 */
package pl.weldevo.compass.feature.subscribe;

import dagger.internal.Factory;

public final class SubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return SubscribeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so create always returns one instance.
   */
  private static final class InstanceHolder {
    static final SubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
