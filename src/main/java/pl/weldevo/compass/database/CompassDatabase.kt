/*
 * Builds the app's one Room database for places and settings, and seeds a settings row when the
 * database file is first created. getDatabase lazily builds the instance under a lock, and the
 * creation callback reuses that instance to launch the seeding insert in a coroutine.
 */
package pl.weldevo.compass.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.weldevo.compass.data.db.dao.LocationPointDao
import pl.weldevo.compass.data.db.dao.SettingsDao
import pl.weldevo.compass.data.db.entity.LocationPoint
import pl.weldevo.compass.data.db.entity.Settings

@Database (entities = [LocationPoint::class, Settings::class], version = 3, exportSchema = false)
abstract class CompassDatabase : RoomDatabase() {

    abstract fun locationPointDao() : LocationPointDao
    abstract fun settingsDao() : SettingsDao

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: CompassDatabase? = null

        private fun init(context: Context) : CompassDatabase {
            val dbBuilder = Room.databaseBuilder(
                context.applicationContext,
                CompassDatabase::class.java,
                "Database"
            )
            dbBuilder.addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    getDatabase(context).apply {
                        // Room runs onCreate on first open, after build has returned, so
                        // getDatabase yields the stored instance; the insert runs in a coroutine
                        // outside the callback.
                        GlobalScope.launch { initDatabase(context) }
                    }
                }
            })
            return dbBuilder.build()
        }

        fun getDatabase(context: Context): CompassDatabase {
            // The fast path skips the lock once the instance is set; the second null check inside
            // the lock stops two threads from building two databases.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: init(context)
                INSTANCE = instance
                instance
            }
        }
    }

    suspend fun initDatabase(context: Context){
        val settings = Settings()
        settings.numberOpen = 0
        settingsDao().insert(settings)
    }
}
