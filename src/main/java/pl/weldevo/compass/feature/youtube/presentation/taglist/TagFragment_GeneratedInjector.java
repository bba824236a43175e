/*
 * Component contract that Hilt_TagFragment casts to when injecting TagFragment's members.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist;

public interface TagFragment_GeneratedInjector {
  void injectTagFragment(TagFragment tagFragment);
}
