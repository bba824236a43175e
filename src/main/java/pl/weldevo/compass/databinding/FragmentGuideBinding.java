/*
 * Gives typed access to the fragment_guide layout, including a CustomAnalogClock, a RecyclerView
 * and a banner ad view. The inflate overloads build the tree and hand it to bind. bind looks up
 * eight required ids in a fixed order and throws at the first missing one. A binding exists only
 * when all eight views are present, so its public fields are never null.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;
import pl.weldevo.compass.feature.guide.utils.CustomAnalogClock;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it for use as the fragment's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final CustomAnalogClock clock;

  @NonNull
  public final RecyclerView guideRecycler;

  @NonNull
  public final ImageView information;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  /**
   * Private, so every instance comes through bind's null checks.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull PhShimmerBannerAdView banner,
      @NonNull CustomAnalogClock clock, @NonNull RecyclerView guideRecycler,
      @NonNull ImageView information, @NonNull View redLine, @NonNull TextView title,
      @NonNull ImageView topPanelBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.banner = banner;
    this.clock = clock;
    this.guideRecycler = guideRecycler;
    this.information = information;
    this.redLine = redLine;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_* attributes cannot produce layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater; the parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the missing view. For
    // example, if backImageView and banner are found but clock is absent, the message names clock.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clock;
      // The custom clock is found like any other view. Its class must match, because the generic
      // lookup casts at this assignment and throws ClassCastException on a mismatch.
      CustomAnalogClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.guideRecycler;
      RecyclerView guideRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guideRecycler == null) {
        break missingId;
      }

      id = R.id.information;
      ImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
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

      // Reached only when all eight lookups succeed. The root cast fails if the top view is not a
      // ConstraintLayout.
      return new FragmentGuideBinding((ConstraintLayout) rootView, backImageView, banner, clock,
          guideRecycler, information, redLine, title, topPanelBackground);
    }
    // Resolves the missing id to its package:type/entry name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
