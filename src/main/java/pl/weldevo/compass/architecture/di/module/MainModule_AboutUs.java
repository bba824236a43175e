/*
 * Pairs AboutUsFragment with an AndroidInjector subcomponent and its factory. It places that
 * factory into a map multibinding of injector factories. The class itself cannot be instantiated.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.aboutUs.AboutUsFragment;

public abstract class MainModule_AboutUs {

    private MainModule_AboutUs() {
    }

    public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
        interface Factory extends AndroidInjector.Factory<AboutUsFragment> {
        }
    }

    /**
     * Adds the AboutUsFragment injector factory to the shared map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Factory factory);

}
