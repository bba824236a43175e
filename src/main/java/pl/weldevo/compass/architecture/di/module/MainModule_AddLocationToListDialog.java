/*
 * Defines an AndroidInjector subcomponent and factory for AdLocationToListDialog, spelled as it
 * stands. It contributes that factory to a map of injector factories. The private constructor
 * blocks instances.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog;

public abstract class MainModule_AddLocationToListDialog {

    private MainModule_AddLocationToListDialog() {
    }

    public interface AdLocationToListDialogSubcomponent extends AndroidInjector<AdLocationToListDialog> {
        interface Factory extends AndroidInjector.Factory<AdLocationToListDialog> {
        }
    }

    /**
     * Each call site of this binding adds one entry to the injector factory map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdLocationToListDialogSubcomponent.Factory factory);

}
