/*
 * Gives SettingsFragment an AndroidInjector subcomponent and factory. The factory is contributed
 * into a map multibinding of injector factories. The class cannot be instantiated because its
 * constructor is private.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.menu.SettingsFragment;

public abstract class MainModule_SettingsFragment {

    private MainModule_SettingsFragment() {
    }

    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }

    /**
     * Adds the SettingsFragment injector factory to the map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

}
