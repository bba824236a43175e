/*
 * Room data access for locationpoint rows. The constructor builds three adapters once; they hold
 * the SQL and the bindings for insert, delete and update. Each write method runs its adapter
 * inside its own transaction on the shared RoomDatabase. getAllLocationPoint returns LiveData that
 * reruns the SELECT whenever the invalidation tracker reports a change to the locationpoint table.
 */
package pl.weldevo.compass.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.compass.data.db.entity.LocationPoint;

public final class LocationPointDao_Impl implements LocationPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationPoint> __insertionAdapterOfLocationPoint;

  private final EntityDeletionOrUpdateAdapter<LocationPoint> __deletionAdapterOfLocationPoint;

  private final EntityDeletionOrUpdateAdapter<LocationPoint> __updateAdapterOfLocationPoint;

  public LocationPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so a new point left at id 0 lets SQLite pick the
    // key. A nonzero id combined with INSERT OR REPLACE overwrites the existing row that has that
    // id.
    this.__insertionAdapterOfLocationPoint = new EntityInsertionAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `locationpoint` (`locationId`,`locationName`,`locationLong`,`locationLang`,`address`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        stmt.bindLong(1, value.getLocationId());
        // Name and address may be null, and a null is bound as SQL NULL. The coordinates are
        // primitive doubles and are always bound directly.
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        stmt.bindDouble(3, value.getLocationLong());
        stmt.bindDouble(4, value.getLocationLang());
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfLocationPoint = new EntityDeletionOrUpdateAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locationpoint` WHERE `locationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        stmt.bindLong(1, value.getLocationId());
      }
    };
    this.__updateAdapterOfLocationPoint = new EntityDeletionOrUpdateAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `locationpoint` SET `locationId` = ?,`locationName` = ?,`locationLong` = ?,`locationLang` = ?,`address` = ? WHERE `locationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        // The id is bound twice. Parameter 1 is the new value in SET and parameter 6 picks the row
        // in WHERE, so a point whose id matches no row updates nothing.
        stmt.bindLong(1, value.getLocationId());
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        stmt.bindDouble(3, value.getLocationLong());
        stmt.bindDouble(4, value.getLocationLang());
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        stmt.bindLong(6, value.getLocationId());
      }
    };
  }

  @Override
  public long insert(final LocationPoint point) {
    // This throws if it is called inside a suspending Room transaction. The returned value is the
    // row id that SQLite reports for the insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocationPoint.insertAndReturnId(point);
      // endTransaction commits only after setTransactionSuccessful has run. If the insert throws,
      // the finally block ends the transaction without that call, and the change is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationPoint point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletion matches on locationId alone, so the other fields of point are ignored. A point
      // with no matching row deletes nothing.
      __deletionAdapterOfLocationPoint.handle(point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationPoint settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocationPoint.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LocationPoint>> getAllLocationPoint() {
    final String _sql = "SELECT * FROM locationpoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the locationpoint table and reruns call() on a background executor after
    // each change. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locationpoint"}, false, new Callable<List<LocationPoint>>() {
      @Override
      public List<LocationPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLong");
          final int _cursorIndexOfLocationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLang");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<LocationPoint> _result = new ArrayList<LocationPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            final double _tmpLocationLong;
            _tmpLocationLong = _cursor.getDouble(_cursorIndexOfLocationLong);
            final double _tmpLocationLang;
            _tmpLocationLang = _cursor.getDouble(_cursorIndexOfLocationLang);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LocationPoint _item;
            _item = new LocationPoint(_tmpLocationName,_tmpLocationLong,_tmpLocationLang,_tmpAddress);
            // The constructor takes no id, so the id is read afterwards and set through the
            // setter. It is read as an int, although writes bind it as a long.
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() reuses this query. It goes back to Room's pool only when this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }
}
