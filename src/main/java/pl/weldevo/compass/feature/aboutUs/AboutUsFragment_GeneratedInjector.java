/*
 * Declares the single method that injects dependencies into an AboutUsFragment instance.
 */
package pl.weldevo.compass.feature.aboutUs;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
