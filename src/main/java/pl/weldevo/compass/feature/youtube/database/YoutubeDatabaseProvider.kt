/*
 * Hilt module that supplies the YoutubeDatabase and its four DAOs as app-wide singletons.
 * provideDatabase goes through YoutubeDatabase.getDatabase with the Application. Each DAO provider
 * receives that database and returns its matching getter, so every injected DAO shares one
 * database.
 */
package pl.weldevo.compass.feature.youtube.database

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao

@Module
@InstallIn(SingletonComponent::class)
class YoutubeDatabaseProvider {

    @Provides
    @Singleton
    fun provideDatabase(app: Application): YoutubeDatabase {
        return YoutubeDatabase.getDatabase(app)
    }

    @Provides
    @Singleton
    fun tagDao(db: YoutubeDatabase): TagDao = db.tagDao()

    @Provides
    @Singleton
    fun tagGroupDao(db: YoutubeDatabase): TagGroupDao = db.tagGroupDao()

    /**
     * Supplies UserSettingsDao through the database's userVideoLikesDao getter.
     */
    @Provides
    @Singleton
    fun userVideoLikesDao(db: YoutubeDatabase): UserSettingsDao = db.userVideoLikesDao()

    @Provides
    @Singleton
    fun videoDao(db: YoutubeDatabase): VideoDao = db.videoDao()

}
