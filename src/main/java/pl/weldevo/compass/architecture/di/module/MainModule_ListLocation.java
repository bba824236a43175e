package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.listLocation.ListLocation;

public abstract class MainModule_ListLocation {

    /**
     * The private constructor on this abstract holder means nothing can instantiate or extend it
     * from outside.
     */
    private MainModule_ListLocation() {
    }

    public interface ListLocationSubcomponent extends b<ListLocation> {
        interface Factory extends b.a<ListLocation> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(ListLocationSubcomponent.Factory factory);

}
