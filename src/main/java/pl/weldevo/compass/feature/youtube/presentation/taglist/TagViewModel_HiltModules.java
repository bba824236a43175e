/*
 * Hilt module pair for TagViewModel: BindsModule binds it as a ViewModel, and KeyModule's provide
 * reports true for its key.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist;

import androidx.lifecycle.ViewModel;

public final class TagViewModel_HiltModules {
  private TagViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TagViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
