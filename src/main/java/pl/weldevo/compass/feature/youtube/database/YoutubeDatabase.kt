/*
 * Declares the Room database that caches tag groups, tags, user settings and videos, and registers
 * YoutubeConverters for column conversion. It also hands out one shared instance. getDatabase
 * returns the volatile INSTANCE when it is set. Otherwise it builds the database under a lock on
 * the companion and stores it. Room generates the implementations of the abstract DAO getters.
 */
package pl.weldevo.compass.feature.youtube.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao
import pl.weldevo.compass.feature.youtube.data.local.model.TagCached
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached
import pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached
import pl.weldevo.compass.feature.youtube.data.local.model.VideoCached

/**
 * With exportSchema false, Room writes no schema file for this version.
 */
@Database(entities = [
    TagGroupCached::class,
    TagCached::class,
    UserSettingsCached::class,
    VideoCached::class
], version = 1,
    exportSchema = false)
@TypeConverters(value = [
    YoutubeConverters::class
])
abstract class YoutubeDatabase : RoomDatabase() {

    abstract fun videoDao(): VideoDao
    abstract fun tagDao(): TagDao
    abstract fun tagGroupDao(): TagGroupDao
    abstract fun userVideoLikesDao(): UserSettingsDao

    companion object{
        /**
         * Volatile makes a value written by one thread visible to threads that read INSTANCE
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: YoutubeDatabase? = null



        /**
         * Using the application context keeps the database from holding on to a shorter-lived
         * context passed by the caller.
         */
        private fun init(context: Context) =  Room.databaseBuilder(
                context.applicationContext,
                YoutubeDatabase::class.java,
                "DatabaseYoutube")
            .build()

        fun getDatabase(context: Context): YoutubeDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = init(context)
                INSTANCE = instance
                instance
            }
        }
    }
}
