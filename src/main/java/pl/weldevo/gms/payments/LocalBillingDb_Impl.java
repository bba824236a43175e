package pl.weldevo.gms.payments;

import androidx.room.q_2;
import androidx.room.x0_2;
import androidx.room.z_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w0.j_2;
import w0.k_2;

public final class LocalBillingDb_Impl extends LocalBillingDb {
  /**
   * Volatile with the synchronized re-check in skuDetailsDao() ensures each DAO is built at most
   * once per database object, and another thread sees it only once it is fully constructed.
   */
  private volatile WeldevoSkuDetailsDao _weldevoSkuDetailsDao;

  private volatile PurchaseDao _purchaseDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().P();
    try {
      super.beginTransaction();
      // Both DELETEs run inside one transaction, so the tables are cleared together or not at all.
      _db.p("DELETE FROM `WeldevoSkuDetails`");
      _db.p("DELETE FROM `purchase_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in the finally block, after endTransaction(), so they still
      // run when a DELETE throws. VACUUM cannot run inside an open transaction.
      _db.R("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.i0()) {
        _db.p("VACUUM");
      }
    }
  }

  @Override
  protected z_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created below. A table added to the schema but
    // missing here is not passed to the tracker.
    return new z_2(this, _shadowTablesMap, _viewTables, "WeldevoSkuDetails","purchase_table");
  }

  @Override
  protected k_2 createOpenHelper(q_2 configuration) {
    final x0_2 _openCallback = new x0_2(configuration, new x0_2.a_2(3) {
      @Override
      public void createAllTables(j_2 _db) {
        // IF NOT EXISTS lets this run again on a file that already holds the tables without
        // raising an error.
        _db.p("CREATE TABLE IF NOT EXISTS `WeldevoSkuDetails` (`productId` TEXT NOT NULL, `type` TEXT, `isNoAds` INTEGER NOT NULL, `price` TEXT, `priceAmountMicros` INTEGER, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`productId`))");
        _db.p("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay identical to the first string passed with the open callback
        // below. Any change to either CREATE TABLE statement has to update both, or validation of
        // existing files fails.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0edd0e0c652bfa99d9712b245e21e74')");
      }

      @Override
      public void dropAllTables(j_2 _db) {
        _db.p("DROP TABLE IF EXISTS `WeldevoSkuDetails`");
        _db.p("DROP TABLE IF EXISTS `purchase_table`");
        // Callbacks are notified only after both tables are dropped, and only if any are
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(j_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(j_2 _db) {
        // mDatabase is assigned first, so the tracker setup and the callbacks below already find
        // this handle in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(j_2 _db) {
        u0.c_2.b(_db);
      }

      @Override
      public void onPostMigrate(j_2 _db) {
      }

      @Override
      protected x0_2.b_2 onValidateSchema(j_2 _db) {
        // Expected columns must mirror the CREATE statement exactly: nine columns, with productId
        // as the only primary-key column (position 1). Any difference in type, nullability or key
        // makes the check fail.
        final HashMap<String, u0.f_2.a_2> _columnsWeldevoSkuDetails = new HashMap<String, u0.f_2.a_2>(9);
        _columnsWeldevoSkuDetails.put("productId", new u0.f_2.a_2("productId", "TEXT", true, 1, null, 1));
        _columnsWeldevoSkuDetails.put("type", new u0.f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("isNoAds", new u0.f_2.a_2("isNoAds", "INTEGER", true, 0, null, 1));
        _columnsWeldevoSkuDetails.put("price", new u0.f_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("priceAmountMicros", new u0.f_2.a_2("priceAmountMicros", "INTEGER", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("priceCurrencyCode", new u0.f_2.a_2("priceCurrencyCode", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("title", new u0.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("description", new u0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsWeldevoSkuDetails.put("originalJson", new u0.f_2.a_2("originalJson", "TEXT", false, 0, null, 1));
        final HashSet<u0.f_2.b_2> _foreignKeysWeldevoSkuDetails = new HashSet<u0.f_2.b_2>(0);
        final HashSet<u0.f_2.d_2> _indicesWeldevoSkuDetails = new HashSet<u0.f_2.d_2>(0);
        final u0.f_2 _infoWeldevoSkuDetails = new u0.f_2("WeldevoSkuDetails", _columnsWeldevoSkuDetails, _foreignKeysWeldevoSkuDetails, _indicesWeldevoSkuDetails);
        final u0.f_2 _existingWeldevoSkuDetails = u0.f_2.a(_db, "WeldevoSkuDetails");
        // The check returns on the first mismatching table, so purchase_table is compared only
        // once WeldevoSkuDetails has passed.
        if (!_infoWeldevoSkuDetails.equals(_existingWeldevoSkuDetails)) {
          return new x0_2.b_2(false, "WeldevoSkuDetails(pl.weldevo.coreapi.payments.model.WeldevoSkuDetails).\n"
                  + " Expected:\n" + _infoWeldevoSkuDetails + "\n"
                  + " Found:\n" + _existingWeldevoSkuDetails);
        }
        final HashMap<String, u0.f_2.a_2> _columnsPurchaseTable = new HashMap<String, u0.f_2.a_2>(2);
        _columnsPurchaseTable.put("data", new u0.f_2.a_2("data", "TEXT", true, 0, null, 1));
        // id is primary-key position 1 and NOT NULL, matching the AUTOINCREMENT column above.
        _columnsPurchaseTable.put("id", new u0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<u0.f_2.b_2> _foreignKeysPurchaseTable = new HashSet<u0.f_2.b_2>(0);
        final HashSet<u0.f_2.d_2> _indicesPurchaseTable = new HashSet<u0.f_2.d_2>(0);
        final u0.f_2 _infoPurchaseTable = new u0.f_2("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final u0.f_2 _existingPurchaseTable = u0.f_2.a(_db, "purchase_table");
        if (!_infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new x0_2.b_2(false, "purchase_table(pl.weldevo.gms.payments.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        return new x0_2.b_2(true, null);
      }
    }, "a0edd0e0c652bfa99d9712b245e21e74", "073866f827a180fc9c6474bc16963d94");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.b)
        .d(configuration.c)
        .c(_openCallback)
        .b();
    final k_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<t0.b_2> getAutoMigrations(
      Map<Class<? extends t0.a_2>, t0.a_2> autoMigrationSpecs) {
    // No automatic migrations are declared, so the result is always an empty list.
    return Arrays.asList(new t0.b_2[0]);
  }

  @Override
  public Set<Class<? extends t0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends t0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends t0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeldevoSkuDetailsDao.class, WeldevoSkuDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PurchaseDao purchaseDao() {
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
      synchronized(this) {
        if(_weldevoSkuDetailsDao == null) {
          _weldevoSkuDetailsDao = new WeldevoSkuDetailsDao_Impl(this);
        }
        return _weldevoSkuDetailsDao;
      }
    }
  }
}
