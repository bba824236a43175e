/*
 * Renders one air-quality list row. bind first hides the four pollutant panels. It then either
 * fills them from a Result's measurements, along with an overall status, an address and the
 * distance to the user, or, for a null Result, shows placeholder panels and a subscribe prompt.
 * setParameters and setEmptyParameters write the same four text views inside a panel, so each
 * panel layout needs valueTime, valueTitle, valueValue and valueQuality.
 */
package pl.weldevo.compass.feature.airQuality

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.Measurement
import pl.weldevo.compass.data.roommodels.Result
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible
import android.location.Location

/**
 * Views are looked up once per holder and reused across binds, so each bind must reset every view
 * an earlier bind may have changed.
 */
class AirQViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val value10: ConstraintLayout = itemView.findViewById(R.id.value10)
    val value25: ConstraintLayout = itemView.findViewById(R.id.value25)
    val valueCO: ConstraintLayout = itemView.findViewById(R.id.valueCO)
    val valueNO2: ConstraintLayout = itemView.findViewById(R.id.valueNO2)
    val airQualityText: TextView = itemView.findViewById(R.id.airQualityText)
    val airQualityAddressCity: TextView = itemView.findViewById(R.id.airQualityAddressCity)
    val sensorDistance: TextView = itemView.findViewById(R.id.sensorDistance)
    val airQualityAddressStreet: TextView =
        itemView.findViewById(R.id.airQualityAddressStreet)
    val backgroundSubButton: ImageView = itemView.findViewById(R.id.backgroundSubButton)
    val subscribeText: TextView = itemView.findViewById(R.id.subscribeText)
    val subscribeButton: Button = itemView.findViewById(R.id.subscribeButton)

    /**
     * Hiding every panel first matters because holders are recycled: a panel shown for a previous
     * row stays hidden unless this result has a matching measurement.
     */
    fun bind(result: Result?, locationModel: LocationModel?, subscribe: () -> Unit) {

        value10.gone()
        value25.gone()
        valueCO.gone()
        valueNO2.gone()

        if (result != null) {
            subscribeButton.gone()
            subscribeText.gone()
            backgroundSubButton.gone()
            // Parameters match by exact lowercase name and unknown ones are ignored; if a
            // parameter appears twice, the later measurement overwrites the earlier one in the
            // same panel.
            result.measurements?.forEach { measurement ->
                if (measurement.parameter == "pm10") {
                    value10.visible()
                    setParameters(measurement, value10, "PM 10", AirQualityUtils.qualityClassForPm10(measurement.value, itemView.context))
                }
                if (measurement.parameter == "pm25") {
                    value25.visible()
                    setParameters(measurement, value25, "PM 2,5", AirQualityUtils.qualityClassForPm25(measurement.value, itemView.context))
                }
                if (measurement.parameter == "co") {
                    valueCO.visible()
                    setParameters(measurement, valueCO, "CO", AirQualityUtils.qualityClassForCo(measurement.value, itemView.context))
                }
                if (measurement.parameter == "no2") {
                    valueNO2.visible()
                    setParameters(measurement, valueNO2, "NO2", AirQualityUtils.qualityClassForNo2(measurement.value, itemView.context))
                }
            }
            // The overall status text and its colour come as one pair computed from the whole
            // measurement list; with no measurement list the status is a dash.
            val pairStatus =
                result.measurements?.let { AirQualityUtils.getAirQualityPair(it, itemView.context) }
            if (pairStatus != null) {
                val status = pairStatus.first
                val color = pairStatus.second
                airQualityText.text = status
                airQualityText.setTextColor(color)
            } else airQualityText.text = "-"
            if (result.city != null) {
                airQualityAddressCity.text = "${result.city} , ${result.country}"
            } else airQualityAddressCity.text =
                itemView.context.getString(R.string.empty_name_city_air_quality)

            if (!result.location.isNullOrEmpty()) {

                // Only the second comma-separated part is shown as the street, e.g. "A,B,C" gives
                // "B" (split keeps surrounding spaces); a location with no comma gives a dash for
                // both street and distance.
                val addressList: List<String> = result.location!!.split(",")
                if (addressList.isEmpty() || addressList.size < 2) {
                    airQualityAddressStreet.text = "-"
                    sensorDistance.text = "-"
                } else {
                    airQualityAddressStreet.text = addressList[1]
                    // Stays 0 when the sensor coordinates are missing, so a known user location
                    // with unknown sensor coordinates shows "0.00".
                    var distance = 0F
                    if (locationModel != null) {
                        // Location objects are built only to call distanceTo, which returns the
                        // straight-line distance in metres, e.g. 1234.567 is shown as "1234.57".
                        val userLocation = Location("")
                        userLocation.longitude = locationModel.longitude
                        userLocation.latitude = locationModel.latitude
                        val markerLat = result.coordinates?.latitude
                        val markerLong = result.coordinates?.longitude
                        if (markerLat != null && markerLong != null) {
                            val markerLocation = Location("")
                            markerLocation.longitude = markerLong
                            markerLocation.latitude = markerLat
                            distance = userLocation.distanceTo(markerLocation)
                        }
                        // String.format uses the default locale, which may write "1234,57".
                        // Replacing the comma keeps a dot separator. A dash is written when no
                        // user location is known.
                        sensorDistance.text = String.format(
                            "%.2f",
                            distance
                        ).replace(",", ".")

                    } else sensorDistance.text = "-"
                }
            } else {
                airQualityAddressStreet.text = "-"
                sensorDistance.text = "-"
            }
        } else {
            // A null Result means no data for this row: all four panels show placeholders and the
            // subscribe controls appear, with the click wired to the callback passed in by the
            // adapter.
            value10.visible()
            setEmptyParameters(value10, "PM 10")

            value25.visible()
            setEmptyParameters(value25, "PM 2,5")

            valueCO.visible()
            setEmptyParameters(valueCO, "CO")

            valueNO2.visible()
            setEmptyParameters(valueNO2, "NO2")

            sensorDistance.text = "-"
            airQualityText.text = "-"
            airQualityAddressStreet.text = "-"
            airQualityAddressCity.text = "-"

            subscribeButton.visible()
            subscribeText.visible()
            backgroundSubButton.visible()
            subscribeButton.setOnClickListener { subscribe() }

        }


    }


    /**
     * Fills one panel from a measurement; quality is the label already computed by the caller, and
     * the text colour is looked up from that same label.
     */
    private fun setParameters(
        measurement: Measurement,
        constraint: ConstraintLayout,
        parameter: String,
        quality: String
    ) {

        constraint.visible()
        // Takes characters 0–9 and 11–15 of lastUpdated, so a timestamp shaped
        // "YYYY-MM-DDThh:mm:ss" is shown as its date and hours:minutes separated by a space.
        constraint.findViewById<TextView>(R.id.valueTime).text =
            "${measurement.lastUpdated?.substring(0, 10)} ${
                measurement.lastUpdated?.substring(11, 16)
            }"
        constraint.findViewById<TextView>(R.id.valueTitle).text = parameter
        constraint.findViewById<TextView>(R.id.valueValue).text =
            "${measurement.value} ${measurement.unit}"
        constraint.findViewById<TextView>(R.id.valueQuality).text = quality
        constraint.findViewById<TextView>(R.id.valueQuality)
            .setTextColor(AirQualityUtils.getColor(quality, itemView.context))

    }


    /**
     * Placeholder form of setParameters; it leaves the quality text colour as an earlier bind set
     * it.
     */
    private fun setEmptyParameters(
        constraint: ConstraintLayout,
        parameter: String
    ) {

        constraint.visible()

        constraint.findViewById<TextView>(R.id.valueTime).text = "--"
        constraint.findViewById<TextView>(R.id.valueTitle).text = parameter
        constraint.findViewById<TextView>(R.id.valueValue).text =
            "-.-"
        constraint.findViewById<TextView>(R.id.valueQuality).text = "-"
    }


}
