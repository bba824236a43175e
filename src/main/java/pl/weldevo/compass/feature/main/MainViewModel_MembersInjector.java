/*
 * Fills the location and settings DAO fields of a MainViewModel whose constructor has already run.
 * Both fields belong to the base view model, so the work is handed to
 * BaseViewModel_MembersInjector, with the same two calls that MainViewModel_Factory.get makes.
 */
package pl.weldevo.compass.feature.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.architecture.base.BaseViewModel_MembersInjector;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<LocationPointDao> locationDaoProvider;

    private final Provider<SettingsDao> settingsDaoProvider;

    public MainViewModel_MembersInjector(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        this.locationDaoProvider = locationDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        return new MainViewModel_MembersInjector(locationDaoProvider, settingsDaoProvider);
    }

    @Override
    public void injectMembers(MainViewModel instance) {
        // Each injectMembers call asks both providers again, so calling it twice may replace the
        // fields with different objects, depending on what the providers hand out.
        BaseViewModel_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        BaseViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    }
}
