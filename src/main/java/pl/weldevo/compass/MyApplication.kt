package pl.weldevo.compass

import android.content.Context
import l6.d_2
import o0.a_2
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        d_2.p(this)
        ChangeLanguageHelper.setSharedPreferences(this)

        // Each log tag is the calling class name and line number, such as "pl.x.Foo 42 ", followed
        // by a fixed suffix.
        timber.log.a_2.a.a(object : timber.log.a_2.a_3() {
            override fun createStackElementTag(element: StackTraceElement): String? {
                return element.className + " " + element.lineNumber + " jdoe:"
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        a_2.k(this)
    }

    companion object {
        const val PRICE_EMPTY = "--,--"
    }
}
