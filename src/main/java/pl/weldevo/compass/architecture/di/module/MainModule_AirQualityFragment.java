package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.airQuality.AirQualityFragment;

public abstract class MainModule_AirQualityFragment {

    /**
     * The private constructor blocks instances and outside subclasses. The class only carries the
     * nested declarations below.
     */
    private MainModule_AirQualityFragment() {
    }

    public interface AirQualityFragmentSubcomponent extends b<AirQualityFragment> {
        interface Factory extends b.a<AirQualityFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(AirQualityFragmentSubcomponent.Factory factory);

}
