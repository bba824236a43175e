package pl.weldevo.compass;

import g.a;
import g.b.e_2;

import javax.inject.Provider;

/**
 * Field injector for MyApplication. It keeps the Provider rather than a value, so nothing is
 * resolved until injectMembers runs, and every call resolves again.
 */
public final class MyApplication_MembersInjector implements a<MyApplication> {
    private final Provider<e_2<Object>> androidInjectorProvider;

    public MyApplication_MembersInjector(Provider<e_2<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static a<MyApplication> create(Provider<e_2<Object>> androidInjectorProvider) {
        return new MyApplication_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(MyApplication instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Assigns the field directly, so androidInjector must stay non-private.
     */
    public static void injectAndroidInjector(MyApplication instance, e_2<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
