/*
 * Implements the Room database behind two tables: SKU details keyed by `productId`, and purchase
 * rows that hold a text payload under an autoincrement id. `createOpenHelper` builds the open
 * callback that creates, drops, validates and opens the schema at version 3, then passes it to the
 * configured SQLite helper factory. When the database opens, the callback stores it and starts the
 * invalidation tracker watching both tables. The two DAO accessors create their implementations
 * lazily and share this database instance. `clearAllTables` empties both tables in one transaction
 * and then compacts the file.
 */
package pl.weldevo.gms.payments;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalBillingDb_Impl extends LocalBillingDb {
  /**
   * Volatile so that a DAO built inside the lock in `skuDetailsDao` is fully visible to threads
   * that read it without taking the lock.
   */
  private volatile WeldevoSkuDetailsDao _weldevoSkuDetailsDao;

  private volatile PurchaseDao _purchaseDao;

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so Room rejects calls from the main thread here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves both tables untouched rather than
      // clearing just one of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WeldevoSkuDetails`");
      _db.execSQL("DELETE FROM `purchase_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after `endTransaction`, so committed WAL pages reach the main file
      // before `VACUUM` rebuilds it. `VACUUM` cannot run inside a transaction, so it is skipped
      // when a caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked. The empty maps mean there are no shadow tables or
    // views to translate into their base tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WeldevoSkuDetails","purchase_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3, which the open helper compares against the version
    // stored on disk to decide between create, migrate or open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeldevoSkuDetails` (`productId` TEXT NOT NULL, `type` TEXT, `isNoAds` INTEGER NOT NULL, `price` TEXT, `priceAmountMicros` INTEGER, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of `room_master_table` stores the identity hash. It must equal the first hash
        // string passed after the delegate, because the open helper compares the two when the
        // database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0edd0e0c652bfa99d9712b245e21e74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WeldevoSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        // After both tables are dropped, each registered callback learns that data was destroyed.
        // The field is null when no callbacks were registered, so it is checked first.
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
        // `mDatabase` is assigned before the tracker is initialised and before the callbacks run,
        // so both already see the open database.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWeldevoSkuDetails = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, declared type, not-null, primary-key position, default value and
        // origin. `productId` is required and is key column 1; a position of 0 means the column is
        // not part of the key.
        _columnsWeldevoSkuDetails.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsWeldevoSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("isNoAds", new TableInfo.Column("isNoAds", "INTEGER", true, 0, null, 1));
        _columnsWeldevoSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("priceAmountMicros", new TableInfo.Column("priceAmountMicros", "INTEGER", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeldevoSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeldevoSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeldevoSkuDetails = new TableInfo("WeldevoSkuDetails", _columnsWeldevoSkuDetails, _foreignKeysWeldevoSkuDetails, _indicesWeldevoSkuDetails);
        // Reads the table's actual columns, foreign keys and indices from the open file. A missing
        // column or a different nullability makes `equals` fail.
        final TableInfo _existingWeldevoSkuDetails = TableInfo.read(_db, "WeldevoSkuDetails");
        // The check returns on the first mismatching table, so purchase_table is compared only
        // once WeldevoSkuDetails has passed.
        if (!_infoWeldevoSkuDetails.equals(_existingWeldevoSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "WeldevoSkuDetails(pl.weldevo.coreapi.payments.model.WeldevoSkuDetails).\n"
                  + " Expected:\n" + _infoWeldevoSkuDetails + "\n"
                  + " Found:\n" + _existingWeldevoSkuDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        // `id` is key position 1 and not null, matching the `INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL` declaration in `createAllTables`.
        _columnsPurchaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final TableInfo _existingPurchaseTable = TableInfo.read(_db, "purchase_table");
        if (!_infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_table(pl.weldevo.gms.payments.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        // Success is reached only after both tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0edd0e0c652bfa99d9712b245e21e74", "073866f827a180fc9c6474bc16963d94");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, which lets callers swap in a different SQLite
    // implementation. A null name produces an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so version changes rely only on migrations supplied
    // through the configuration.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set stays empty because no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is mapped to the converter classes it needs, so Room can check that the builder
    // supplied all of them.
    _typeConvertersMap.put(WeldevoSkuDetailsDao.class, WeldevoSkuDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PurchaseDao purchaseDao() {
    // Double-checked locking. After the first creation, the fast path returns without locking. The
    // second null check inside the lock stops two threads from each building a `PurchaseDao_Impl`.
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  @Override
  public WeldevoSkuDetailsDao skuDetailsDao() {
    if (_weldevoSkuDetailsDao != null) {
      return _weldevoSkuDetailsDao;
    } else {
      // Locks on the same monitor as `purchaseDao`, so creation of one DAO briefly blocks creation
      // of the other but never creates either twice.
      synchronized(this) {
        if(_weldevoSkuDetailsDao == null) {
          _weldevoSkuDetailsDao = new WeldevoSkuDetailsDao_Impl(this);
        }
        return _weldevoSkuDetailsDao;
      }
    }
  }
}
