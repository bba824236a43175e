/*
 * Component contract used to inject YoutubeFragment's members from its component.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist;

public interface YoutubeFragment_GeneratedInjector {
  void injectYoutubeFragment(YoutubeFragment youtubeFragment);
}
