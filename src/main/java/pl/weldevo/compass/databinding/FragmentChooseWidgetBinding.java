/*
 * Gives typed access to the views of the fragment_choose_widget layout, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds twelve required children by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Only when every lookup succeeds does the private
 * constructor store the cast root and each child in final fields, so a returned binding never
 * holds a null view.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

public final class FragmentChooseWidgetBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the view it receives; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView backgroundSubButton;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final RecyclerView recyclerChooseWidget;

  @NonNull
  public final RecyclerView recyclerNotSelectedWidget;

  @NonNull
  public final View redLine;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentChooseWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView backgroundSubButton,
      @NonNull PhShimmerBannerAdView banner, @NonNull RecyclerView recyclerChooseWidget,
      @NonNull RecyclerView recyclerNotSelectedWidget, @NonNull View redLine,
      @NonNull Button subscribeButton, @NonNull TextView subscribeText, @NonNull TextView text01,
      @NonNull TextView text02, @NonNull TextView title, @NonNull ImageView topPanelBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backgroundSubButton = backgroundSubButton;
    this.banner = banner;
    this.recyclerChooseWidget = recyclerChooseWidget;
    this.recyclerNotSelectedWidget = recyclerNotSelectedWidget;
    this.redLine = redLine;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.text01 = text01;
    this.text02 = text02;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a non-null parent still supplies layout
    // params for the root, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.fragment_choose_widget, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so callers asking to attach
      // must pass a container.
      parent.addView(root);
    }
    // A layout that lacks an expected id fails here during inflation rather than later at a field
    // access.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after any break id names exactly the missing view.
    // For example, if both image views are found but banner is not, id holds R.id.banner when
    // control leaves the block.
    missingId: {
      id = R.id.backImageView;
      // Searches only the root's descendants, not the root itself. The lookup is generic, so a
      // view with this id but another class throws ClassCastException at this assignment.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.background_subButton;
      ImageView backgroundSubButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubButton == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerChooseWidget;
      RecyclerView recyclerChooseWidget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChooseWidget == null) {
        break missingId;
      }

      id = R.id.recyclerNotSelectedWidget;
      RecyclerView recyclerNotSelectedWidget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotSelectedWidget == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.text01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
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

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentChooseWidgetBinding((ConstraintLayout) rootView, backImageView,
          backgroundSubButton, banner, recyclerChooseWidget, recyclerNotSelectedWidget, redLine,
          subscribeButton, subscribeText, text01, text02, title, topPanelBackground);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
