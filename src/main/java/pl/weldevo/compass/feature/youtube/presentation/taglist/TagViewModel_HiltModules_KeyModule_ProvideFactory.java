/*
 * Supplies TagViewModel's key string through Dagger's Factory interface, sharing one factory
 * instance.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist;

import dagger.internal.Factory;

public final class TagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // TagViewModel_HiltModules.KeyModule (newer Hilt) answers a boolean; Hilt 2.48 keys view models by class name.
  public static String provide() {
    // Returned straight from a literal, with no null check, so it must keep matching the view
    // model's package and class name by hand.
    return "pl.weldevo.compass.feature.youtube.presentation.taglist.TagViewModel";
  }

  /**
   * Initialised on the first create() call, so the singleton is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final TagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
