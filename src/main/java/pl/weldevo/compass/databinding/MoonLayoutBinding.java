/*
 * Binds the moon_layout screen under a ConstraintLayout root. It mixes plain views, a RecyclerView
 * and three kinds of included layout that are held as nested binding objects rather than raw
 * views. bind walks every id in field order and stops at the first one that is missing, throwing a
 * NullPointerException with its name. For each included layout, bind finds the included root and
 * immediately passes it to that layout's own bind. The inflate overloads inflate unattached,
 * optionally attach, and then delegate to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.compass.R;

public final class MoonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView backgroundSubButton;

  @NonNull
  public final TextView dateMoonText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView hourText;

  /**
   * line01 and line02 are typed as plain View, so a view of any class under line_0_1 or line_0_2
   * satisfies the lookup.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  /**
   * This holds a nested binding rather than a view. It is built by passing the view found under
   * main_widget_moon to BigMoonWidgetBinding.bind.
   */
  @NonNull
  public final BigMoonWidgetBinding mainWidgetMoon;

  @NonNull
  public final TextView moonPhase;

  @NonNull
  public final RecyclerView moonPhaseRecyclerView;

  /**
   * moonrise, moonset and nextFullMoon share one binding type. Each is built from a different
   * included view, so they are three separate instances, and only their ids tell them apart.
   */
  @NonNull
  public final SmallWeatherWidgetBinding moonrise;

  @NonNull
  public final SmallWeatherWidgetBinding moonset;

  @NonNull
  public final SmallWeatherWidgetBinding nextFullMoon;

  /**
   * This is the same object as rootView, taken directly from the root without a lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout weatherLayout;

  private MoonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView backgroundSubButton,
      @NonNull TextView dateMoonText, @NonNull TextView dateText, @NonNull Guideline guideline5,
      @NonNull TextView hourText, @NonNull View line01, @NonNull View line02,
      @NonNull BigMoonWidgetBinding mainWidgetMoon, @NonNull TextView moonPhase,
      @NonNull RecyclerView moonPhaseRecyclerView, @NonNull SmallWeatherWidgetBinding moonrise,
      @NonNull SmallWeatherWidgetBinding moonset, @NonNull SmallWeatherWidgetBinding nextFullMoon,
      @NonNull ConstraintLayout weatherLayout) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.backgroundSubButton = backgroundSubButton;
    this.dateMoonText = dateMoonText;
    this.dateText = dateText;
    this.guideline5 = guideline5;
    this.hourText = hourText;
    this.line01 = line01;
    this.line02 = line02;
    this.mainWidgetMoon = mainWidgetMoon;
    this.moonPhase = moonPhase;
    this.moonPhaseRecyclerView = moonPhaseRecyclerView;
    this.moonrise = moonrise;
    this.moonset = moonset;
    this.nextFullMoon = nextFullMoon;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters. addView
    // attaches the view afterwards and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.moon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There are fourteen id lookups, from arrowLeft through nextFullMoon. The first one that
    // returns null leaves its id in id. For example, if hour_text is missing, the first six views
    // have been found, and R.id.hour_text is reported.
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.background_sub_button;
      ImageView backgroundSubButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubButton == null) {
        break missingId;
      }

      id = R.id.date_moon_text;
      TextView dateMoonText = ViewBindings.findChildViewById(rootView, id);
      if (dateMoonText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.line_0_1;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line_0_2;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.main_widget_moon;
      // The included root is found as a plain View, and its children are resolved by the nested
      // bind call on the next line. This method catches nothing, so any exception from that call
      // propagates out of bind unchanged.
      View mainWidgetMoon = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetMoon == null) {
        break missingId;
      }
      BigMoonWidgetBinding binding_mainWidgetMoon = BigMoonWidgetBinding.bind(mainWidgetMoon);

      id = R.id.moon_phase;
      TextView moonPhase = ViewBindings.findChildViewById(rootView, id);
      if (moonPhase == null) {
        break missingId;
      }

      id = R.id.moon_phase_recyclerView;
      RecyclerView moonPhaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.moonrise;
      View moonrise = ViewBindings.findChildViewById(rootView, id);
      if (moonrise == null) {
        break missingId;
      }
      // Each small widget is bound right after its own lookup. If the layout swapped the moonrise
      // and moonset ids, the two fields would swap silently, because both accept the same binding
      // type.
      SmallWeatherWidgetBinding binding_moonrise = SmallWeatherWidgetBinding.bind(moonrise);

      id = R.id.moonset;
      View moonset = ViewBindings.findChildViewById(rootView, id);
      if (moonset == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_moonset = SmallWeatherWidgetBinding.bind(moonset);

      id = R.id.nextFullMoon;
      View nextFullMoon = ViewBindings.findChildViewById(rootView, id);
      if (nextFullMoon == null) {
        break missingId;
      }
      SmallWeatherWidgetBinding binding_nextFullMoon = SmallWeatherWidgetBinding.bind(nextFullMoon);

      // weatherLayout is taken from the root itself. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException after all lookups have succeeded.
      ConstraintLayout weatherLayout = (ConstraintLayout) rootView;

      return new MoonLayoutBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          backgroundSubButton, dateMoonText, dateText, guideline5, hourText, line01, line02,
          binding_mainWidgetMoon, moonPhase, moonPhaseRecyclerView, binding_moonrise,
          binding_moonset, binding_nextFullMoon, weatherLayout);
    }
    // This is reached only by a break. The saved id is turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
