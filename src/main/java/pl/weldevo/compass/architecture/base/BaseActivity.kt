/*
 * Gives every activity in the app the same start-up steps. Dagger injects its fields before the
 * superclass runs. The main layout is then set and ChangeLanguageHelper.setActivityLocale is
 * applied. As a HasAndroidInjector, it also supplies the injector that fragments attached to it
 * use.
 */
package pl.weldevo.compass.architecture.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.di.viewmodel.ViewModelFactoryWeldevo
import pl.weldevo.compass.utils.SharedPreferencesHelper
import pl.weldevo.core.language.ChangeLanguageHelper
import pl.weldevo.core.main.CoreMainActivity

abstract class BaseActivity<ViewModel : BaseViewModel> : CoreMainActivity(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * This is only set once onCreate has called AndroidInjection.inject. A fragment asking for it
     * earlier gets an UninitializedPropertyAccessException.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Each call builds a new ViewModelFactoryWeldevo bound to this activity.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryWeldevo(this)


    /**
     * Everything here runs before super.onCreate, so AndroidInjection.inject(this) precedes anything the
     * superclass does while creating the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The locale helper runs after the layout is in place, at the end of creation.
        ChangeLanguageHelper.setActivityLocale(this)
    }

}
