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

    private fun measurement(parameter: String, value: Double) =
        Measurement().apply { this.parameter = parameter; this.value = value; lastUpdated = "2026-12-17T20:00:00Z"; unit = "µg/m³" }

    @Test
    fun worstClassOfTheStationColoursTheResult() {
        // pm10 20.0 is still Good, pm25 35.5 is Moderately polluted: the worse one wins.
        val pair = AirQualityUtils.getAirQualityPair(listOf(measurement("pm10", 20.0), measurement("pm25", 35.5)), context)
        assertEquals(context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted), pair.first)
        assertEquals(context.getColor(R.color.AQMeasurementQualityClassModeratelyPolluted), pair.second)
        assertEquals(context.getString(R.string.AQMeasurementQualityClassSevere), AirQualityUtils.qualityClassForNo2(400.1, context))
    }

    @Test
    fun recycledSubscribePageShowsNoPromptOverAStation() {
        val holder = AirQualityAdapter {}.onCreateViewHolder(FrameLayout(context), 0)
        holder.bind(null, null) {}
        assertEquals(View.VISIBLE, holder.subscribeButton.visibility)

        holder.bind(Result(location = "Station without street", measurements = listOf(measurement("no2", 10.0))), null) {}
        assertEquals(View.GONE, holder.subscribeButton.visibility)
        assertEquals(View.GONE, holder.subscribeText.visibility)
        assertEquals(View.GONE, holder.backgroundSubButton.visibility)
        assertEquals(context.getString(R.string.AQMeasurementQualityClassGood), holder.airQualityText.text.toString())
    }
}
