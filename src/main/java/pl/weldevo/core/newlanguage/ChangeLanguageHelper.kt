package pl.weldevo.core.newlanguage

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language the user chose and applies it to contexts. Until one is chosen, the device
 * language is used.
 */
object ChangeLanguageHelper {
    private const val PREFERENCES_NAME = "pl.weldevo.core.language"
    private const val KEY_LOCALE = "locale"

    private var sharedPreferences: SharedPreferences? = null

    fun setSharedPreferences(context: Context) {
        sharedPreferences =
            context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun getPreferencesLocale(): String =
        sharedPreferences?.getString(KEY_LOCALE, null) ?: Locale.getDefault().language

    /**
     * Stores the code and, given a context, applies it there at once.
     */
    fun setLocale(code: String, context: Context?) {
        if (sharedPreferences == null && context != null) setSharedPreferences(context)
        sharedPreferences?.edit()?.putString(KEY_LOCALE, code)?.apply()
        context?.let { setActivityLocale(it) }
    }

    fun setActivityLocale(context: Context) {
        val locale = Locale(getPreferencesLocale())
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
