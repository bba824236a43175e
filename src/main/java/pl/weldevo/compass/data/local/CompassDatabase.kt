/*
 * Defines the Room database for eight entity tables at version DB_VERSION, with Converters
 * registered for column types Room cannot store directly. getDatabase hands out one lazily built
 * instance, guarded by double-checked locking on the companion object. When Room first creates the
 * database file, its onCreate callback fetches that same instance and launches a coroutine that
 * inserts a starting Settings row through settingsDao. Older databases are upgraded through the
 * MIGRATIONS array from DatabaseMigration.
 */
package pl.weldevo.compass.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.weldevo.compass.data.local.DatabaseMigration.DB_VERSION
import pl.weldevo.compass.data.local.DatabaseMigration.MIGRATIONS
import pl.weldevo.compass.data.local.dao.AirQualityDao
import pl.weldevo.compass.data.local.dao.CompassParametersDao
import pl.weldevo.compass.data.local.dao.LocationModelDao
import pl.weldevo.compass.data.local.dao.LocationPointDao
import pl.weldevo.compass.data.local.dao.MoonPhaseDao
import pl.weldevo.compass.data.local.dao.SettingsDao
import pl.weldevo.compass.data.local.dao.WeatherDao
import pl.weldevo.compass.data.local.dao.WidgetDao
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.CompassParameters
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.Settings
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.data.roommodels.converters.Converters

@Database(
    entities = [LocationModel::class, Settings::class, CompassParameters::class, AirQ::class,
        WeathersModel::class, MoonPhase::class, WidgetModel::class, LocationPoint::class],
    version = DB_VERSION
)
@TypeConverters(Converters::class)
abstract class CompassDatabase : RoomDatabase() {

    abstract fun locationModelDao(): LocationModelDao

    abstract fun settingsDao(): SettingsDao

    abstract fun compassParametersDao(): CompassParametersDao

    abstract fun airQualityDao(): AirQualityDao

    abstract fun weatherDao(): WeatherDao

    abstract fun moonPhaseDao(): MoonPhaseDao

    abstract fun widgetDao(): WidgetDao

    abstract fun locationPointDao(): LocationPointDao

    /**
     * Inserts one Settings row with numberOpen set to 0; the context parameter is not read, and in
     * this code only the onCreate callback below calls it.
     */
    suspend fun initDatabase(context: Context) {
        val settings = Settings().apply { this.numberOpen = 0 }
        this.settingsDao().insert(settings)
    }

    companion object {

        /**
         * Volatile, so a thread that reads INSTANCE outside the lock sees an instance another
         * thread has fully published.
         */
        @Volatile
        private var INSTANCE: CompassDatabase? = null

        private fun init(context: Context): CompassDatabase {

            // The application context is passed so the database never keeps an activity alive; the
            // file on disk is named "Database".
            val databaseBuilder =
                Room.databaseBuilder(
                    context.applicationContext,
                    CompassDatabase::class.java,
                    "Database",
                ).addCallback(object : RoomDatabase.Callback() {
                    // Room fires this only when it creates the database file, not on later opens
                    // and not after a migration.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Room opens the file lazily on first use, after build() has returned and
                        // INSTANCE has been set, so this call returns the existing instance rather
                        // than building a second one.
                        val database = getDatabase(context)
                        // The DAO insert is a suspend call and onCreate is not, so the insert is
                        // launched without being awaited; early queries can therefore run before
                        // the Settings row exists.
                        GlobalScope.launch {
                            database.initDatabase(context)
                        }
                    }
                })

            // Room needs a migration path from the stored version to DB_VERSION; without one and
            // without a destructive fallback, opening the database throws.
            return databaseBuilder
                .addMigrations(*MIGRATIONS)
                .build()
        }

        fun getDatabase(context: Context): CompassDatabase {
            // The fast path reads INSTANCE without locking; the repeated null check inside
            // synchronized means two racing first callers build only one database.
            return INSTANCE ?: synchronized(this) {
                if (INSTANCE == null) INSTANCE = init(context)
                // Because synchronized is inline, this return exits getDatabase itself rather than
                // just the lambda.
                return INSTANCE!!
            }
        }

    }
}
