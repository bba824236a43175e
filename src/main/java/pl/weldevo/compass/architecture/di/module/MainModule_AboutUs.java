package pl.weldevo.compass.architecture.di.module;

import g.b.b;

import pl.weldevo.compass.feature.aboutUs.AboutUsFragment;

public abstract class MainModule_AboutUs {

    /**
     * With a private constructor on an abstract class, no instance or outside subclass can exist.
     */
    private MainModule_AboutUs() {
    }

    public interface AboutUsFragmentSubcomponent extends b<AboutUsFragment> {
        interface Factory extends b.a<AboutUsFragment> {
        }
    }

    @g.d.a
    abstract b.a<?> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Factory factory);

}
