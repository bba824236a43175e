/*
 * Checks two counters that SharedPreferencesHelper keeps in the application's preferences under
 * Robolectric. The first is when the survey becomes due from the stored app run count. The second
 * is how the Qibla pop-up state moves on each increase until it is cancelled.
 */
package pl.weldevo.compass.di

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.weldevo.compass.feature.quibla.QiblaPopUpState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesHelperTest {

    private val helper = SharedPreferencesHelper(RuntimeEnvironment.getApplication())

    @Test
    fun surveyIsDueEverySixthRunUntilShown() {
        assertFalse(helper.getShowSurvey())
        // Counts 5 and 12 fall on either side of the sixth-run rule the test name states. Once
        // setSurveyShowed(true) is stored, the survey stays off even at a due count.
        helper.updateAppRunCount(5)
        assertFalse(helper.getShowSurvey())
        helper.updateAppRunCount(12)
        assertTrue(helper.getShowSurvey())
        helper.setSurveyShowed(true)
        assertFalse(helper.getShowSurvey())
    }

    @Test
    fun qiblaPopUpStepsToDontShowAgainAndCancelStays() {
        // The first increase gives LaterVersion, and the second and third give
        // DontShowAgainVersion. After cancelQiblaCounter, both an increase and a plain read return
        // Disabled.
        assertEquals(QiblaPopUpState.LaterVersion, helper.increaseQiblaCounter())
        assertEquals(QiblaPopUpState.DontShowAgainVersion, helper.increaseQiblaCounter())
        assertEquals(QiblaPopUpState.DontShowAgainVersion, helper.increaseQiblaCounter())
        helper.cancelQiblaCounter()
        assertEquals(QiblaPopUpState.Disabled, helper.increaseQiblaCounter())
        assertEquals(QiblaPopUpState.Disabled, helper.getQiblaState())
    }
}
