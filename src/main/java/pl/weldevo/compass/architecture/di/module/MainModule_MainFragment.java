/*
 * Ties MainFragment to an AndroidInjector subcomponent and its factory. It adds the factory to a
 * map multibinding of injector factories. The class holds declarations only.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.main.MainFragment;

public abstract class MainModule_MainFragment {

    private MainModule_MainFragment() {
    }

    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }

    /**
     * Adds the MainFragment injector factory as a map entry.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory factory);

}
