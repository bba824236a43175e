/*
 * Checks under Robolectric that ChangeLanguageHelper keeps a chosen language code in its shared
 * preferences and applies it to the context's resource configuration and to the JVM default
 * locale. It also checks that reading the preferences back later applies the stored code again.
 * The test calls setSharedPreferences before any read or apply.
 */
package pl.weldevo.core.newlanguage

import android.app.Application
import android.content.Context
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeLanguageHelperTest {

    /**
     * Taken when the test instance is made, because setLocale changes the process-wide default,
     * which would otherwise carry into later tests.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun storesAndAppliesTheChosenLocale() {
        val context: Context = RuntimeEnvironment.getApplication()
        ChangeLanguageHelper.setSharedPreferences(context)

        ChangeLanguageHelper.setLocale("de", context)

        assertEquals("de", ChangeLanguageHelper.getPreferencesLocale())
        assertEquals("de", context.resources.configuration.locales[0].language)
        assertEquals("de", Locale.getDefault().language)

        // Stored: a fresh start reads it back and applies it again.
        Locale.setDefault(Locale.ENGLISH)
        // With the default reset to English, re-reading preferences plays the part of a new start,
        // so only the stored "de" can bring German back.
        ChangeLanguageHelper.setSharedPreferences(context)
        ChangeLanguageHelper.setActivityLocale(context)
        assertEquals("de", Locale.getDefault().language)
    }
}
