/*
 * Dagger factory whose get() returns ListLocationViewModel_HiltModules.KeyModule.provide() on
 * every call. create() returns a single shared instance, which the nested holder class initialises
 * on first use.
 */
package pl.weldevo.compass.feature.listLocation.viewmodel;

import dagger.internal.Factory;

public final class ListLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ListLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
