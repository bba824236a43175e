/*
 * Fills the two DAO fields that AirQualityVewModel inherits from its base view model, taking each
 * value from its provider whenever injectMembers runs.
 */
package pl.weldevo.compass.feature.airQuality;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.architecture.base.BaseViewModel_MembersInjector;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;

/**
 * It holds only the two providers, so one injector can serve any number of view model instances.
 */
public final class AirQualityVewModel_MembersInjector implements MembersInjector<AirQualityVewModel> {
    private final Provider<LocationPointDao> locationDaoProvider;
    private final Provider<SettingsDao> settingsDaoProvider;

    public AirQualityVewModel_MembersInjector(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        this.locationDaoProvider = locationDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    public static MembersInjector<AirQualityVewModel> create(Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        return new AirQualityVewModel_MembersInjector(locationDaoProvider, settingsDaoProvider);
    }

    @Override
    public void injectMembers(AirQualityVewModel instance) {
        // The assignments are done by the base class injector. The location DAO is set before the
        // settings DAO, and each provider is asked once per call.
        BaseViewModel_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        BaseViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    }
}
