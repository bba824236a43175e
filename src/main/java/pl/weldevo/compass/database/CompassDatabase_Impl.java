/*
 * Implements the Room database for the locationpoint and settings tables. It builds an open helper
 * whose callback creates, drops, validates and opens the schema at version 3, and it tracks
 * changes to both tables. It also hands out one lazily created DAO of each kind. The CREATE TABLE
 * statements and the expected TableInfo in onValidateSchema must agree column for column, or an
 * existing file fails validation on open.
 */
package pl.weldevo.compass.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.LocationPointDao_Impl;
import pl.weldevo.compass.data.db.dao.SettingsDao;
import pl.weldevo.compass.data.db.dao.SettingsDao_Impl;

public final class CompassDatabase_Impl extends CompassDatabase {
  /**
   * Volatile so that the unlocked null check in locationPointDao sees a fully built DAO once
   * another thread has stored it.
   */
  private volatile LocationPointDao _locationPointDao;

  private volatile SettingsDao _settingsDao;

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so if a statement throws, neither table's rows are
      // removed.
      _db.execSQL("DELETE FROM `locationpoint`");
      _db.execSQL("DELETE FROM `settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally after the transaction ends, so they also happen
      // when a delete fails. VACUUM is skipped while an outer transaction is still open, because
      // SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; the empty maps mean there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locationpoint","settings");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 3 is the schema version the helper opens and migrates to. The two hash strings after
    // the delegate are compared with the hash stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locationpoint` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL, `locationLong` REAL NOT NULL, `locationLang` REAL NOT NULL, `address` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`settingsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberOpen` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row and overwrites any earlier
        // value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c558ce3f31925c7719e4cb9c05637a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `locationpoint`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        // Callbacks are told about the destructive drop after it happens; a null list means none
        // were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded and change tracking is started before user callbacks see the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLocationpoint = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, SQL type, not-null, primary key position (1 for the id, 0
        // otherwise), default value and a source flag. They must mirror the CREATE TABLE above.
        _columnsLocationpoint.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, 1));
        _columnsLocationpoint.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, 1));
        _columnsLocationpoint.put("locationLong", new TableInfo.Column("locationLong", "REAL", true, 0, null, 1));
        _columnsLocationpoint.put("locationLang", new TableInfo.Column("locationLang", "REAL", true, 0, null, 1));
        _columnsLocationpoint.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationpoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationpoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationpoint = new TableInfo("locationpoint", _columnsLocationpoint, _foreignKeysLocationpoint, _indicesLocationpoint);
        final TableInfo _existingLocationpoint = TableInfo.read(_db, "locationpoint");
        // Validation stops at the first mismatching table, so a bad locationpoint hides any
        // settings problem. The message shows the expected and found layouts side by side.
        if (! _infoLocationpoint.equals(_existingLocationpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "locationpoint(pl.weldevo.compass.data.db.entity.LocationPoint).\n"
                  + " Expected:\n" + _infoLocationpoint + "\n"
                  + " Found:\n" + _existingLocationpoint);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsSettings.put("settingsId", new TableInfo.Column("settingsId", "INTEGER", true, 1, null, 1));
        _columnsSettings.put("numberOpen", new TableInfo.Column("numberOpen", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(pl.weldevo.compass.data.db.entity.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "34c558ce3f31925c7719e4cb9c05637a", "f49b405353830defe75251bd8f625cb3");
    // The helper comes from the configuration's own factory and uses its name and context. The
    // Room callback above is attached, so schema work happens when the file is opened.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  @Override
  public LocationPointDao locationPointDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from each creating one.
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

  @Override
  public SettingsDao settingsDao() {
    // Uses the same lazy, locked creation as locationPointDao and shares this object's monitor.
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
}
