/*
 * Room database object for eight tables. When the file is opened it creates, migrates and
 * validates their schema. It also registers the tables for change tracking, wipes them on request
 * and hands out one lazily built object per DAO type. createOpenHelper wires a RoomOpenHelper
 * delegate. On a new file the helper calls createAllTables and onCreate, around a migration it
 * calls onPreMigrate and onPostMigrate, it checks the tables with onValidateSchema, and it
 * finishes every open with onOpen. The CREATE statements, the TableInfo expectations and the table
 * lists in createInvalidationTracker, dropAllTables and clearAllTables describe the same tables,
 * so they must change together.
 */
package pl.weldevo.compass.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.weldevo.compass.data.local.dao.LocationModelDao;
import pl.weldevo.compass.data.local.dao.LocationModelDao_Impl;
import pl.weldevo.compass.data.local.dao.SettingsDao;
import pl.weldevo.compass.data.local.dao.SettingsDao_Impl;
import pl.weldevo.compass.data.local.dao.CompassParametersDao;
import pl.weldevo.compass.data.local.dao.CompassParametersDao_Impl;
import pl.weldevo.compass.data.local.dao.AirQualityDao;
import pl.weldevo.compass.data.local.dao.AirQualityDao_Impl;
import pl.weldevo.compass.data.local.dao.WeatherDao;
import pl.weldevo.compass.data.local.dao.WeatherDao_Impl;
import pl.weldevo.compass.data.local.dao.MoonPhaseDao;
import pl.weldevo.compass.data.local.dao.MoonPhaseDao_Impl;
import pl.weldevo.compass.data.local.dao.WidgetDao;
import pl.weldevo.compass.data.local.dao.WidgetDao_Impl;
import pl.weldevo.compass.data.local.dao.LocationPointDao;
import pl.weldevo.compass.data.local.dao.LocationPointDao_Impl;

