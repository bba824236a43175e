/*
 * Implements the purchase DAO on a RoomDatabase. The constructor prepares one insertion adapter
 * that binds each CachedPurchase's data and id, and insert runs that adapter for a whole list in
 * one transaction. getPurchases returns a Flow that Room re-queries whenever purchase_table is
 * invalidated. It maps each row to a CachedPurchase whose id is set after construction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

  public PurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id 0 is bound as NULL below, so AUTOINCREMENT assigns the next id.
        return "INSERT OR ABORT INTO `purchase_table` (`data`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedPurchase entity) {
        statement.bindString(1, entity.getData());
        // An id of 5 is stored as 5, and only 0 becomes NULL.
        statement.bindLong(2, entity.getId());
      }
    };
  }

  @Override
  public void insert(final List<CachedPurchase> purchases) {
    // Throws when called inside a suspending transaction, because this method blocks its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedPurchase.insert(purchases);
      // Commits only when every row went in. An exception skips this line, and endTransaction then
      // rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CachedPurchase>> getPurchases() {
    final String _sql = "SELECT * FROM purchase_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which invalidations re-run call and emit a new list, including
    // those caused by insert.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"purchase_table"}, new Callable<List<CachedPurchase>>() {
      @Override
      @NonNull
      public List<CachedPurchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedPurchase _item;
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            // The constructor takes only data, so the stored id is applied afterwards with setId.
            _item = new CachedPurchase(_tmpData);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the flow reuses this query statement, so it is released only when the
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
