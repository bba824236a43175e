/*
 * Builds the settings menu from a preference XML resource and ties each entry to an action: moving
 * to other screens, opening the language and colour-mode dialogs, opening store links, or sending
 * analytics events through the MainViewModel shared with the activity. All setup runs in
 * onCreatePreferences. It inflates the screen, attaches the change listeners, then removes entries
 * the device or host does not support. Summaries for the heading switch and the colour mode are
 * filled from the current state when the screen is created. The fragment assumes its host is
 * MainActivity and reaches it through a lazy cast.
 */
package pl.weldevo.compass.feature.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import pl.weldevo.compass.R
import pl.weldevo.compass.di.SharedPreferencesHelper
import pl.weldevo.compass.di.viewmodel.ViewModelFactoryWeldevo
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.utils.CompassConstants
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.core.language.ChangeLanguageDialogFragment
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.core.utils.Utils
import pl.weldevo.coreapi.main.Store
import pl.weldevo.extensions.safeNavigate
import timber.log.Timber

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Colour-mode codes compared with sharedPreferencesHelper.getColorMode() to choose the
     * colour_mode summary: 0 is auto, 1 is light and 2 is dark.
     */
    var MODE_AUTO = 0
        private set

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    val MODE_LIGHT = 1
    /**
     * Scoped to the host activity, so this fragment shares the same MainViewModel instance as the
     * activity and its other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val MODE_DARK = 2

    /**
     * Opens the language picker with the codes from CompassConstants.TRANSLATION_ARRAY, copied
     * into a mutable list so the shared array stays unchanged.
     */
    private fun onChangeLanguageClicked() {
        val stringList = CompassConstants.TRANSLATION_ARRAY.toMutableList()
        // Only index 0 is checked. A leading "res" entry is dropped, and the array is assumed to
        // be non-empty.
        if (stringList[0] == "res") {
            stringList.removeAt(0)
        }

        ChangeLanguageDialogFragment
            .Builder(mainActivity)
            .setLanguageClickListener {
                // A null choice does nothing. Otherwise the locale is applied to this fragment's
                // context, and the menu is then popped off the navigation back stack.
                if (it != null) {
                    Timber.d(it)
                    Timber.d(Locale.getDefault().language)
                    ChangeLanguageHelper.setLocale(it, context)
                    findNavController().navigateUp()
                }
            }
            .setLanguageCodes(stringList)
            .show()
    }

    private fun openColorMode() {
        ColorModeDialog.newInstance().show(parentFragmentManager, "ColorModeDialog")
    }

    /**
     * Acts only when the build's store is Google Play, opening the developer page in a viewer app.
     * Every other store value is a no-op.
     */
    private fun openLink(activity: Activity) {
        try {
            when (ViewModelFactoryWeldevo.store()) {
                Store.GOOGLE_PLAY -> {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                    )
                    startActivity(goToMarket)
                }
                else -> {}
            }
        } catch (e: Exception) {
            Utils.showShortToast(
                activity,
                activity.resources.getString(R.string.msg_browser_not_found_weldevo)
            )
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_screen, rootKey)
        setHeadingPreferencesListener()
        setDontSleepPreferencesListener()
        setSimpleMode()
        // Without the magnetic sensor helper, the heading, rotate-dial and compass-settings-title
        // entries are removed. removePreference on the root screen only finds direct children of
        // that screen.
        if (!mainViewModel.isMagneticSensorHelper) {
            val headingPreference: Preference? =
                preferenceManager.findPreference("heading")
            val rotateCompassPreference: Preference? =
                preferenceManager.findPreference("rotate_compass")
            val titleSettingsPreference: Preference? =
                preferenceManager.findPreference("titleSettingsCompass")
            headingPreference?.let { preferenceScreen.removePreference(it) }
            rotateCompassPreference?.let { preferenceScreen.removePreference(it) }
            titleSettingsPreference?.let { preferenceScreen.removePreference(it) }
        } else {
            // Consumes the click and takes no further action.
            findPreference<Preference>("precision_compass")?.apply {
                onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        return@OnPreferenceClickListener true
                    }
            }
            findPreference<Preference>("rotate_compass")?.apply {
                // Logs whether the dial rotation was switched on or off. Returning true lets the
                // switch keep and persist the new value; returning false would reject it.
                onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { _, newValue ->
                        if (newValue as Boolean) {
                            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.ROTATION_DIAL_ON)
                        } else {
                            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.ROTATION_DIAL_OFF)
                        }
                        return@OnPreferenceChangeListener true
                    }
            }
        }

        // Each click listener below returns true to mark the click as handled after it moves to
        // the target screen through safeNavigate.
        findPreference<Preference>("about_us")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_aboutUsFragment)
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("card_manager")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.open_card_manager)
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_chooseWidgetFragment)
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("calibration")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.open_calibration)
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_calibrationFragment)
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("guide")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.OPEN_GUIDE_FROM_MENU)
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_guideFragment)
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("card_manager")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.open_card_manager)
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_chooseWidgetFragment)
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("more_apps")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    showMoreApps()
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("rate_us")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    showRateUs()
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("language")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    onChangeLanguageClicked()
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("color_mode")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    openColorMode()
                    return@OnPreferenceClickListener true
                }
        }

        findPreference<Preference>("rate_us_survey")?.apply {
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_surveyFragment)
                    return@OnPreferenceClickListener true
                }
        }


        // The ads-reset entry is kept only when the host activity sets showResetAds. Otherwise it
        // is removed so it cannot be clicked.
        if (!mainActivity.showResetAds) {
            val headingPreference: Preference? =
                preferenceManager.findPreference("reset_ads_preferences")
            headingPreference?.let { preferenceScreen.removePreference(it) }
        } else {
            findPreference<Preference>("reset_ads_preferences")?.apply {
                onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        mainActivity.resetAdsPreferences()
                        return@OnPreferenceClickListener true
                    }
            }
        }


        // The cast requires the "heading" entry in the XML to be a SwitchPreferenceCompat. Its
        // stored checked state decides the starting summary, true heading or magnetic heading.
        findPreference<Preference>("heading")?.let {
            if ((it as SwitchPreferenceCompat).isChecked) {
                it.summary = getString(R.string.true_heading)
            } else {
                it.summary = getString(R.string.magnetic_heading)
            }
        }

        val preference: Preference? =
            findPreference("color_mode")

        // A stored value other than 0, 1 or 2 matches no branch, so the summary stays as the XML
        // defines it.
        when (sharedPreferencesHelper.getColorMode()) {
            MODE_AUTO -> {
                preference?.summary = getString(R.string.auto)
            }
            MODE_LIGHT -> {
                preference?.summary = getString(R.string.light)
            }
            MODE_DARK -> {
                preference?.summary = getString(R.string.dark)
            }
        }
        // Called last, after every preference has been wired and every summary filled.
        mainActivity.sleep()
    }

    /**
     * Cast on first use, which happens inside onCreatePreferences. It fails if the fragment is not
     * attached to a MainActivity at that point.
     */
    private val mainActivity: MainActivity by lazy {
        activity as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showMoreApps() {
        // On Samsung builds the more-apps entry does nothing.
        if(CompassConstants.isSamsung()) {
            return
        }
        activity?.let { openLink(it) }
    }

    /**
     * Opens the store listing for this app, found by the host activity's own package name.
     */
    private fun showRateUs() {
        mainActivity.let {
            Utils.openMarketLink(it, it.packageName)
        }
    }

    /**
     * Updates the heading summary when the switch flips. The entry is looked up again inside the
     * listener, and each direction sends its own analytics event: GEOGRAPHIC_POLE_ON for true
     * heading, MAGNETIC_POLE_ON for magnetic.
     */
    private fun setHeadingPreferencesListener() {
        val preference: Preference? = findPreference("heading")
        preference?.setOnPreferenceChangeListener { _: Preference, newValue: Any ->
            val boolean = newValue as Boolean
            if (boolean) {
                val preferenceSet: Preference? = findPreference("heading")
                preferenceSet?.summary = getString(R.string.true_heading)
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.GEOGRAPHIC_POLE_ON)
            } else {
                val preferenceSet: Preference? = findPreference("heading")
                preferenceSet?.summary = getString(R.string.magnetic_heading)
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.MAGNETIC_POLE_ON)
            }
            // Returning true lets the switch persist the new value.
            return@setOnPreferenceChangeListener true
        }
    }

    /**
     * Accepts every change to dont_blank_screen, so the library stores the switch value unchanged.
     */
    private fun setDontSleepPreferencesListener() {
        val preference: Preference? =
            findPreference("dont_blank_screen")
        preference?.setOnPreferenceChangeListener { _: Preference, newValue: Any ->
            val boolean = newValue as Boolean
            return@setOnPreferenceChangeListener true
        }
    }

    /**
     * Sends the new simple-mode flag to the view model before logging the matching analytics
     * event. Returning true then lets the switch persist the value.
     */
    private fun setSimpleMode() {
        findPreference<Preference>("simple_mode")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val boolean = newValue as Boolean
                    mainViewModel.setSimpleMode(boolean)
                    if (boolean) {
                        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.SIMPLE_MODE_ON)
                    } else {
                        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.SIMPLE_MODE_OFF)
                    }
                    return@OnPreferenceChangeListener true
                }
        }
    }

}
