package pl.weldevo.compass.feature.youtube.presentation.player;

public interface YoutubePlayerFragment_GeneratedInjector {
  /**
   * inject() in Hilt_YoutubePlayerFragment casts the component to this and calls it once per instance.
   */
  void injectYoutubePlayerFragment(YoutubePlayerFragment youtubePlayerFragment);
}
