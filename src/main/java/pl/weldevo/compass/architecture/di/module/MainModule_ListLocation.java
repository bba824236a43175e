/*
 * Declares an AndroidInjector subcomponent and factory for ListLocation. It contributes the
 * factory into a map multibinding of injector factories. The class is never instantiated.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.listLocation.ListLocation;

public abstract class MainModule_ListLocation {

    private MainModule_ListLocation() {
    }

    public interface ListLocationSubcomponent extends AndroidInjector<ListLocation> {
        interface Factory extends AndroidInjector.Factory<ListLocation> {
        }
    }

    /**
     * Adds the ListLocation injector factory to the shared map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListLocationSubcomponent.Factory factory);

}
