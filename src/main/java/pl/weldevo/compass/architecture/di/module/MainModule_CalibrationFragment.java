/*
 * Gives CalibrationFragment an AndroidInjector subcomponent and factory. It puts that factory into
 * a map multibinding of injector factories. The private constructor means no instance ever exists.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.android.AndroidInjector;

import pl.weldevo.compass.feature.main.CalibrationFragment;

public abstract class MainModule_CalibrationFragment {

    private MainModule_CalibrationFragment() {
    }

    public interface CalibrationFragmentSubcomponent extends AndroidInjector<CalibrationFragment> {
        interface Factory extends AndroidInjector.Factory<CalibrationFragment> {
        }
    }

    /**
     * Adds the CalibrationFragment injector factory as one map entry.
     */
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalibrationFragmentSubcomponent.Factory factory);

}
