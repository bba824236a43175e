/*
 * Binds the views of the fragment_settings layout in the same way: the inflate methods build the
 * tree from R.layout.fragment_settings and pass it to bind. bind checks ten required ids in order
 * and either builds the binding or throws naming the first id not found. The two
 * FragmentContainerView fields are found here but filled elsewhere.
 */
package pl.weldevo.compass.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView backgroundNoAdsButton;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final TextView noAdsButton;

  @NonNull
  public final TextView noAdsText;

  @NonNull
  public final FragmentContainerView phSettingsContainer;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final FragmentContainerView settingsFragment;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView backgroundNoAdsButton,
      @NonNull PhShimmerBannerAdView banner, @NonNull TextView noAdsButton,
      @NonNull TextView noAdsText, @NonNull FragmentContainerView phSettingsContainer,
      @NonNull View redLine, @NonNull FragmentContainerView settingsFragment,
      @NonNull TextView title, @NonNull ImageView topPanelBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backgroundNoAdsButton = backgroundNoAdsButton;
    this.banner = banner;
    this.noAdsButton = noAdsButton;
    this.noAdsText = noAdsText;
    this.phSettingsContainer = phSettingsContainer;
    this.redLine = redLine;
    this.settingsFragment = settingsFragment;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only guides the layout params, and attaching is
    // done by the addView call below. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // On a failed lookup, the break skips the return and falls to the throw, with id left on the
    // missing view.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backgroundNoAdsButton;
      ImageView backgroundNoAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNoAdsButton == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.noAdsButton;
      TextView noAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (noAdsButton == null) {
        break missingId;
      }

      id = R.id.noAdsText;
      TextView noAdsText = ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      // The id is ph_settings_container while the field is phSettingsContainer; both
      // FragmentContainerViews only need to exist in the tree for bind to succeed.
      id = R.id.ph_settings_container;
      FragmentContainerView phSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (phSettingsContainer == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.settingsFragment;
      FragmentContainerView settingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topPanelBackground;
      ImageView topPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      // All ten views were found; the cast of rootView runs last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the child checks pass.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, backImageView,
          backgroundNoAdsButton, banner, noAdsButton, noAdsText, phSettingsContainer, redLine,
          settingsFragment, title, topPanelBackground);
    }
    // getResourceName gives the full package, type and entry name of the id, which identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
