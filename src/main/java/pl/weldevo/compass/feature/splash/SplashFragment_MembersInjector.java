/*
 * Sets the androidInjector field of a SplashFragment that already exists. It takes the
 * DispatchingAndroidInjector from its provider each time injectMembers runs.
 */
package pl.weldevo.compass.feature.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SplashFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SplashFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SplashFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Static, so other injection code that already holds an injector can assign it without a
     * provider. It writes the field directly, so that field must be visible from this package.
     */
    public static void injectAndroidInjector(SplashFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
