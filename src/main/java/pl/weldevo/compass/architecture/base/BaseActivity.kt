package pl.weldevo.compass.architecture.base

import android.os.Bundle

import androidx.lifecycle.o0

import g.b.b
import g.b.e_2
import g.b.g_2

import javax.inject.Inject

import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.di.viewmodel.ViewModelFactoryWeldevo
import pl.weldevo.compass.utils.SharedPreferencesHelper
import pl.weldevo.core.language.ChangeLanguageHelper
import pl.weldevo.core.main.CoreMainActivity

abstract class BaseActivity<ViewModel : BaseViewModel> : CoreMainActivity(),
    g_2 {

    @Inject
    lateinit var androidInjector: e_2<Any>

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Hands back the injected field; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun androidInjector(): b<Any> = androidInjector

    /**
     * Builds a new factory on every call, tied to this activity.
     */
    override fun getViewModelFactory(): androidx.lifecycle.o0.b =
        ViewModelFactoryWeldevo(this)


    /**
     * Everything here runs before super.onCreate, so g.b.a.a(this) precedes anything the
     * superclass does while creating the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        g.b.a.a(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ChangeLanguageHelper.setActivityLocale(this)
    }

}
