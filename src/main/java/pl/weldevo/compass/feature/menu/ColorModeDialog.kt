/*
 * Lets the user pick auto, light or dark colour mode. The saved code preselects a radio button,
 * and taps only change the in-memory mode. Only OK saves that mode through
 * SharedPreferencesHelper, applies the matching AppCompatDelegate night mode and dismisses. Cancel
 * dismisses without saving, so the stored and applied mode stay unchanged.
 */
package pl.weldevo.compass.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.weldevo.compass.R
import pl.weldevo.compass.di.SharedPreferencesHelper

@AndroidEntryPoint
class ColorModeDialog : Hilt_ColorModeDialog() {
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * These codes are the values passed to setColorMode and read back by getColorMode, so getCheck
     * and the OK handler must keep using the same numbers.
     */
    val MODE_AUTO = 0
    val MODE_LIGHT = 1
    val MODE_DARK = 2

    var mode: Int = MODE_AUTO

    companion object {
        fun newInstance() = ColorModeDialog()
    }

    /**
     * Maps a stored code to its radio button id; any other value, such as 7, falls back to the
     * auto button.
     */
    fun getCheck(value: Int): Int {
        return when (value) {
            MODE_AUTO -> R.id.auto
            MODE_LIGHT -> R.id.light
            MODE_DARK -> R.id.dark
            else -> R.id.auto
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_screen_mode, container, false)

        // SET COLOR MODE
        mode = sharedPreferencesHelper.getColorMode()
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
        radioGroup.check(getCheck(mode))

        // SET LISTENERS
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Only the field changes here; nothing is saved or applied until OK is pressed.
                R.id.auto -> mode = MODE_AUTO
                R.id.light -> mode = MODE_LIGHT
                R.id.dark -> mode = MODE_DARK
            }
        }

        view.findViewById<TextView>(R.id.buttonColorModeCancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.buttonColorModeOk).setOnClickListener {
            // Each branch saves the code before applying the night mode, and AUTO makes the app
            // follow the system setting. A mode outside 0 to 2 matches no branch, so nothing is
            // saved but the dialog still closes.
            when (mode) {
                MODE_AUTO -> {
                    sharedPreferencesHelper.setColorMode(MODE_AUTO)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }

                MODE_LIGHT -> {
                    sharedPreferencesHelper.setColorMode(MODE_LIGHT)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                MODE_DARK -> {
                    sharedPreferencesHelper.setColorMode(MODE_DARK)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            dismiss()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
