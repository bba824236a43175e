/*
 * Declares an AndroidInjector subcomponent and factory for SplashFragment. It places the factory
 * into a map multibinding of injector factories. The class has declarations only and no instances.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.splash.SplashFragment;

public abstract class MainModule_SplashFragment {

    private MainModule_SplashFragment() {
    }

    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        interface Factory extends AndroidInjector.Factory<SplashFragment> {
        }
    }

    /**
     * Adds the SplashFragment injector factory to the shared map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory factory);

}
