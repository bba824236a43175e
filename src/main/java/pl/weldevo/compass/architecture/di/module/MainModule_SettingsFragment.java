package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.menu.SettingsFragment;

public abstract class MainModule_SettingsFragment {

    /**
     * The private constructor plus abstract leaves this class usable only for its nested
     * declarations.
     */
    private MainModule_SettingsFragment() {
    }

    public interface SettingsFragmentSubcomponent extends b<SettingsFragment> {
        interface Factory extends b.a<SettingsFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

}
