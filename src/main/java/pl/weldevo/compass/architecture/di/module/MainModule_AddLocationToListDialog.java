package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog;

public abstract class MainModule_AddLocationToListDialog {

    private MainModule_AddLocationToListDialog() {
    }

    public interface AdLocationToListDialogSubcomponent extends b<AdLocationToListDialog> {
        interface Factory extends b.a<AdLocationToListDialog> {
        }
    }

    /**
     * The parameter type restricts this binding to AdLocationToListDialogSubcomponent.Factory,
     * while the return type is widened to a wildcard.
     */
    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(AdLocationToListDialogSubcomponent.Factory factory);

}
