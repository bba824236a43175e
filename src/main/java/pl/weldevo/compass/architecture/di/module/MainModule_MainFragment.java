package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.main.MainFragment;

public abstract class MainModule_MainFragment {

    /**
     * The private constructor means no code outside this class can create or extend it.
     */
    private MainModule_MainFragment() {
    }

    public interface MainFragmentSubcomponent extends b<MainFragment> {
        interface Factory extends b.a<MainFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory factory);

}
