/*
 * Builds AirQualityRepository for Dagger, passing it the DataSource taken from the supplied
 * provider.
 */
package pl.weldevo.compass.feature.airQuality;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.weldevo.notepad.data.dataSource.DataSource;

public final class AirQualityRepository_Factory implements Factory<AirQualityRepository> {
    private final Provider<DataSource> networkDataSourceProvider;

    public AirQualityRepository_Factory(Provider<DataSource> networkDataSourceProvider) {
        this.networkDataSourceProvider = networkDataSourceProvider;
    }

    @Override
    public AirQualityRepository get() {
        // The provider is asked again on each get, and this factory caches nothing, so each
        // repository receives whatever that provider returns at the time.
        return newInstance(networkDataSourceProvider.get());
    }

    public static AirQualityRepository_Factory create(Provider<DataSource> networkDataSourceProvider) {
        return new AirQualityRepository_Factory(networkDataSourceProvider);
    }

    public static AirQualityRepository newInstance(DataSource networkDataSource) {
        return new AirQualityRepository(networkDataSource);
    }
}
