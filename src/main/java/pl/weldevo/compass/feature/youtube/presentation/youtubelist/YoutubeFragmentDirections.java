/*
 * Navigation actions that leave the video list screen. Two actions take no arguments and return
 * ActionOnlyNavDirections, and a third hands off to the global main action. The player action
 * carries a required videoId in a private map and copies it into a Bundle when the navigation
 * library asks for arguments. Equality and hashing of the player action depend only on the action
 * id and videoId, so two requests for the same video compare equal.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.weldevo.compass.NavHostDirections;
import pl.weldevo.compass.R;

public class YoutubeFragmentDirections {
  private YoutubeFragmentDirections() {
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavHostDirections.actionGlobalMainFragment();
  }

  public static NavDirections actionYoutubeFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_youtubeFragment_to_searchFragment);
  }

  public static NavDirections actionYoutubeFragmentToTagFragment() {
    return new ActionOnlyNavDirections(R.id.action_youtubeFragment_to_tagFragment);
  }

  public static ActionYoutubeFragmentToYoutubePlayerFragment actionYoutubeFragmentToYoutubePlayerFragment(
      String videoId) {
    return new ActionYoutubeFragmentToYoutubePlayerFragment(videoId);
  }

  public static class ActionYoutubeFragmentToYoutubePlayerFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor and setVideoId only ever store the key
     * "videoId".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, so getVideoId and getArguments never see a missing or null
     * videoId.
     */
    private ActionYoutubeFragmentToYoutubePlayerFragment(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    /**
     * Returns this so calls can be chained; the same null check keeps the non-null rule after
     * construction.
     */
    public ActionYoutubeFragmentToYoutubePlayerFragment setVideoId(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores videoId, so the resulting bundle always holds it as a String
      // under "videoId".
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_youtubeFragment_to_youtubePlayerFragment;
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionYoutubeFragmentToYoutubePlayerFragment that = (ActionYoutubeFragmentToYoutubePlayerFragment) object;
      // Compares whether the key is present before comparing values; given the constructor, both
      // sides hold it.
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      // Null-safe string comparison of the two video ids.
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the fields with 31: for a videoId hash h and action id a, the result is 31 * (31 +
      // h) + a.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionYoutubeFragmentToYoutubePlayerFragment(actionId=N){videoId=abc}.
      return "ActionYoutubeFragmentToYoutubePlayerFragment(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }
}
