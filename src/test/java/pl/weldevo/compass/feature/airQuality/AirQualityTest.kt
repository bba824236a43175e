/*
 * Tests the quality-class thresholds in AirQualityUtils, and one AirQualityAdapter view holder,
 * under Robolectric with a plain Application. Measurements are built directly, so the classifier
 * sees only the parameter and value given. The text and colour it returns are compared with the
 * app's string and colour resources.
 */
package pl.weldevo.compass.feature.airQuality

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Measurement
import pl.weldevo.compass.data.roommodels.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirQualityTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the parameter and value vary between calls. The time and unit are the same for every
     * measurement.
     */
    private fun measurement(parameter: String, value: Double) =
        Measurement().apply { this.parameter = parameter; this.value = value; lastUpdated = "2026-12-17T20:00:00Z"; unit = "µg/m³" }

    @Test
    fun worstClassOfTheStationColoursTheResult() {
        // pm10 20.0 is still Good, pm25 35.5 is Moderately polluted: the worse one wins.
        val pair = AirQualityUtils.getAirQualityPair(listOf(measurement("pm10", 20.0), measurement("pm25", 35.5)), context)
        // The pair's first part is the class text and its second part is the class colour, both
        // taken from the worst measurement.
        assertEquals(context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted), pair.first)
        assertEquals(context.getColor(R.color.AQMeasurementQualityClassModeratelyPolluted), pair.second)
        // 400.1 is just above the last no2 bound of 400.0, so it falls in Severe.
        assertEquals(context.getString(R.string.AQMeasurementQualityClassSevere), AirQualityUtils.qualityClassForNo2(400.1, context))
    }

    @Test
    fun aMeasurementOnEachThresholdKeepsTheLowerClassAndJustAboveItTakesTheNext() {
        // The six classes are in order, with index 0 the best. Five bounds per parameter separate
        // them, so bound i closes class i.
        val classes = listOf(
            R.string.AQMeasurementQualityClassGood, R.string.AQMeasurementQualityClassSatisfactory,
            R.string.AQMeasurementQualityClassModeratelyPolluted, R.string.AQMeasurementQualityClassPoor,
            R.string.AQMeasurementQualityClassVeryPoor, R.string.AQMeasurementQualityClassSevere
        ).map { context.getString(it) }
        val thresholds = mapOf(
            "pm10" to listOf(20.0, 50.0, 80.0, 110.0, 150.0), "pm25" to listOf(13.0, 35.0, 55.0, 75.0, 110.0),
            "co" to listOf(3000.0, 7000.0, 11000.0, 15000.0, 21000.0), "no2" to listOf(40.0, 100.0, 150.0, 200.0, 400.0)
        )
        // A value equal to bound i stays in class i, and a value 0.1 above it moves to class i +
        // 1. For example, pm10 50.0 is Satisfactory and 50.1 is Moderately polluted.
        thresholds.forEach { (parameter, bounds) ->
            bounds.forEachIndexed { i, bound ->
                assertEquals("$parameter $bound", classes[i], AirQualityUtils.getAirQualityPair(listOf(measurement(parameter, bound)), context).first)
                assertEquals("$parameter above $bound", classes[i + 1], AirQualityUtils.getAirQualityPair(listOf(measurement(parameter, bound + 0.1)), context).first)
            }
        }
    }

    @Test
    fun recycledSubscribePageShowsNoPromptOverAStation() {
        // The FrameLayout only serves as the parent for inflation, and view type 0 is passed.
        val holder = AirQualityAdapter {}.onCreateViewHolder(FrameLayout(context), 0)
        // Binding a null result shows the subscribe prompt. The same holder is then rebound with a
        // station, as a RecyclerView does when it reuses a view.
        holder.bind(null, null) {}
        assertEquals(View.VISIBLE, holder.subscribeButton.visibility)

        // The second bind must hide all three subscribe views that the first bind showed. no2 10.0
        // is below the 40.0 bound, hence Good.
        holder.bind(Result(location = "Station without street", measurements = listOf(measurement("no2", 10.0))), null) {}
        assertEquals(View.GONE, holder.subscribeButton.visibility)
        assertEquals(View.GONE, holder.subscribeText.visibility)
        assertEquals(View.GONE, holder.backgroundSubButton.visibility)
        assertEquals(context.getString(R.string.AQMeasurementQualityClassGood), holder.airQualityText.text.toString())
    }
}
