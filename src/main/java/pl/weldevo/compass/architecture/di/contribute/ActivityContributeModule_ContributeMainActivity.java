package pl.weldevo.compass.architecture.di.contribute;

import g.b.b;

import pl.weldevo.compass.feature.main.MainActivity;

public abstract class ActivityContributeModule_ContributeMainActivity {

    /**
     * The private constructor and abstract modifier together mean this class can never be
     * instantiated. It only holds declarations.
     */
    private ActivityContributeModule_ContributeMainActivity() {
    }

    public interface MainActivitySubcomponent extends b<MainActivity> {
        interface Factory extends b.a<MainActivity> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

}
