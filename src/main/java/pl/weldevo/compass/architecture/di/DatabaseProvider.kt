/*
 * Dagger module that opens CompassDatabase from the Application and hands out its two DAOs. All
 * three are @Singleton, so every injection in one component shares one database and one instance
 * of each DAO.
 */
package pl.weldevo.compass.architecture.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.weldevo.compass.data.db.dao.LocationPointDao
import pl.weldevo.compass.data.db.dao.SettingsDao
import pl.weldevo.compass.database.CompassDatabase

@Module
class DatabaseProvider {
    @Singleton
    @Provides
    fun locationPointDao(db: CompassDatabase): LocationPointDao = db.locationPointDao()

    @Singleton
    @Provides
    fun provideDatabase(app: Application): CompassDatabase {
        // Because of the singleton scope, getDatabase is called at most once per component.
        return CompassDatabase.getDatabase(app)
    }

    @Singleton
    @Provides
    fun settingsDao(db: CompassDatabase): SettingsDao = db.settingsDao()
}
