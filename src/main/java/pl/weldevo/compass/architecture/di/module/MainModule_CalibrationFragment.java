package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.main.CalibrationFragment;

public abstract class MainModule_CalibrationFragment {

    private MainModule_CalibrationFragment() {
    }

    public interface CalibrationFragmentSubcomponent extends b<CalibrationFragment> {
        interface Factory extends b.a<CalibrationFragment> {
        }
    }

    /**
     * Only CalibrationFragmentSubcomponent.Factory fits this parameter, and it is exposed under
     * the wildcard b.a type.
     */
    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(CalibrationFragmentSubcomponent.Factory factory);

}
