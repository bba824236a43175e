/*
 * Base for fragments hosted in MainActivity. On attach, Dagger fills the injector and view-model
 * factory, the host is kept in mainActivity, and its locale is set again. On detach, that
 * reference and the flash flag are cleared.
 */
package pl.weldevo.compass.architecture.base

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import pl.weldevo.compass.feature.main.MainActivity
import pl.weldevo.core.fragment.WeldevoVMFragment
import pl.weldevo.core.language.ChangeLanguageHelper

abstract class BaseFragment : WeldevoVMFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var mainActivity: MainActivity? = null
    var isFlashOn = false

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected fields already exist during the
        // superclass attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mainActivity = (context as MainActivity).also {
            ChangeLanguageHelper.setActivityLocale(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses contribute no options-menu items unless they turn this back on.
        setHasOptionsMenu(false)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding a detached activity. A reattached
        // fragment also starts with isFlashOn false.
        mainActivity = null
        isFlashOn = false
    }
}
