/*
 * Injects an AdLocationToListDialog: first the Android injector required by its
 * DaggerDialogFragment base, then its viewModelFactory field.
 */
package pl.weldevo.compass.feature.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AdLocationToListDialog_MembersInjector implements MembersInjector<AdLocationToListDialog> {
    /**
     * Both fields are providers, so values are obtained at injection time rather than when this
     * injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AdLocationToListDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AdLocationToListDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AdLocationToListDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AdLocationToListDialog instance) {
        // The base class field is set first and the dialog's own field second; each provider is
        // queried once per call.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static, so it can be called without an injector instance. It writes the field as
     * given, with no null check.
     */
    public static void injectViewModelFactory(AdLocationToListDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
