/*
 * Declares a single injection entry point that receives a SplashFragment instance to fill.
 */
package pl.weldevo.compass.feature.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
