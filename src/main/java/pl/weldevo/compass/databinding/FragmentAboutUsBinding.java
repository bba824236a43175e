/*
 * Binds the fragment_about_us layout to eleven typed view fields plus its ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind resolves the ids in a fixed order and throws
 * on the first one that is absent, so a returned binding never holds a null view. getRoot returns
 * the same root object that was bound.
 */
package pl.weldevo.compass.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.compass.R;

/**
 * Immutable after construction: every field is final and is assigned only in the private
 * constructor.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsPrivacyLinkTV;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View redLine;

  /**
   * Despite the name, this field is a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topPanelBackground;

  @NonNull
  public final ImageView tweeter;

  @NonNull
  public final ImageView website;

  @NonNull
  public final ImageView youtube;

  /**
   * Does no null checks of its own, because bind has already verified each argument before calling
   * it.
   */
  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsPrivacyLinkTV, @NonNull ImageView backImageView,
      @NonNull ImageView facebook, @NonNull ImageView image, @NonNull View redLine,
      @NonNull LinearLayout text, @NonNull TextView title, @NonNull ImageView topPanelBackground,
      @NonNull ImageView tweeter, @NonNull ImageView website, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.aboutUsPrivacyLinkTV = aboutUsPrivacyLinkTV;
    this.backImageView = backImageView;
    this.facebook = facebook;
    this.image = image;
    this.redLine = redLine;
    this.text = text;
    this.title = title;
    this.topPanelBackground = topPanelBackground;
    this.tweeter = tweeter;
    this.website = website;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build the root's layout parameters; the actual
    // attaching, if any, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the view added to parent is the same one the
    // returned binding wraps.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the constructor
    // call and falls through to the exception code, with id still set to the lookup that failed.
    missingId: {
      id = R.id.aboutUsPrivacyLinkTV;
      TextView aboutUsPrivacyLinkTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacyLinkTV == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.red_line;
      // There is no cast here because the field is a plain View, so a view of any type with this
      // id is accepted.
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topPanelBackground;
      ImageView topPanelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topPanelBackground == null) {
        break missingId;
      }

      id = R.id.tweeter;
      ImageView tweeter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tweeter == null) {
        break missingId;
      }

      id = R.id.website;
      ImageView website = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // If the tree's root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view exception below.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, aboutUsPrivacyLinkTV,
          backImageView, facebook, image, redLine, text, title, topPanelBackground, tweeter,
          website, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full package:type/entry name returned by getResourceName. For
    // example, an absent youtube view is reported with the resource name of R.id.youtube.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
