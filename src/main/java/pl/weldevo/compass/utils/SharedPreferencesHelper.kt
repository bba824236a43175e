/*
 * Stores three on/off settings as booleans in the app's default SharedPreferences, each under its
 * own fixed key. Each getter returns false until the matching setter has run. Each setter writes
 * through an editor with apply, which updates the in-memory values at once and saves to disk in
 * the background.
 */
package pl.weldevo.compass.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesHelper @Inject constructor(context: Context) {

    private val HEADING = "heading"
    private val FACE_ROTATING = "rotate_compass"
    private val SIMPLE_MODE = "simple_mode"

    /**
     * Every getter and setter reads this field on each call, so assigning another
     * SharedPreferences redirects all later reads and writes.
     */
    var sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun getDefaultHeading() = sharedPreferences.getBoolean(HEADING, false)

    fun isFaceRotating() = sharedPreferences.getBoolean(FACE_ROTATING, false)

    fun isSimpleMode() = sharedPreferences.getBoolean(SIMPLE_MODE, false)

    fun setDefaultHeading(set: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(HEADING, set)
            .apply()
    }

    fun setFaceRotating(set: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(FACE_ROTATING, set)
            .apply()
    }

    fun setSimpleMode(set: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(SIMPLE_MODE, set)
            .apply()
    }
}
