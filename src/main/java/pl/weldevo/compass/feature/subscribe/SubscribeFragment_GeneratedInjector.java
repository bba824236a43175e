/*
 * Declares a single injection entry point that receives a SubscribeFragment instance to fill.
 */
package pl.weldevo.compass.feature.subscribe;

public interface SubscribeFragment_GeneratedInjector {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
