/*
 * Declares an injector type for MainActivity with its factory interface. It also contributes that
 * factory to a map multibinding of AndroidInjector factories. The private constructor keeps the
 * class from being instantiated.
 */
package pl.weldevo.compass.architecture.di.contribute;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.main.MainActivity;

public abstract class ActivityContributeModule_ContributeMainActivity {

    private ActivityContributeModule_ContributeMainActivity() {
    }

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    /**
     * The bound factory is added as one map entry, not as a standalone binding.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

}
