package pl.weldevo.compass.data.local

import android.content.Context
import androidx.room.r0_2
import androidx.room.u0_2
import pl.weldevo.compass.data.local.dao.AirQualityDao
import pl.weldevo.compass.data.local.dao.CompassParametersDao
import pl.weldevo.compass.data.local.dao.LocationModelDao
import pl.weldevo.compass.data.local.dao.LocationPointDao
import pl.weldevo.compass.data.local.dao.MoonPhaseDao
import pl.weldevo.compass.data.local.dao.SettingsDao
import pl.weldevo.compass.data.local.dao.WeatherDao
import pl.weldevo.compass.data.local.dao.WidgetDao
import pl.weldevo.compass.data.roommodels.Settings
import qb.h_2
import qb.k1_2
import w0.j_2

abstract class CompassDatabase : u0_2() {

    abstract fun locationModelDao(): LocationModelDao

    abstract fun settingsDao(): SettingsDao

    abstract fun compassParametersDao(): CompassParametersDao

    abstract fun airQualityDao(): AirQualityDao

    abstract fun weatherDao(): WeatherDao

    abstract fun moonPhaseDao(): MoonPhaseDao

    abstract fun widgetDao(): WidgetDao

    abstract fun locationPointDao(): LocationPointDao

    /**
     * Inserts the first Settings row with numberOpen set to 0. This runs from the builder's
     * onCreate callback, so it happens when the file is first created and not after a migration.
     */
    suspend fun initDatabase(context: Context) {
        val settings = Settings().apply { this.numberOpen = 0 }
        this.settingsDao().insert(settings)
    }

    companion object {

        @Volatile
        private var INSTANCE: CompassDatabase? = null

        private fun init(context: Context): CompassDatabase {

            val databaseBuilder =
                r0_2.a(
                    context.applicationContext,
                    CompassDatabase::class.java,
                    "Database",
                ).a(object : u0_2.b_2() {
                    override fun onCreate(db: j_2) {
                        super.onCreate(db)
                        val database = getDatabase(context)
                        h_2.b(k1_2.o) {
                            database.initDatabase(context)
                        }
                    }
                })

            // Older database files are upgraded through the steps in MIGRATIONS, so each schema
            // change needs a matching step there.
            return databaseBuilder
                .b(*MIGRATIONS)
                .d()
        }

        fun getDatabase(context: Context): CompassDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE = init(context)
                return INSTANCE!!
            }
        }

    }
}
