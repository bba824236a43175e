package pl.weldevo.compass.feature.splash;

import p0.a_2;
import p0.s_2;

import pl.weldevo.compass.R;

public class SplashFragmentDirections {
  /**
   * Private constructor: the class only holds static factory methods and is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Each call returns a new action object built from the fixed action id alone.
   */
  public static s_2 actionSplashFragmentToBubbleLevelFragment() {
    return new a_2(R.id.action_splashFragment_to_bubbleLevelFragment);
  }
}
