/*
 * Keeps the app's settings and counters in the default SharedPreferences: boolean display toggles,
 * an int color mode, a run count, a survey flag and the Qibla pop-up state, which is stored as an
 * int code converted through QiblaPopUpState. Reads fall back to false or 0 when a key is absent.
 * Writes go through apply, so they reach disk asynchronously, while later reads through the same
 * preferences object already see them. The run count is only read and stored here; callers must
 * raise it with updateAppRunCount for the survey check to change.
 */
package pl.weldevo.compass.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton
import pl.weldevo.compass.feature.quibla.QiblaPopUpState
import timber.log.Timber

@Singleton
class SharedPreferencesHelper @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val HEADING: String = "heading"
    private val QIBLA_ON: String = "qibla"
    private val SURVEY: String = "SURVEY"
    private val QIBLA_POP_UP: String = "qibla_pop_up"
    private val FACE_ROTATING: String = "rotate_compass"
    private val SIMPLE_MODE: String = "simple_mode"
    private val COLOR_MODE: String = "color_mode"

    private val appRunCountDefault = 0
    private val APP_RUN_COUNT_KEY = "run_count_key_sub"

    private val SHOULD_SHOW_SALE_FRAGMENT_KEY = "should_show_sale_key"
    private val shouldShowSaleFragmentDefault = true

    fun appRunCount(): Int {
        return sharedPreferences.getInt(APP_RUN_COUNT_KEY, appRunCountDefault)
    }

    fun cancelQiblaCounter() {
        sharedPreferences
            .edit()
            .putInt(
                QIBLA_POP_UP,
                QiblaPopUpState.toSharedPreferencesCode(QiblaPopUpState.Disabled)
            ).apply()
    }

    /**
     * Returns the same 0 that appRunCount falls back to when no count has been stored.
     */
    fun getAppRunCountDefault(): Int = appRunCountDefault

    fun getColorMode(): Int {
        return sharedPreferences.getInt(COLOR_MODE, 0)
    }

    fun getDefaultHeading(): Boolean {
        return sharedPreferences.getBoolean(HEADING, false)
    }

    fun getQiblaState(): QiblaPopUpState {
        // An absent key reads as code 0, which is then decoded by fromSharedPreferencesCode.
        return QiblaPopUpState.fromSharedPreferencesCode(
            sharedPreferences.getInt(
                QIBLA_POP_UP,
                0
            )
        )
    }

    fun getShowSurvey(): Boolean {
        val appRunCount = appRunCount()
        Timber.d("survey: $appRunCount")
        // True when the survey has not been marked shown and the run count is a positive multiple
        // of 6. For example, counts 6 and 12 give true, while 0 and 7 give false.
        return (!getSurveyShowed() && ((appRunCount > 0) && ((appRunCount % 6) == 0)))
    }

    fun getSurveyShowed(): Boolean {
        return sharedPreferences.getBoolean(SURVEY, false)
    }

    fun increaseQiblaCounter(): QiblaPopUpState {
        // Advances the pop-up one step and persists the result. NotShowed becomes LaterVersion and
        // LaterVersion becomes DontShowAgainVersion, while Disabled and DontShowAgainVersion stay
        // as they are, so after two calls starting from NotShowed the state no longer changes.
        val state = when (val state = getQiblaState()) {
            is QiblaPopUpState.NotShowed -> QiblaPopUpState.LaterVersion
            QiblaPopUpState.LaterVersion -> QiblaPopUpState.DontShowAgainVersion
            QiblaPopUpState.Disabled -> QiblaPopUpState.Disabled
            QiblaPopUpState.DontShowAgainVersion -> QiblaPopUpState.DontShowAgainVersion
        }

        sharedPreferences.edit()
            .putInt(
                QIBLA_POP_UP,
                QiblaPopUpState.toSharedPreferencesCode(state)
            ).apply()

        return state
    }

    fun isFaceRotating(): Boolean {
        return sharedPreferences.getBoolean(FACE_ROTATING, false)
    }

    fun isQiblaOn(): Boolean {
        return sharedPreferences.getBoolean(QIBLA_ON, false)
    }

    /**
     * Returns the constant true and never reads stored preferences.
     */
    fun isShouldShowSaleFragmentDefault(): Boolean {
        return shouldShowSaleFragmentDefault
    }

    fun isSimpleMode(): Boolean {
        return sharedPreferences.getBoolean(SIMPLE_MODE, false)
    }

    fun setColorMode(value: Int) {
        sharedPreferences.edit().putInt(COLOR_MODE, value).apply()
    }

    fun updateAppRunCount(i: Int) {
        sharedPreferences.edit()?.putInt(APP_RUN_COUNT_KEY, i)?.apply()
    }

    fun setSurveyShowed(updateSurveyShowed: Boolean) {
        sharedPreferences.edit().putBoolean(SURVEY, updateSurveyShowed).apply()
    }

    fun setDefaultHeading(state: Boolean) {
        sharedPreferences.edit().putBoolean(HEADING, state).apply()
    }

    fun setFaceRotating(value: Boolean) {
        sharedPreferences.edit().putBoolean(FACE_ROTATING, value).apply()
    }

    fun setQiblaOn(value: Boolean) {
        sharedPreferences.edit().putBoolean(QIBLA_ON, value).apply()
    }

    fun setSimpleMode(value: Boolean) {
        sharedPreferences.edit().putBoolean(SIMPLE_MODE, value).apply()
    }
}
