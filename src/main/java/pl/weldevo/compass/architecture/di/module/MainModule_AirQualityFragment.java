/*
 * Declares an AndroidInjector subcomponent and factory for AirQualityFragment. It contributes the
 * factory into a map multibinding of injector factories. The class only carries declarations and
 * is never instantiated.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.airQuality.AirQualityFragment;

public abstract class MainModule_AirQualityFragment {

    private MainModule_AirQualityFragment() {
    }

    public interface AirQualityFragmentSubcomponent extends AndroidInjector<AirQualityFragment> {
        interface Factory extends AndroidInjector.Factory<AirQualityFragment> {
        }
    }

    /**
     * Adds the AirQualityFragment injector factory to the map.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AirQualityFragmentSubcomponent.Factory factory);

}
