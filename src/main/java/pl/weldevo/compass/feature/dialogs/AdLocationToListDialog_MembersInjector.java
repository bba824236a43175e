package pl.weldevo.compass.feature.dialogs;

import androidx.lifecycle.o0;

import g.a;
import g.b.e_2;
import g.b.h.c;

import javax.inject.Provider;

public final class AdLocationToListDialog_MembersInjector implements a<AdLocationToListDialog> {
    private final Provider<e_2<Object>> androidInjectorProvider;
    private final Provider<o0.b> viewModelFactoryProvider;

    public AdLocationToListDialog_MembersInjector(Provider<e_2<Object>> androidInjectorProvider, Provider<o0.b> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a<AdLocationToListDialog> create(Provider<e_2<Object>> androidInjectorProvider, Provider<o0.b> viewModelFactoryProvider) {
        return new AdLocationToListDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AdLocationToListDialog instance) {
        // The android injector is handed over before the view-model factory field is set.
        c.a(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This writes the field directly with no null check, so a null factory is stored as given. The
     * field must stay reachable from this package.
     */
    public static void injectViewModelFactory(AdLocationToListDialog instance, o0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
