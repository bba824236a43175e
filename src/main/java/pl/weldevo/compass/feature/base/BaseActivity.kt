/*
 * Sets up each activity built on it: it hands the core a view-model factory bound to itself,
 * inflates the main layout, then applies the stored locale once base creation is done.
 */
package pl.weldevo.compass.feature.base

import android.os.Bundle
import pl.weldevo.compass.R
import pl.weldevo.compass.di.viewmodel.ViewModelFactoryWeldevo
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.coreapi.main.ICoreViewModelsFactory

abstract class BaseActivity<ViewModel : BaseViewModel> : CoreMainActivity() {

    /**
     * A new factory is created on each call and given this activity.
     */
    override fun getViewModelFactory(): ICoreViewModelsFactory = ViewModelFactoryWeldevo(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ChangeLanguageHelper.setActivityLocale(this)
    }
}
