/*
 * Wraps the views of the fragment_main layout in one object that has a typed public field for each
 * required child view. The inflate methods build the view tree from R.layout.fragment_main and
 * pass it to bind. bind looks up every id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Otherwise it hands all the views to the private
 * constructor, so an instance exists only when every child was found. getRoot returns the top
 * ConstraintLayout the lookups ran against.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import pl.weldevo.compass.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding keeps
 * pointing at the same views for its whole life, even if the views are later removed from the
 * tree.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The view the lookups searched under, cast to ConstraintLayout in bind. It is kept private and
   * exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name, except compassRound,
   * which comes from compass_round. None can be null, because bind only calls the constructor
   * after checking every lookup result.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView airQualityDot;

  @NonNull
  public final ImageView backgroundAddress;

  @NonNull
  public final ImageView backgroundMenu;

  @NonNull
  public final ImageView backgroundOpenLocationCode;

  /**
   * Declared as the ad library's banner view class, so the layout view with id banner must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final ImageView compassBlack;

  @NonNull
  public final ImageView compassFace;

  @NonNull
  public final ImageView compassFaceBlur;

  @NonNull
  public final ImageView compassRound;

  @NonNull
  public final TextView degrees;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final ImageView iconDegree;

  @NonNull
  public final ImageView iconLatitude;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconLongitude;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView iconMenuLocation;

  @NonNull
  public final ImageView iconOpenCode;

  @NonNull
  public final ImageView iconShareOpenCode;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final ImageView leftChevronQibla;

  @NonNull
  public final ImageView leftRedLatitude;

  @NonNull
  public final ImageView leftRedLongitude;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final ImageView needleQibla;

  @NonNull
  public final ImageView weldevoAds;

  @NonNull
  public final LottieAnimationView weldevoAdsBlink;

  @NonNull
  public final ImageView noAds;

  @NonNull
  public final LottieAnimationView noAdsBlink;

  @NonNull
  public final TextView noMagneticSensor;

  @NonNull
  public final TextView noMagneticSensorButton;

  @NonNull
  public final ImageView noMagneticSensorImage;

  @NonNull
  public final TextView noMagneticSensorTitle;

  @NonNull
  public final TextView openCodeText;

  @NonNull
  public final ImageView qibla;

  @NonNull
  public final ImageView redLineQibla;

  @NonNull
  public final ImageView rightChevronQibla;

  /**
   * Not the same view as rootView: this is a nested ConstraintLayout found by the id root, while
   * getRoot returns the outermost view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLongitude;

  @NonNull
  public final TextView titleLatitude;

  @NonNull
  public final TextView titleLongitude;

  @NonNull
  public final ImageView weather;

  @NonNull
  public final ImageView youtube;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView airQuality, @NonNull ImageView airQualityDot,
      @NonNull ImageView backgroundAddress, @NonNull ImageView backgroundMenu,
      @NonNull ImageView backgroundOpenLocationCode, @NonNull PhShimmerBannerAdView banner,
      @NonNull ImageView compassBlack, @NonNull ImageView compassFace,
      @NonNull ImageView compassFaceBlur, @NonNull ImageView compassRound, @NonNull TextView degrees,
      @NonNull TextView direction, @NonNull ImageView flashlight, @NonNull ImageView iconDegree,
      @NonNull ImageView iconLatitude, @NonNull ImageView iconLocation,
      @NonNull ImageView iconLongitude, @NonNull ImageView iconMenu,
      @NonNull ImageView iconMenuLocation, @NonNull ImageView iconOpenCode,
      @NonNull ImageView iconShareOpenCode, @NonNull RecyclerView infoRecyclerView,
      @NonNull ImageView leftChevronQibla, @NonNull ImageView leftRedLatitude,
      @NonNull ImageView leftRedLongitude, @NonNull ImageView needle,
      @NonNull ImageView needleQibla, @NonNull ImageView weldevoAds,
      @NonNull LottieAnimationView weldevoAdsBlink, @NonNull ImageView noAds,
      @NonNull LottieAnimationView noAdsBlink, @NonNull TextView noMagneticSensor,
      @NonNull TextView noMagneticSensorButton, @NonNull ImageView noMagneticSensorImage,
      @NonNull TextView noMagneticSensorTitle, @NonNull TextView openCodeText,
      @NonNull ImageView qibla, @NonNull ImageView redLineQibla,
      @NonNull ImageView rightChevronQibla, @NonNull ConstraintLayout root,
      @NonNull TextView textLatitude, @NonNull TextView textLongitude,
      @NonNull TextView titleLatitude, @NonNull TextView titleLongitude, @NonNull ImageView weather,
      @NonNull ImageView youtube) {
    // Parameters are matched by position with the argument list in bind, so adding or removing a
    // view means editing the field, this parameter list and that call in the same order.
    this.rootView = rootView;
    this.addressText = addressText;
    this.airQuality = airQuality;
    this.airQualityDot = airQualityDot;
    this.backgroundAddress = backgroundAddress;
    this.backgroundMenu = backgroundMenu;
    this.backgroundOpenLocationCode = backgroundOpenLocationCode;
    this.banner = banner;
    this.compassBlack = compassBlack;
    this.compassFace = compassFace;
    this.compassFaceBlur = compassFaceBlur;
    this.compassRound = compassRound;
    this.degrees = degrees;
    this.direction = direction;
    this.flashlight = flashlight;
    this.iconDegree = iconDegree;
    this.iconLatitude = iconLatitude;
    this.iconLocation = iconLocation;
    this.iconLongitude = iconLongitude;
    this.iconMenu = iconMenu;
    this.iconMenuLocation = iconMenuLocation;
    this.iconOpenCode = iconOpenCode;
    this.iconShareOpenCode = iconShareOpenCode;
    this.infoRecyclerView = infoRecyclerView;
    this.leftChevronQibla = leftChevronQibla;
    this.leftRedLatitude = leftRedLatitude;
    this.leftRedLongitude = leftRedLongitude;
    this.needle = needle;
    this.needleQibla = needleQibla;
    this.weldevoAds = weldevoAds;
    this.weldevoAdsBlink = weldevoAdsBlink;
    this.noAds = noAds;
    this.noAdsBlink = noAdsBlink;
    this.noMagneticSensor = noMagneticSensor;
    this.noMagneticSensorButton = noMagneticSensorButton;
    this.noMagneticSensorImage = noMagneticSensorImage;
    this.noMagneticSensorTitle = noMagneticSensorTitle;
    this.openCodeText = openCodeText;
    this.qibla = qibla;
    this.redLineQibla = redLineQibla;
    this.rightChevronQibla = rightChevronQibla;
    this.root = root;
    this.textLatitude = textLatitude;
    this.textLongitude = textLongitude;
    this.titleLatitude = titleLatitude;
    this.titleLongitude = titleLongitude;
    this.weather = weather;
    this.youtube = youtube;
  }

  /**
   * Returns the outer view, not the child stored in the field root; a fragment would return this
   * from its view-creation step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params come only from the
   * layout's own attributes and not from any container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true and null the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that inflate returns the layout's own root rather
    // than the parent. Passing parent still lets LayoutInflater build layout params suited to that
    // parent. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the broken
    // tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind on the fresh root, so the same checks run whether the tree came from here
    // or from elsewhere.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, such as one inflated by a fragment. It checks each
   * required id in turn and returns a full binding, or throws NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Labeled block used as a single exit for failure. Every failed check breaks out to the code
    // after the block, where id still holds the id that was not found. Success returns from inside
    // the block, so the throw after it is reached only by a break.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names exactly the view whose
      // lookup just returned null.
      id = R.id.addressText;
      // A null result means no view with this id was found under rootView. A view with the id but
      // of another class fails here with ClassCastException instead of being reported as missing.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.airQuality;
      ImageView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.airQualityDot;
      ImageView airQualityDot = ViewBindings.findChildViewById(rootView, id);
      if (airQualityDot == null) {
        break missingId;
      }

      id = R.id.backgroundAddress;
      ImageView backgroundAddress = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAddress == null) {
        break missingId;
      }

      id = R.id.backgroundMenu;
      ImageView backgroundMenu = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMenu == null) {
        break missingId;
      }

      id = R.id.backgroundOpenLocationCode;
      ImageView backgroundOpenLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpenLocationCode == null) {
        break missingId;
      }

      id = R.id.banner;
      // Same pattern with the ad library's view class; a plain view using this id in the layout
      // would not satisfy the declared type.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.compassBlack;
      ImageView compassBlack = ViewBindings.findChildViewById(rootView, id);
      if (compassBlack == null) {
        break missingId;
      }

      id = R.id.compassFace;
      ImageView compassFace = ViewBindings.findChildViewById(rootView, id);
      if (compassFace == null) {
        break missingId;
      }

      id = R.id.compassFaceBlur;
      ImageView compassFaceBlur = ViewBindings.findChildViewById(rootView, id);
      if (compassFaceBlur == null) {
        break missingId;
      }

      // The resource id is compass_round while the variable and field are compassRound, so a
      // search by the field name will not find the layout id.
      id = R.id.compass_round;
      ImageView compassRound = ViewBindings.findChildViewById(rootView, id);
      if (compassRound == null) {
        break missingId;
      }

      id = R.id.degrees;
      TextView degrees = ViewBindings.findChildViewById(rootView, id);
      if (degrees == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.iconDegree;
      ImageView iconDegree = ViewBindings.findChildViewById(rootView, id);
      if (iconDegree == null) {
        break missingId;
      }

      id = R.id.iconLatitude;
      ImageView iconLatitude = ViewBindings.findChildViewById(rootView, id);
      if (iconLatitude == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconLongitude;
      ImageView iconLongitude = ViewBindings.findChildViewById(rootView, id);
      if (iconLongitude == null) {
        break missingId;
      }

      id = R.id.iconMenu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.iconMenuLocation;
      ImageView iconMenuLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuLocation == null) {
        break missingId;
      }

      id = R.id.iconOpenCode;
      ImageView iconOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (iconOpenCode == null) {
        break missingId;
      }

      id = R.id.iconShareOpenCode;
      ImageView iconShareOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (iconShareOpenCode == null) {
        break missingId;
      }

      id = R.id.infoRecyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.leftChevronQibla;
      ImageView leftChevronQibla = ViewBindings.findChildViewById(rootView, id);
      if (leftChevronQibla == null) {
        break missingId;
      }

      id = R.id.leftRedLatitude;
      ImageView leftRedLatitude = ViewBindings.findChildViewById(rootView, id);
      if (leftRedLatitude == null) {
        break missingId;
      }

      id = R.id.leftRedLongitude;
      ImageView leftRedLongitude = ViewBindings.findChildViewById(rootView, id);
      if (leftRedLongitude == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.needleQibla;
      ImageView needleQibla = ViewBindings.findChildViewById(rootView, id);
      if (needleQibla == null) {
        break missingId;
      }

      id = R.id.weldevoAds;
      ImageView weldevoAds = ViewBindings.findChildViewById(rootView, id);
      if (weldevoAds == null) {
        break missingId;
      }

      id = R.id.weldevoAdsBlink;
      LottieAnimationView weldevoAdsBlink = ViewBindings.findChildViewById(rootView, id);
      if (weldevoAdsBlink == null) {
        break missingId;
      }

      id = R.id.noAds;
      ImageView noAds = ViewBindings.findChildViewById(rootView, id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.noAdsBlink;
      LottieAnimationView noAdsBlink = ViewBindings.findChildViewById(rootView, id);
      if (noAdsBlink == null) {
        break missingId;
      }

      id = R.id.noMagneticSensor;
      TextView noMagneticSensor = ViewBindings.findChildViewById(rootView, id);
      if (noMagneticSensor == null) {
        break missingId;
      }

      id = R.id.noMagneticSensorButton;
      TextView noMagneticSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (noMagneticSensorButton == null) {
        break missingId;
      }

      id = R.id.noMagneticSensorImage;
      ImageView noMagneticSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (noMagneticSensorImage == null) {
        break missingId;
      }

      id = R.id.noMagneticSensorTitle;
      TextView noMagneticSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMagneticSensorTitle == null) {
        break missingId;
      }

      id = R.id.openCodeText;
      TextView openCodeText = ViewBindings.findChildViewById(rootView, id);
      if (openCodeText == null) {
        break missingId;
      }

      id = R.id.qibla;
      ImageView qibla = ViewBindings.findChildViewById(rootView, id);
      if (qibla == null) {
        break missingId;
      }

      id = R.id.redLineQibla;
      ImageView redLineQibla = ViewBindings.findChildViewById(rootView, id);
      if (redLineQibla == null) {
        break missingId;
      }

      id = R.id.rightChevronQibla;
      ImageView rightChevronQibla = ViewBindings.findChildViewById(rootView, id);
      if (rightChevronQibla == null) {
        break missingId;
      }

      // Looks up a child whose id is root. It is distinct from the rootView parameter, which is
      // never matched against its own id here.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textLatitude;
      TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.textLongitude;
      TextView textLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textLongitude == null) {
        break missingId;
      }

      id = R.id.titleLatitude;
      TextView titleLatitude = ViewBindings.findChildViewById(rootView, id);
      if (titleLatitude == null) {
        break missingId;
      }

      id = R.id.titleLongitude;
      TextView titleLongitude = ViewBindings.findChildViewById(rootView, id);
      if (titleLongitude == null) {
        break missingId;
      }

      id = R.id.weather;
      ImageView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast is done last, so a missing child is
      // reported before a root of the wrong class, which would throw ClassCastException here.
      return new FragmentMainBinding((ConstraintLayout) rootView, addressText, airQuality,
          airQualityDot, backgroundAddress, backgroundMenu, backgroundOpenLocationCode, banner,
          compassBlack, compassFace, compassFaceBlur, compassRound, degrees, direction, flashlight,
          iconDegree, iconLatitude, iconLocation, iconLongitude, iconMenu, iconMenuLocation,
          iconOpenCode, iconShareOpenCode, infoRecyclerView, leftChevronQibla, leftRedLatitude,
          leftRedLongitude, needle, needleQibla, weldevoAds, weldevoAdsBlink, noAds, noAdsBlink,
          noMagneticSensor, noMagneticSensorButton, noMagneticSensorImage, noMagneticSensorTitle,
          openCodeText, qibla, redLineQibla, rightChevronQibla, root, textLatitude, textLongitude,
          titleLatitude, titleLongitude, weather, youtube);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // needle were missing, every check up to iconShareOpenCode and the views after it would pass,
    // the block would break with id set to R.id.needle, and the message would name needle's
    // resource. Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as any other null
    // dereference, with the id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
