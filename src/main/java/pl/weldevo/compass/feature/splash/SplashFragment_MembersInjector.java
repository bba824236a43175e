package pl.weldevo.compass.feature.splash;

import g.a;
import g.b.e_2;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements a<SplashFragment> {
    private final Provider<e_2<Object>> androidInjectorProvider;

    public SplashFragment_MembersInjector(Provider<e_2<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static a<SplashFragment> create(Provider<e_2<Object>> androidInjectorProvider) {
        return new SplashFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Assigns the field directly, so androidInjector must stay accessible from this package.
     */
    public static void injectAndroidInjector(SplashFragment instance, e_2<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // The provider is queried on every call, not once at construction.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
