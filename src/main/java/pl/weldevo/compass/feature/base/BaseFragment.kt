/*
 * Base for fragments hosted in MainActivity: on attach it keeps that activity and applies its
 * locale, and on detach it drops the reference and clears the flash flag.
 */
package pl.weldevo.compass.feature.base

import android.content.Context
import android.os.Bundle
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.core.fragment.WeldevoVMFragment
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

abstract class BaseFragment() : WeldevoVMFragment() {

    var isFlashOn = false
    var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host activity.
        mainActivity = context as MainActivity
        ChangeLanguageHelper.setActivityLocale(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
        isFlashOn = false
    }
}
