/*
 * Implements the product-details DAO on a RoomDatabase. The constructor prepares an INSERT OR
 * REPLACE whose bind step writes the nine fields of each WeldevoSkuDetails in column order,
 * turning null fields into SQL NULL and the boolean into 0 or 1. insertOrUpdate runs this
 * statement for a whole list in one transaction. getSkuDetails returns a Flow that Room re-queries
 * whenever the table changes, and it reads each row back with the reverse mapping.
 */
package pl.weldevo.gms.payments;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeldevoSkuDetailsDao_Impl implements WeldevoSkuDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeldevoSkuDetails> __insertionAdapterOfWeldevoSkuDetails;

  public WeldevoSkuDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeldevoSkuDetails = new EntityInsertionAdapter<WeldevoSkuDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind positions 1 to 9 follow this column list, so reordering the columns here without
        // reordering bind would write fields into the wrong columns. With REPLACE, a row that
        // conflicts on a unique key is deleted before the new one goes in, so inserting the same
        // key again leaves one row.
        return "INSERT OR REPLACE INTO `WeldevoSkuDetails` (`productId`,`type`,`isNoAds`,`price`,`priceAmountMicros`,`priceCurrencyCode`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeldevoSkuDetails entity) {
        // productId is bound without a null check, unlike the other text fields, so it is treated
        // as non-null.
        statement.bindString(1, entity.getProductId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reading back treats
        // any non-zero value as true.
        final int _tmp = entity.isNoAds() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrice());
        }
        if (entity.getPriceAmountMicros() == null) {
          statement.bindNull(5);
        } else {
          // The Long is unboxed only after the null check, so a missing price amount becomes NULL
          // rather than throwing.
          statement.bindLong(5, entity.getPriceAmountMicros());
        }
        if (entity.getPriceCurrencyCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPriceCurrencyCode());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getOriginalJson() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOriginalJson());
        }
      }
    };
  }

  @Override
  public void insertOrUpdate(final List<WeldevoSkuDetails> skuDetails) {
    // Throws when called inside a suspending transaction, because this method blocks its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeldevoSkuDetails.insert(skuDetails);
      // Commits only if every row was bound and executed. Any exception leaves the transaction
      // unmarked, and endTransaction then rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<WeldevoSkuDetails>> getSkuDetails() {
    final String _sql = "SELECT * FROM WeldevoSkuDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call and emits a fresh list each time a write through this database invalidates
    // the WeldevoSkuDetails table, including writes from insertOrUpdate.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WeldevoSkuDetails"}, new Callable<List<WeldevoSkuDetails>>() {
      @Override
      @NonNull
      public List<WeldevoSkuDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws instead of silently reading the wrong field.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsNoAds = CursorUtil.getColumnIndexOrThrow(_cursor, "isNoAds");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceAmountMicros = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAmountMicros");
          final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
          final List<WeldevoSkuDetails> _result = new ArrayList<WeldevoSkuDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            // Nullable columns are checked with isNull first, because getString and getLong do not
            // report NULL as null. For example, a NULL priceAmountMicros read with getLong would
            // not come back as null.
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final boolean _tmpIsNoAds = _cursor.getInt(_cursorIndexOfIsNoAds) != 0;
            final String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
            final Long _tmpPriceAmountMicros = _cursor.isNull(_cursorIndexOfPriceAmountMicros) ? null : _cursor.getLong(_cursorIndexOfPriceAmountMicros);
            final String _tmpPriceCurrencyCode = _cursor.isNull(_cursorIndexOfPriceCurrencyCode) ? null : _cursor.getString(_cursorIndexOfPriceCurrencyCode);
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final String _tmpOriginalJson = _cursor.isNull(_cursorIndexOfOriginalJson) ? null : _cursor.getString(_cursorIndexOfOriginalJson);
            _result.add(new WeldevoSkuDetails(_tmpProductId, _tmpType, _tmpIsNoAds, _tmpPrice, _tmpPriceAmountMicros, _tmpPriceCurrencyCode, _tmpTitle, _tmpDescription, _tmpOriginalJson));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-query of the flow reuses this query statement, so it is released only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
