/*
 * Creates SharedViewModel for Dagger in two steps. First the constructor receives the application
 * and the air quality repository. Then the two DAOs that the base view model declares are set as
 * fields. Each get call queries all four providers and returns a new view model, so view models
 * share objects only if a provider itself returns shared ones.
 */
package pl.weldevo.compass.feature.listLocation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.compass.architecture.base.BaseViewModel_MembersInjector;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;
import pl.weldevo.compass.feature.airQuality.AirQualityRepository;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AirQualityRepository> airQualityRepositoryProvider;
    private final Provider<LocationPointDao> locationDaoProvider;
    private final Provider<SettingsDao> settingsDaoProvider;

    public SharedViewModel_Factory(Provider<Application> applicationProvider, Provider<AirQualityRepository> airQualityRepositoryProvider, Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.airQualityRepositoryProvider = airQualityRepositoryProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    @Override
    public SharedViewModel get() {
        // The DAOs are set only after construction, so the constructor body cannot rely on them
        // being present.
        SharedViewModel instance = newInstance(applicationProvider.get(), airQualityRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        BaseViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
        return instance;
    }

    public static SharedViewModel_Factory create(Provider<Application> applicationProvider, Provider<AirQualityRepository> airQualityRepositoryProvider, Provider<LocationPointDao> locationDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
        return new SharedViewModel_Factory(applicationProvider, airQualityRepositoryProvider, locationDaoProvider, settingsDaoProvider);
    }

    /**
     * Leaves the DAO fields unset; get fills them right after calling this.
     */
    public static SharedViewModel newInstance(Application application, AirQualityRepository airQualityRepository) {
        return new SharedViewModel(application, airQualityRepository);
    }
}
