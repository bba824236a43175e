/*
 * Implements the saved-point DAO on Room with an insertion adapter, a deletion adapter keyed on
 * locationId, and an observed full-table query. Insert and delete each run in their own write
 * transaction through CoroutinesRoom.execute. The list flow re-runs its query whenever
 * locationpoint changes and builds each point from the constructor, then sets its id.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import pl.weldevo.compass.data.roommodels.LocationPoint;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationPointDao_Impl implements LocationPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationPoint> __insertionAdapterOfLocationPoint;

  private final EntityDeletionOrUpdateAdapter<LocationPoint> __deletionAdapterOfLocationPoint;

  public LocationPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationPoint = new EntityInsertionAdapter<LocationPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // locationId is bound last and wrapped in nullif, so a point whose id is still 0 gets a
        // new rowid, while a known id overwrites that row under OR REPLACE.
        return "INSERT OR REPLACE INTO `locationpoint` (`locationName`,`locationLong`,`locationLang`,`address`,`locationId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationPoint entity) {
        // Name and address go through bindString with no null branch, so the entity must carry
        // both.
        statement.bindString(1, entity.getLocationName());
        statement.bindDouble(2, entity.getLocationLong());
        statement.bindDouble(3, entity.getLocationLang());
        statement.bindString(4, entity.getAddress());
        statement.bindLong(5, entity.getLocationId());
      }
    };
    this.__deletionAdapterOfLocationPoint = new EntityDeletionOrUpdateAdapter<LocationPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only locationId is matched, so the other fields of the entity passed to delete play no
        // part, and an id with no row deletes nothing.
        return "DELETE FROM `locationpoint` WHERE `locationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationPoint entity) {
        statement.bindLong(1, entity.getLocationId());
      }
    };
  }

  @Override
  public Object insert(final LocationPoint entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the rowid SQLite used, so a caller that passed id 0
          // learns the id the point received.
          final Long _result = __insertionAdapterOfLocationPoint.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LocationPoint entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The delete commits only after setTransactionSuccessful, so an exception leaves the row
          // in place.
          __deletionAdapterOfLocationPoint.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LocationPoint>> getAllLocationPoint() {
    final String _sql = "SELECT * FROM locationpoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registered on locationpoint, so each insert or delete made through this class triggers a
    // fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"locationpoint"}, new Callable<List<LocationPoint>>() {
      @Override
      @NonNull
      public List<LocationPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, before the loop, and reused for
          // every row.
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLong");
          final int _cursorIndexOfLocationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLang");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final List<LocationPoint> _result = new ArrayList<LocationPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationPoint _item = new LocationPoint(_cursor.getString(_cursorIndexOfLocationName),
                _cursor.getDouble(_cursorIndexOfLocationLong), _cursor.getDouble(_cursorIndexOfLocationLang),
                _cursor.getString(_cursorIndexOfAddress));
            // The id is not a constructor argument, so it is set on each point after the point is
            // built.
            _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the flow reuses this statement for
        // every re-query.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