/**
 * Room calls createOpenHelper and createInvalidationTracker while it builds this object. The DAO
 * getters further down may run on any thread, which is why their cached fields are volatile.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompassDatabase_Impl extends CompassDatabase {
  // Cached DAO, null until its getter first runs. It is volatile so that a thread taking the
  // getter's unlocked fast path sees a fully constructed instance and never a half-built one.
  private volatile LocationModelDao _locationModelDao;

  private volatile SettingsDao _settingsDao;

  private volatile CompassParametersDao _compassParametersDao;

  private volatile AirQualityDao _airQualityDao;

  private volatile WeatherDao _weatherDao;

  private volatile MoonPhaseDao _moonPhaseDao;

  private volatile WidgetDao _widgetDao;

  private volatile LocationPointDao _locationPointDao;

  // Builds the SQLite open helper from the builder's configuration. Before the delegate's schema
  // is trusted, RoomOpenHelper compares the identity hash stored in room_master_table with the
  // hashes passed after the delegate.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Tables must be created exactly as a version 1 file migrated by DatabaseMigration has them
    // (settings and locationpoint as version 1 created them), so both pass the same validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DatabaseMigration.DB_VERSION) {
      // Runs only on a file that has no schema yet. The only nullable columns are the TEXT columns
      // results, location, current and forecast, and onValidateSchema marks exactly these as not
      // required.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table uses an INTEGER AUTOINCREMENT primary key, so SQLite does not hand out an id
        // again after its row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_gps` (`locationModelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `altitude` REAL NOT NULL, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`settingsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberOpen` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `compass_parameters` (`paramsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accuracy` INTEGER NOT NULL, `geomagnetic` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `air_q` (`airQId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `results` TEXT, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`weatherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location` TEXT, `current` TEXT, `forecast` TEXT, `locationLong` REAL NOT NULL, `locationLat` REAL NOT NULL, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `moonphase` (`moonPhaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateMoonPhase` TEXT NOT NULL, `phase` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_model` (`idWidget` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `active` INTEGER NOT NULL, `tag` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `locationpoint` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL, `locationLong` REAL NOT NULL, `locationLang` REAL NOT NULL, `address` TEXT NOT NULL)");
        // room_master_table keeps the schema identity. INSERT OR REPLACE on a fixed id keeps a
        // single row, so running this again after dropAllTables overwrites the row rather than
        // adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal both hashes given to RoomOpenHelper below. If the stored and
        // expected values differ, the open fails instead of using the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94f449c723837fbaac0646d0f047dd65')");
      }

      // Used when Room falls back to a destructive migration. It drops the eight tables but leaves
      // room_master_table, and then tells each registered callback. Room then rebuilds the schema
      // through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `location_gps`");
        db.execSQL("DROP TABLE IF EXISTS `settings`");
        db.execSQL("DROP TABLE IF EXISTS `compass_parameters`");
        db.execSQL("DROP TABLE IF EXISTS `air_q`");
        db.execSQL("DROP TABLE IF EXISTS `weather`");
        db.execSQL("DROP TABLE IF EXISTS `moonphase`");
        db.execSQL("DROP TABLE IF EXISTS `widget_model`");
        db.execSQL("DROP TABLE IF EXISTS `locationpoint`");
        // mCallbacks is null when the builder registered no callbacks, so it is read into a local
        // and checked before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the builder's callbacks,
      // which therefore see the complete schema.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. mDatabase and the invalidation tracker
      // are set before the callbacks run, so a callback that queries or writes already goes
      // through change tracking.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops any FTS sync triggers before migrations run. None of the tables created above is an
      // FTS table, so onPostMigrate has nothing to rebuild afterwards.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Reads each table's real layout with TableInfo.read and compares it with what the entity
      // expects. The comparison covers each column's name, declared type, NOT NULL flag, primary
      // key position and default value, plus foreign keys and indices. The first mismatch returns
      // an invalid result that names the table and entity and prints both layouts, and the open
      // helper then refuses the file. The result is valid only when all eight tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's capacity equals the column count. Columns are compared by name as map entries,
        // so the order of the put calls need not follow the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocationGps = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column takes the name, the type, the NOT NULL flag, the column's position in
        // the primary key (1 for the sole key column, 0 for others) and the expected default,
        // where null means no default.
        _columnsLocationGps.put("locationModelId", new TableInfo.Column("locationModelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationGps.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationGps.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationGps.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationGps.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationGps.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a live table that carries any foreign key or index fails
        // validation just as a wrong column would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationGps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationGps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationGps = new TableInfo("location_gps", _columnsLocationGps, _foreignKeysLocationGps, _indicesLocationGps);
        final TableInfo _existingLocationGps = TableInfo.read(db, "location_gps");
        if (!_infoLocationGps.equals(_existingLocationGps)) {
          return new RoomOpenHelper.ValidationResult(false, "location_gps(pl.weldevo.compass.data.roommodels.LocationModel).\n"
                  + " Expected:\n" + _infoLocationGps + "\n"
                  + " Found:\n" + _existingLocationGps);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsSettings.put("settingsId", new TableInfo.Column("settingsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("numberOpen", new TableInfo.Column("numberOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(pl.weldevo.compass.data.roommodels.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsCompassParameters = new HashMap<String, TableInfo.Column>(3);
        _columnsCompassParameters.put("paramsId", new TableInfo.Column("paramsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompassParameters.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompassParameters.put("geomagnetic", new TableInfo.Column("geomagnetic", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompassParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompassParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompassParameters = new TableInfo("compass_parameters", _columnsCompassParameters, _foreignKeysCompassParameters, _indicesCompassParameters);
        final TableInfo _existingCompassParameters = TableInfo.read(db, "compass_parameters");
        if (!_infoCompassParameters.equals(_existingCompassParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "compass_parameters(pl.weldevo.compass.data.roommodels.CompassParameters).\n"
                  + " Expected:\n" + _infoCompassParameters + "\n"
                  + " Found:\n" + _existingCompassParameters);
        }
        final HashMap<String, TableInfo.Column> _columnsAirQ = new HashMap<String, TableInfo.Column>(3);
        _columnsAirQ.put("airQId", new TableInfo.Column("airQId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // results is the only nullable column here, matching its missing NOT NULL in
        // createAllTables. Changing nullability in only one of the two places makes every open
        // fail.
        _columnsAirQ.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirQ.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirQ = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirQ = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirQ = new TableInfo("air_q", _columnsAirQ, _foreignKeysAirQ, _indicesAirQ);
        final TableInfo _existingAirQ = TableInfo.read(db, "air_q");
        if (!_infoAirQ.equals(_existingAirQ)) {
          return new RoomOpenHelper.ValidationResult(false, "air_q(pl.weldevo.compass.data.roommodels.AirQ).\n"
                  + " Expected:\n" + _infoAirQ + "\n"
                  + " Found:\n" + _existingAirQ);
        }
        final HashMap<String, TableInfo.Column> _columnsWeather = new HashMap<String, TableInfo.Column>(7);
        _columnsWeather.put("weatherId", new TableInfo.Column("weatherId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // location, current and forecast are nullable TEXT, while locationLong, locationLat and
        // date are required. A weather row therefore always has coordinates and a date string.
        _columnsWeather.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("forecast", new TableInfo.Column("forecast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("locationLong", new TableInfo.Column("locationLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("locationLat", new TableInfo.Column("locationLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeather = new TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
        final TableInfo _existingWeather = TableInfo.read(db, "weather");
        if (!_infoWeather.equals(_existingWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "weather(pl.weldevo.compass.data.roommodels.WeathersModel).\n"
                  + " Expected:\n" + _infoWeather + "\n"
                  + " Found:\n" + _existingWeather);
        }
        final HashMap<String, TableInfo.Column> _columnsMoonphase = new HashMap<String, TableInfo.Column>(3);
        _columnsMoonphase.put("moonPhaseId", new TableInfo.Column("moonPhaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoonphase.put("dateMoonPhase", new TableInfo.Column("dateMoonPhase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoonphase.put("phase", new TableInfo.Column("phase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoonphase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoonphase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoonphase = new TableInfo("moonphase", _columnsMoonphase, _foreignKeysMoonphase, _indicesMoonphase);
        final TableInfo _existingMoonphase = TableInfo.read(db, "moonphase");
        if (!_infoMoonphase.equals(_existingMoonphase)) {
          return new RoomOpenHelper.ValidationResult(false, "moonphase(pl.weldevo.compass.data.roommodels.MoonPhase).\n"
                  + " Expected:\n" + _infoMoonphase + "\n"
                  + " Found:\n" + _existingMoonphase);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetModel = new HashMap<String, TableInfo.Column>(7);
        _columnsWidgetModel.put("idWidget", new TableInfo.Column("idWidget", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetModel.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetModel = new TableInfo("widget_model", _columnsWidgetModel, _foreignKeysWidgetModel, _indicesWidgetModel);
        final TableInfo _existingWidgetModel = TableInfo.read(db, "widget_model");
        if (!_infoWidgetModel.equals(_existingWidgetModel)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_model(pl.weldevo.compass.data.roommodels.WidgetModel).\n"
                  + " Expected:\n" + _infoWidgetModel + "\n"
                  + " Found:\n" + _existingWidgetModel);
        }
        // locationId is put last although the CREATE statement declares it first; this is harmless
        // because columns are matched by name. The column locationLang must keep the same spelling
        // here and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocationPoint = new HashMap<String, TableInfo.Column>(5);
        _columnsLocationPoint.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPoint.put("locationLong", new TableInfo.Column("locationLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPoint.put("locationLang", new TableInfo.Column("locationLang", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPoint.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPoint.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationPoint = new TableInfo("locationpoint", _columnsLocationPoint, _foreignKeysLocationPoint, _indicesLocationPoint);
        final TableInfo _existingLocationPoint = TableInfo.read(db, "locationpoint");
        if (!_infoLocationPoint.equals(_existingLocationPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "locationpoint(pl.weldevo.compass.data.roommodels.LocationPoint).\n"
                  + " Expected:\n" + _infoLocationPoint + "\n"
                  + " Found:\n" + _existingLocationPoint);
        }
        // Reached only after all eight tables matched, so there is no message to carry.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94f449c723837fbaac0646d0f047dd65", "94f449c723837fbaac0646d0f047dd65");
    // A null config.name gives an in-memory database. The factory supplied by the builder decides
    // which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables whose writes wake observers, such as the Flow in
  // CompassParametersDao_Impl. A table left off this list would never refresh queries that read
  // it. There are no FTS shadow tables or views, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_gps","settings","compass_parameters","air_q","weather","moonphase","widget_model","locationpoint");
  }

  // Empties the eight tables in one transaction, so either all are cleared or none is. It refuses
  // to run on the main thread. DELETE does not reset AUTOINCREMENT counters: if a table's last id
  // was 10, its next insert after clearing still gets 11.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The order of the deletes does not matter, because validation requires that no table has
      // foreign keys.
      _db.execSQL("DELETE FROM `location_gps`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `compass_parameters`");
      _db.execSQL("DELETE FROM `air_q`");
      _db.execSQL("DELETE FROM `weather`");
      _db.execSQL("DELETE FROM `moonphase`");
      _db.execSQL("DELETE FROM `widget_model`");
      _db.execSQL("DELETE FROM `locationpoint`");
      super.setTransactionSuccessful();
    } finally {
      // If a DELETE throws, ending the transaction without marking it successful rolls back every
      // table.
      super.endTransaction();
      // A FULL checkpoint writes the WAL back into the main file, and its cursor is closed at
      // once. SQLite rejects VACUUM inside a transaction, so the file is compacted only when this
      // call was not nested inside an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks Room to supply. An
  // empty list, as with AirQualityDao_Impl, means nothing has to be supplied for that DAO.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationModelDao.class, LocationModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompassParametersDao.class, CompassParametersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AirQualityDao.class, AirQualityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoonPhaseDao.class, MoonPhaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationPointDao.class, LocationPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto migrations are declared, so this set and the list below are empty. Any version change
  // must come from Migration objects handed to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. After the first call the unlocked read returns the cached DAO,
  // and the second null check inside the lock stops two racing threads from each building one.
  // Every getter locks this same database object, so first calls to different getters briefly wait
  // on each other.
  @Override
  public LocationModelDao locationModelDao() {
    if (_locationModelDao != null) {
      return _locationModelDao;
    } else {
      synchronized(this) {
        if(_locationModelDao == null) {
          _locationModelDao = new LocationModelDao_Impl(this);
        }
        return _locationModelDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public CompassParametersDao compassParametersDao() {
    if (_compassParametersDao != null) {
      return _compassParametersDao;
    } else {
      synchronized(this) {
        if(_compassParametersDao == null) {
          _compassParametersDao = new CompassParametersDao_Impl(this);
        }
        return _compassParametersDao;
      }
    }
  }

  @Override
  public AirQualityDao airQualityDao() {
    if (_airQualityDao != null) {
      return _airQualityDao;
    } else {
      synchronized(this) {
        if(_airQualityDao == null) {
          _airQualityDao = new AirQualityDao_Impl(this);
        }
        return _airQualityDao;
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  @Override
  public MoonPhaseDao moonPhaseDao() {
    if (_moonPhaseDao != null) {
      return _moonPhaseDao;
    } else {
      synchronized(this) {
        if(_moonPhaseDao == null) {
          _moonPhaseDao = new MoonPhaseDao_Impl(this);
        }
        return _moonPhaseDao;
      }
    }
  }

  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public LocationPointDao locationPointDao() {
    if (_locationPointDao != null) {
      return _locationPointDao;
    } else {
      synchronized(this) {
        if(_locationPointDao == null) {
          _locationPointDao = new LocationPointDao_Impl(this);
        }
        return _locationPointDao;
      }
    }
  }
}
