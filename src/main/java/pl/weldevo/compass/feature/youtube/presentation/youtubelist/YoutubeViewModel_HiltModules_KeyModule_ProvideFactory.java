/*
 * Supplies YoutubeViewModel's key string through Dagger's Factory interface, sharing one factory
 * instance.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist;

import dagger.internal.Factory;

public final class YoutubeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YoutubeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // YoutubeViewModel_HiltModules.KeyModule (newer Hilt) answers a boolean; Hilt 2.48 keys view models by class name.
  public static String provide() {
    // A plain literal with no null check. Moving or renaming YoutubeViewModel leaves this string
    // stale unless it is edited too.
    return "pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeViewModel";
  }

  /**
   * The holder is loaded on the first create() call, so the single factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final YoutubeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
