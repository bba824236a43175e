package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.menu.MenuFragment;

public abstract class MainModule_MenuFragment {

    /**
     * The abstract class with a private constructor cannot be instantiated or subclassed from
     * outside.
     */
    private MainModule_MenuFragment() {
    }

    public interface MenuFragmentSubcomponent extends b<MenuFragment> {
        interface Factory extends b.a<MenuFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory factory);

}
