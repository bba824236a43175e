/*
 * Implements the Room database for the YouTube feature's cached tag groups, tags, user settings
 * and videos. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * the four tables at schema version 1. On open, the delegate stores the SQLite handle and starts
 * invalidation tracking before running registered callbacks. The four DAO accessors each build
 * their implementation lazily, once per database instance, and pass this database to it.
 * clearAllTables empties every table in one transaction and then checkpoints and compacts the
 * file.
 */
package pl.weldevo.compass.feature.youtube.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao_Impl;
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao_Impl;
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao_Impl;
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YoutubeDatabase_Impl extends YoutubeDatabase {
  // These fields cache the DAO instances. They are volatile so that a DAO assigned under the lock
  // in an accessor is seen fully built by threads that read it without locking.
  private volatile TagGroupDao _tagGroupDao;

  private volatile TagDao _tagDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, and the two strings after the delegate are the identity
    // hashes Room checks against room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves tables that are already present untouched. Every column is NOT
        // NULL, and each table has a single-column primary key. `order` is quoted with backticks
        // because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagGroupCached` (`idTagGroup` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`idTagGroup`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagCached` (`idTag` TEXT NOT NULL, `title` TEXT NOT NULL, `tagGroupId` TEXT NOT NULL, PRIMARY KEY(`idTag`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingsCached` (`id` INTEGER NOT NULL, `dateUpdateDatabase` TEXT NOT NULL, `idLikesVideo` TEXT NOT NULL, `chooseTag` TEXT NOT NULL, `historySearchItem` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCached` (`idVideo` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `dateCreate` TEXT NOT NULL, `thumbnails720H` TEXT NOT NULL, `thumbnails480H` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `hit` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`idVideo`))");
        // room_master_table holds one row whose identity hash must match the string given to
        // RoomOpenHelper. INSERT OR REPLACE keeps that row single when the tables are re-created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee79602d934c41882e129bef0f7cfbbc')");
      }

      // Runs on destructive migration: it drops the four data tables but not room_master_table,
      // then lets each registered callback react. The null check covers databases built without
      // callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TagGroupCached`");
        _db.execSQL("DROP TABLE IF EXISTS `TagCached`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSettingsCached`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCached`");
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

      // Order matters here: the handle is stored and the invalidation tracker is set up on it
      // before any registered callback's onOpen runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops any Room FTS sync triggers before migrating, and none of the four tables here is an
      // FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validates the on-disk schema table by table. For each entity it builds the expected
      // TableInfo, reads the actual one with TableInfo.read, and returns a failed result with both
      // descriptions at the first mismatch, so the remaining tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTagGroupCached = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are the name, SQL type, notNull flag, position in the primary key
        // (1 for the key column, 0 otherwise), default value (none) and source marker.
        _columnsTagGroupCached.put("idTagGroup", new TableInfo.Column("idTagGroup", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroupCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroupCached.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because this table is expected to have no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagGroupCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagGroupCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagGroupCached = new TableInfo("TagGroupCached", _columnsTagGroupCached, _foreignKeysTagGroupCached, _indicesTagGroupCached);
        // TableInfo.read describes the live table, and for a table that does not exist the
        // comparison below fails and this result reports it.
        final TableInfo _existingTagGroupCached = TableInfo.read(_db, "TagGroupCached");
        if (!_infoTagGroupCached.equals(_existingTagGroupCached)) {
          return new RoomOpenHelper.ValidationResult(false, "TagGroupCached(pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached).\n"
                  + " Expected:\n" + _infoTagGroupCached + "\n"
                  + " Found:\n" + _existingTagGroupCached);
        }
        final HashMap<String, TableInfo.Column> _columnsTagCached = new HashMap<String, TableInfo.Column>(3);
        _columnsTagCached.put("idTag", new TableInfo.Column("idTag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagCached.put("tagGroupId", new TableInfo.Column("tagGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagCached = new TableInfo("TagCached", _columnsTagCached, _foreignKeysTagCached, _indicesTagCached);
        final TableInfo _existingTagCached = TableInfo.read(_db, "TagCached");
        if (!_infoTagCached.equals(_existingTagCached)) {
          return new RoomOpenHelper.ValidationResult(false, "TagCached(pl.weldevo.compass.feature.youtube.data.local.model.TagCached).\n"
                  + " Expected:\n" + _infoTagCached + "\n"
                  + " Found:\n" + _existingTagCached);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSettingsCached = new HashMap<String, TableInfo.Column>(5);
        // Unlike the other tables, this table's key is an INTEGER column.
        _columnsUserSettingsCached.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("dateUpdateDatabase", new TableInfo.Column("dateUpdateDatabase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("idLikesVideo", new TableInfo.Column("idLikesVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("chooseTag", new TableInfo.Column("chooseTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("historySearchItem", new TableInfo.Column("historySearchItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettingsCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettingsCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettingsCached = new TableInfo("UserSettingsCached", _columnsUserSettingsCached, _foreignKeysUserSettingsCached, _indicesUserSettingsCached);
        final TableInfo _existingUserSettingsCached = TableInfo.read(_db, "UserSettingsCached");
        if (!_infoUserSettingsCached.equals(_existingUserSettingsCached)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSettingsCached(pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached).\n"
                  + " Expected:\n" + _infoUserSettingsCached + "\n"
                  + " Found:\n" + _existingUserSettingsCached);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoCached = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoCached.put("idVideo", new TableInfo.Column("idVideo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("channelTitle", new TableInfo.Column("channelTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("dateCreate", new TableInfo.Column("dateCreate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("thumbnails720H", new TableInfo.Column("thumbnails720H", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("thumbnails480H", new TableInfo.Column("thumbnails480H", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pinned and hit are the only INTEGER columns in VideoCached, and all the others,
        // including the key, are TEXT.
        _columnsVideoCached.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("hit", new TableInfo.Column("hit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoCached = new TableInfo("VideoCached", _columnsVideoCached, _foreignKeysVideoCached, _indicesVideoCached);
        final TableInfo _existingVideoCached = TableInfo.read(_db, "VideoCached");
        if (!_infoVideoCached.equals(_existingVideoCached)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoCached(pl.weldevo.compass.feature.youtube.data.local.model.VideoCached).\n"
                  + " Expected:\n" + _infoVideoCached + "\n"
                  + " Found:\n" + _existingVideoCached);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee79602d934c41882e129bef0f7cfbbc", "3f139f048c5a2a3e57b31aecab9cee5b");
    // The helper is configured with the database name from the configuration and the callback
    // above, then built by the SQLite open-helper factory that the configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only the four listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TagGroupCached","TagCached","UserSettingsCached","VideoCached");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries,
    // because the work below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TagGroupCached`");
      _db.execSQL("DELETE FROM `TagCached`");
      _db.execSQL("DELETE FROM `UserSettingsCached`");
      _db.execSQL("DELETE FROM `VideoCached`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even on failure. A full WAL checkpoint flushes the
      // log into the main file, and VACUUM then shrinks the file only when no outer transaction is
      // still open, because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that every required converter was supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TagGroupDao.class, TagGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This schema has no auto-migration specs or auto-migrations, so this method and the next both
    // return empty, mutable collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns a DAO that is already built, and the
  // second check under the lock on this database stops two threads from each creating one. The
  // three accessors below use the same pattern.
  @Override
  public TagGroupDao tagGroupDao() {
    if (_tagGroupDao != null) {
      return _tagGroupDao;
    } else {
      synchronized(this) {
        if(_tagGroupDao == null) {
          _tagGroupDao = new TagGroupDao_Impl(this);
        }
        return _tagGroupDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // The accessor name differs from its field and type: it returns the UserSettingsDao stored in
  // _userSettingsDao.
  @Override
  public UserSettingsDao userVideoLikesDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
