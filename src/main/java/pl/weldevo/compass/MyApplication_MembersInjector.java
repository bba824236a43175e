/*
 * Fills the androidInjector field of a MyApplication with a DispatchingAndroidInjector taken from
 * a Dagger Provider. The provider is stored at construction. Each injectMembers call asks it for a
 * value and hands that value to the static setter, which can also be called directly with a value
 * already in hand.
 */
package pl.weldevo.compass;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public MyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<MyApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new MyApplication_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(MyApplication instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(MyApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
