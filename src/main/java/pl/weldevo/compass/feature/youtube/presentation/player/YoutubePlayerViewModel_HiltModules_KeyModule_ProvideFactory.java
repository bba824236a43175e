/*
 * Supplies the player view model's key string through Dagger's Factory interface, reusing one
 * factory instance.
 */
package pl.weldevo.compass.feature.youtube.presentation.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The literal returned there never
    // is.
    return Preconditions.checkNotNullFromProvides(YoutubePlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialised on the first call to create(), so the singleton is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
