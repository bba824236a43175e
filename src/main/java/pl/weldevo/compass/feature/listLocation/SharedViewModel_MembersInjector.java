/*
 * Sets the location and settings DAO fields of an existing SharedViewModel through the base view
 * model injector. These are the same two assignments that SharedViewModel_Factory makes after
 * construction.
 */
package pl.weldevo.compass.feature.listLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.architecture.base.BaseViewModel_MembersInjector;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;

public final class SharedViewModel_MembersInjector implements MembersInjector<SharedViewModel> {
    private final Provider<LocationPointDao> locationDaoProvider;
    private final Provider<SettingsDao> settingsDaoProvider;

    public SharedViewModel_MembersInjector(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        this.locationDaoProvider = locationDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    public static MembersInjector<SharedViewModel> create(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        return new SharedViewModel_MembersInjector(locationDaoProvider, settingsDaoProvider);
    }

    @Override
    public void injectMembers(SharedViewModel instance) {
        // Each call asks the providers anew, so injecting the same instance twice replaces both
        // fields with whatever the providers now return.
        BaseViewModel_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        BaseViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    }
}
