/*
 * Declares the single injection method a component implements to fill the members of a
 * GuideFragment.
 */
package pl.weldevo.compass.feature.guide.fragment;

public interface GuideFragment_GeneratedInjector {
  void injectGuideFragment(GuideFragment guideFragment);
}
