/*
 * Declares an AndroidInjector subcomponent and factory for MenuFragment. It contributes that
 * factory into a map multibinding of injector factories. The private constructor keeps it
 * uninstantiable.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.menu.MenuFragment;

public abstract class MainModule_MenuFragment {

    private MainModule_MenuFragment() {
    }

    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
        interface Factory extends AndroidInjector.Factory<MenuFragment> {
        }
    }

    /**
     * Adds the MenuFragment injector factory to the map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory factory);

}
