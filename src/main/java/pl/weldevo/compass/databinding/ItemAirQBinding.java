/*
 * Holds the views of the item_air_q layout, which pairs address, distance and subscription text
 * with four value slots. bind finds fifteen required children in a fixed order. It casts the
 * simple ones, and passes the four slot views to ItemValueAirQBinding.bind, so value10, value25,
 * valueCO and valueNO2 hold nested bindings of one shared type. inflate builds the tree and routes
 * through bind, so both entry points yield the same fully filled object. Any absent child ends
 * bind with a NullPointerException that names it.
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

import pl.weldevo.compass.R;

public final class ItemAirQBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView airQualityAddressCity;

  public final TextView airQualityAddressStreet;

  public final TextView airQualityText;

  public final ImageView background;

  public final ImageView backgroundSubButton;

  public final TextView sensorDistance;

  public final TextView sensorDistanceM;

  public final Button subscribeButton;

  public final TextView subscribeText;

  public final TextView titleMeasurement;

  public final TextView titleNearestSensor;

  /**
   * The first of four fields of one nested type. Each wraps a distinct child view, so updating one
   * slot does not touch the others.
   */
  public final ItemValueAirQBinding value10;

  public final ItemValueAirQBinding value25;

  public final ItemValueAirQBinding valueCO;

  public final ItemValueAirQBinding valueNO2;

  /**
   * Private; instances come only from bind, once every child and nested binding exists.
   */
  private ItemAirQBinding(ConstraintLayout rootView, TextView airQualityAddressCity,
      TextView airQualityAddressStreet, TextView airQualityText, ImageView background,
      ImageView backgroundSubButton, TextView sensorDistance, TextView sensorDistanceM,
      Button subscribeButton, TextView subscribeText, TextView titleMeasurement,
      TextView titleNearestSensor, ItemValueAirQBinding value10, ItemValueAirQBinding value25,
      ItemValueAirQBinding valueCO, ItemValueAirQBinding valueNO2) {
    this.rootView = rootView;
    this.airQualityAddressCity = airQualityAddressCity;
    this.airQualityAddressStreet = airQualityAddressStreet;
    this.airQualityText = airQualityText;
    this.background = background;
    this.backgroundSubButton = backgroundSubButton;
    this.sensorDistance = sensorDistance;
    this.sensorDistanceM = sensorDistanceM;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.titleMeasurement = titleMeasurement;
    this.titleNearestSensor = titleNearestSensor;
    this.value10 = value10;
    this.value25 = value25;
    this.valueCO = valueCO;
    this.valueNO2 = valueNO2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params here; attachment, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_air_q, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirQBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // id is assigned before every lookup and survives a break, so after the block it names
    // whichever required child was absent.
    missingId: {
      id = R.id.airQuality_address_city;
      TextView airQualityAddressCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airQualityAddressCity == null) {
        break missingId;
      }

      id = R.id.airQuality_address_street;
      TextView airQualityAddressStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airQualityAddressStreet == null) {
        break missingId;
      }

      id = R.id.airQuality_text;
      TextView airQualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundSubButton;
      ImageView backgroundSubButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubButton == null) {
        break missingId;
      }

      id = R.id.sensorDistance;
      TextView sensorDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sensorDistance == null) {
        break missingId;
      }

      id = R.id.sensorDistanceM;
      TextView sensorDistanceM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sensorDistanceM == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      // Cast to Button, so a subscribe_button of another view type throws ClassCastException
      // rather than taking the missing-view path.
      Button subscribeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.titleMeasurement;
      TextView titleMeasurement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMeasurement == null) {
        break missingId;
      }

      id = R.id.titleNearestSensor;
      TextView titleNearestSensor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNearestSensor == null) {
        break missingId;
      }

      id = R.id.value10;
      View value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind gets the value10 child itself. The
      // same pattern repeats for the next three slots.
      ItemValueAirQBinding binding_value10 = ItemValueAirQBinding.bind(value10);

      id = R.id.value25;
      View value25 = ViewBindings.findChildViewById(rootView, id);
      if (value25 == null) {
        break missingId;
      }
      ItemValueAirQBinding binding_value25 = ItemValueAirQBinding.bind(value25);

      id = R.id.valueCO;
      View valueCO = ViewBindings.findChildViewById(rootView, id);
      if (valueCO == null) {
        break missingId;
      }
      ItemValueAirQBinding binding_valueCO = ItemValueAirQBinding.bind(valueCO);

      id = R.id.valueNO2;
      View valueNO2 = ViewBindings.findChildViewById(rootView, id);
      if (valueNO2 == null) {
        break missingId;
      }
      ItemValueAirQBinding binding_valueNO2 = ItemValueAirQBinding.bind(valueNO2);

      // All fifteen lookups passed. The rootView cast needs the layout's top element to be a
      // ConstraintLayout.
      return new ItemAirQBinding((ConstraintLayout) rootView, airQualityAddressCity,
          airQualityAddressStreet, airQualityText, background, backgroundSubButton, sensorDistance,
          sensorDistanceM, subscribeButton, subscribeText, titleMeasurement, titleNearestSensor,
          binding_value10, binding_value25, binding_valueCO, binding_valueNO2);
    }
    // Example: if valueCO is absent, the previous thirteen lookups and the nested binds for
    // value10 and value25 have already run. id is R.id.valueCO, the message names it, and the
    // partial results are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
