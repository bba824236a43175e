/*
 * Pairs YoutubePlayerViewModel with a key string and an abstract binding that exposes it as a
 * ViewModel.
 */
package pl.weldevo.compass.feature.youtube.presentation.player;

import androidx.lifecycle.ViewModel;

public final class YoutubePlayerViewModel_HiltModules {
  private YoutubePlayerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Spells the view model's package and class name, so moving or renaming the class means
      // changing this string too.
      return "pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YoutubePlayerViewModel vm);
  }
}
