/*
 * Holds the schema version and the list of migrations Room applies when it opens an older
 * database. The one migration, version 1 to 2, creates six tables. Each table is first created
 * with only an autoincrement primary key, and its remaining columns are then added with one ALTER
 * TABLE statement each. The statements run in order on the database Room passes in. The columns
 * they produce must match the entity classes at version 2, or Room's schema check fails when the
 * database is opened.
 */
package pl.weldevo.compass.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {

    /**
     * This must equal the highest end version reached by MIGRATIONS, so raising it also requires
     * adding a migration that ends at the new number.
     */
    const val DB_VERSION = 2

    /**
     * A getter, so each read builds a new array holding new Migration objects.
     */
    val MIGRATIONS
        get() = arrayOf(
            migration12()
        )

    /**
     * Room runs this only for a database stored at version 1, moving it to version 2.
     */
    private fun migration12() =
        object : Migration(1, 2) {
            // CREATE TABLE IF NOT EXISTS skips a table that is already present, but the ALTER
            // TABLE steps that follow are unconditional, so they expect each table to lack these
            // columns.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Create table location_gps <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'location_gps' (" +
                            "`locationModelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null DEFAULT is given,
                // which is why every NOT NULL column here gets 0 or an empty string; any existing
                // row takes that value.
                database.execSQL(
                    "ALTER TABLE location_gps " +
                            "ADD COLUMN latitude REAL NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE location_gps " +
                            "ADD COLUMN longitude REAL NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE location_gps " +
                            "ADD COLUMN speed REAL NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE location_gps " +
                            "ADD COLUMN altitude REAL NOT NULL DEFAULT 0"
                )

                // Like the other date columns, this is TEXT defaulting to the empty string.
                database.execSQL(
                    "ALTER TABLE location_gps " +
                            "ADD COLUMN date TEXT NOT NULL DEFAULT ''"
                )
                // Create table location_gps >>>>>>>>>>>>>>>>

                // Create table compass_parameters <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'compass_parameters' (" +
                            "`paramsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // accuracy is an INTEGER column and geomagnetic, added next, is REAL; both default
                // to 0.
                database.execSQL(
                    "ALTER TABLE compass_parameters " +
                            "ADD COLUMN accuracy INTEGER NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE compass_parameters " +
                            "ADD COLUMN geomagnetic REAL NOT NULL DEFAULT 0"
                )
                // Create table compass_parameters >>>>>>>>>>>>>>>>

                // Create table AirQ <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'air_q' (" +
                            "`airQId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // results carries no NOT NULL, so it is nullable and needs no default; Room's
                // check therefore expects the matching entity field to be nullable too.
                database.execSQL(
                    "ALTER TABLE air_q " +
                            "ADD COLUMN results TEXT"
                )

                // The two string pieces join into "date TEXT  NOT NULL DEFAULT ''" with a double
                // space, which SQLite parses the same as a single space.
                database.execSQL(
                    "ALTER TABLE air_q " +
                            "ADD COLUMN date TEXT " +
                            " NOT NULL DEFAULT ''"
                )
                // Create table AirQ >>>>>>>>>>>>>>>>

                // Create table Weather <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'weather' (" +
                            "`weatherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // location, current and forecast are all nullable TEXT columns without defaults.
                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN location TEXT"
                )

                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN current TEXT"
                )

                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN forecast TEXT"
                )

                // Longitude is added before latitude, but Room compares columns by name, so the
                // order of the ALTER statements does not affect validation.
                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN locationLong REAL NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN locationLat REAL NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE weather " +
                            "ADD COLUMN date TEXT " +
                            " NOT NULL DEFAULT ''"
                )
                // Create table Weather >>>>>>>>>>>>>>>>

                // Create table Moonphase <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'moonphase' (" +
                            "`moonPhaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // phase is an INTEGER defaulting to 0, and dateMoonPhase is TEXT defaulting to the
                // empty string.
                database.execSQL(
                    "ALTER TABLE moonphase " +
                            "ADD COLUMN phase INTEGER NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE moonphase " +
                            "ADD COLUMN dateMoonPhase TEXT NOT NULL DEFAULT ''"
                )
                // Create table Moonphase >>>>>>>>>>>>>>>>

                // Create table WidgetModel <<<<<<<<<<<<<<
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'widget_model' (" +
                            "`idWidget` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // title, text and tag are NOT NULL TEXT columns, so each needs the empty-string
                // default.
                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN title TEXT NOT NULL DEFAULT ''"
                )

                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN text TEXT NOT NULL DEFAULT ''"
                )

                // active is stored as an INTEGER with a default of 0.
                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN active INTEGER NOT NULL DEFAULT 0"
                )

                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN tag TEXT NOT NULL DEFAULT ''"
                )

                // textColor defaults to -1, and any existing row receives that value.
                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN textColor INTEGER NOT NULL DEFAULT -1"
                )

                // sortOrder defaults to 1000, and this is the last step, leaving widget_model with
                // seven columns including idWidget.
                database.execSQL(
                    "ALTER TABLE widget_model " +
                            "ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 1000"
                )
                // Create table WidgetModel >>>>>>>>>>>>>>>>
            }
        }

}
