package pl.weldevo.compass.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.local.DatabaseMigration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompassDatabaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Bookkeeping tables are left out so that only app tables are compared. Each column becomes
     * text such as "numberOpen INTEGER notNull=1 pk=0", built from table_info fields 1, 2, 3 and 5
     * (name, type, notnull, pk). Using a set makes column order irrelevant.
     */
    private fun schema(db: SupportSQLiteDatabase): Map<String, Set<String>> {
        val tables = mutableListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                "('android_metadata', 'sqlite_sequence', 'room_master_table')").use {
            while (it.moveToNext()) tables.add(it.getString(0))
        }
        return tables.associateWith { table ->
            val columns = mutableSetOf<String>()
            db.query("PRAGMA table_info(`$table`)").use {
                while (it.moveToNext()) {
                    columns.add("${it.getString(1)} ${it.getString(2)} notNull=${it.getInt(3)} pk=${it.getInt(5)}")
                }
            }
            columns
        }
    }

    /**
     * Uses databaseBuilder rather than getDatabase so the file name can be chosen. Without the
     * registered migrations, the version 1 file could not be upgraded to the current version.
     */
    private fun open(name: String) =
        Room.databaseBuilder(app, CompassDatabase::class.java, name)
            .addMigrations(*DatabaseMigration.MIGRATIONS)
            .build()

    @Test
    fun freshAndMigratedDatabasesHaveTheSameTablesAndKeepRows() {
        // getDatabase creates the schema directly at the current version, which gives the
        // reference that the migrated file must match.
        val fresh = CompassDatabase.getDatabase(app)
        val freshSchema = schema(fresh.openHelper.writableDatabase)
        assertEquals(
            setOf("location_gps", "settings", "compass_parameters", "air_q", "weather",
                "moonphase", "widget_model", "locationpoint"),
            freshSchema.keys
        )

        // Version 1 as its Room code created it: settings and saved points, with a row each.
        val file = app.getDatabasePath("v1.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS `locationpoint` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL, `locationLong` REAL NOT NULL, `locationLang` REAL NOT NULL, `address` TEXT NOT NULL)")
            execSQL("CREATE TABLE IF NOT EXISTS `settings` (`settingsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberOpen` INTEGER NOT NULL)")
            execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Writes Room's own metadata row as Room keeps it, so the file looks like one that
            // Room created.
            execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c558ce3f31925c7719e4cb9c05637a')")
            execSQL("INSERT INTO settings (numberOpen) VALUES (?)", arrayOf<Any>(7))
            execSQL("INSERT INTO locationpoint (locationName, locationLong, locationLang, address) VALUES (?, ?, ?, ?)",
                arrayOf<Any>("Home", 21.0, 52.2, "Street 1"))
            // Setting version writes SQLite's user_version, which Room reads to decide which
            // migrations to run.
            version = 1
            close()
        }
        val migrated = open("v1.db")
        val migratedDb = migrated.openHelper.writableDatabase
        // Opening the writable database triggers the migrations, after which user_version must
        // equal DB_VERSION.
        assertEquals(DatabaseMigration.DB_VERSION, migratedDb.version)
        // Comparing the whole map catches any migration that adds, drops or retypes a column.
        assertEquals(freshSchema, schema(migratedDb))

        // The saved point and the settings row with numberOpen 7 must survive the upgrade
        // unchanged.
        val points = runBlocking { migrated.locationPointDao().getAllLocationPoint().first() }
        assertEquals(listOf("Home"), points.map { it.locationName })
        migratedDb.query("SELECT numberOpen FROM settings").use {
            it.moveToFirst()
            assertEquals(7, it.getInt(0))
        }
        migrated.close()
    }
}
