/*
 * Sets up the process at startup. Firebase, the language helper's shared preferences and PhUtils
 * are initialised, then a Timber debug tree is planted; attachBaseContext installs MultiDex before
 * onCreate runs.
 */
package pl.weldevo.compass

import android.content.Context
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import pl.weldevo.compass.utils.PhUtils
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        ChangeLanguageHelper.setSharedPreferences(this)
        PhUtils.initialize(this)

        timber.log.Timber.plant(object : timber.log.Timber.DebugTree() {
            override fun createStackElementTag(element: StackTraceElement): String? {
                return element.className + " " + element.lineNumber + " jdoe:"
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded.
        MultiDex.install(this)
    }

    companion object {
        const val PRICE_EMPTY = "--,--"
    }
}
