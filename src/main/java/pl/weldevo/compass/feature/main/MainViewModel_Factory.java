/*
 * Builds MainViewModel instances for dependency injection. get takes an Application and a
 * SharedPreferencesHelper from their providers to call the constructor, then sets the location and
 * settings DAOs through BaseViewModel_MembersInjector. The four providers are stored once and
 * queried again on every get call, so each call yields a new view model built from whatever the
 * providers return at that moment.
 */
package pl.weldevo.compass.feature.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.architecture.base.BaseViewModel_MembersInjector;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;
import pl.weldevo.compass.utils.SharedPreferencesHelper;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<LocationPointDao> locationDaoProvider;

    private final Provider<SettingsDao> settingsDaoProvider;

    public MainViewModel_Factory(Provider<Application> applicationProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    public static MainViewModel_Factory create(Provider<Application> applicationProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        return new MainViewModel_Factory(applicationProvider, sharedPreferencesHelperProvider, locationDaoProvider, settingsDaoProvider);
    }

    /**
     * Covers only the constructor arguments; a view model made here directly has its DAO fields
     * unset until members injection runs.
     */
    public static MainViewModel newInstance(Application application, SharedPreferencesHelper sharedPreferencesHelper) {
        return new MainViewModel(application, sharedPreferencesHelper);
    }

    @Override
    public MainViewModel get() {
        MainViewModel instance = newInstance(applicationProvider.get(), sharedPreferencesHelperProvider.get());
        // The DAOs are assigned after the constructor returns, so code in the MainViewModel
        // constructor runs before either DAO is set.
        BaseViewModel_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        BaseViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
        return instance;
    }
}
