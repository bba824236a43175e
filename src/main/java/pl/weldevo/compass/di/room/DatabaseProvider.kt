/*
 * Supplies the app's local database and its eight DAOs to Hilt. The database comes from
 * CompassDatabase.getDatabase with the Application as context. Every DAO provider takes that one
 * database as a parameter, so Hilt builds the database first and all DAOs come from the same
 * instance. Each binding is @Singleton, so each DAO is fetched once and then reused.
 */
package pl.weldevo.compass.di.room

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.local.dao.AirQualityDao
import pl.weldevo.compass.data.local.dao.CompassParametersDao
import pl.weldevo.compass.data.local.dao.LocationModelDao
import pl.weldevo.compass.data.local.dao.LocationPointDao
import pl.weldevo.compass.data.local.dao.MoonPhaseDao
import pl.weldevo.compass.data.local.dao.SettingsDao
import pl.weldevo.compass.data.local.dao.WeatherDao
import pl.weldevo.compass.data.local.dao.WidgetDao

@InstallIn(SingletonComponent::class)
@Module
class DatabaseProvider {


    @Provides
    @Singleton
    fun provideDatabase(app: Application): CompassDatabase = CompassDatabase.getDatabase(app)

    @Provides
    @Singleton
    fun compassParametersDao(db: CompassDatabase): CompassParametersDao = db.compassParametersDao()

    @Provides
    @Singleton
    fun weatherDao(db: CompassDatabase): WeatherDao = db.weatherDao()

    @Provides
    @Singleton
    fun airQualityDao(db: CompassDatabase): AirQualityDao = db.airQualityDao()

    /**
     * Hilt matches providers by return type, so this method's name has no effect on what gets
     * injected.
     */
    @Provides
    @Singleton
    fun localModelDao(db: CompassDatabase): LocationModelDao = db.locationModelDao()

    @Provides
    @Singleton
    fun locationPointDao(db: CompassDatabase): LocationPointDao = db.locationPointDao()

    @Provides
    @Singleton
    fun moonPhaseDao(db: CompassDatabase): MoonPhaseDao = db.moonPhaseDao()

    @Provides
    @Singleton
    fun widgetDao(db: CompassDatabase): WidgetDao = db.widgetDao()

    @Provides
    @Singleton
    fun settingsDao(db: CompassDatabase): SettingsDao = db.settingsDao()
}
