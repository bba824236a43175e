package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.splash.SplashFragment;

public abstract class MainModule_SplashFragment {

    /**
     * No instance or outside subclass is possible, because the constructor is private and the
     * class abstract.
     */
    private MainModule_SplashFragment() {
    }

    public interface SplashFragmentSubcomponent extends b<SplashFragment> {
        interface Factory extends b.a<SplashFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory factory);

}
