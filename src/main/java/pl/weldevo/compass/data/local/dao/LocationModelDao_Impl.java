/*
 * Implements the location DAO on Room. One insertion adapter writes rows through a shared date
 * converter, and all three reads run the same highest-id query and map the row with one cursor
 * helper. Inserts run in a write transaction through CoroutinesRoom.execute. The two flow reads
 * are re-run by CoroutinesRoom.createFlow whenever location_gps changes. The one-shot read
 * releases its statement as soon as its cursor closes, while each flow keeps its statement until
 * its callable is finalized.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import pl.weldevo.compass.data.roommodels.LocationModel;
import pl.weldevo.compass.data.roommodels.converters.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationModelDao_Impl implements LocationModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  // Turns LocalDateTime into the string stored in the date column and back again; both the insert
  // binding and the cursor mapping use it.
  private final Converters __converters = new Converters();

  public LocationModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: id 0 appends a
        // new row, while id 7 replaces row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `location_gps` (`locationModelId`,`latitude`,`longitude`,`speed`,`altitude`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationModel entity) {
        statement.bindLong(1, entity.getLocationModelId());
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        statement.bindDouble(4, entity.getSpeed());
        statement.bindDouble(5, entity.getAltitude());
        final String _tmp = __converters.toDateString(entity.getDate());
        // The date column gets SQL NULL whenever the converter yields null for the entity's date.
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final LocationModel locationModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert runs inside an explicit transaction, and only setTransactionSuccessful lets
        // endTransaction commit, so an insert that throws leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationModel.insert(locationModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LocationModel>> getActualLocation() {
    final String _sql = "SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which invalidations to watch, so each write to location_gps
    // re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"location_gps"}, new Callable<List<LocationModel>>() {
      @Override
      @NonNull
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // LIMIT 1 keeps the list at no more than one element.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is reused for every re-run of call, so it is returned only when
        // the callable is garbage collected rather than after each emission.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<LocationModel> getLastLocationFlow() {
    final String _sql = "SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"location_gps"}, new Callable<LocationModel>() {
      @Override
      public LocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty table, which gives null instead of a mapped row.
          return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLastLocation(final Continuation<? super LocationModel> $completion) {
    final String _sql = "SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationModel>() {
      @Override
      public LocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
          _cursor.close();
          // This query runs only once, so its statement goes back to the pool as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up each column index by name on every call, so the mapping does not depend on column
  // order, and a missing column throws. A NULL date column reaches the converter as null rather
  // than as a string.
  private LocationModel __entityCursorConverter(@NonNull final Cursor cursor) {
    final int _cursorIndexOfLocationModelId = CursorUtil.getColumnIndexOrThrow(cursor, "locationModelId");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final LocalDateTime _tmpDate = __converters.toDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    return new LocationModel(cursor.getLong(_cursorIndexOfLocationModelId),
        cursor.getDouble(_cursorIndexOfLatitude), cursor.getDouble(_cursorIndexOfLongitude),
        cursor.getFloat(_cursorIndexOfSpeed), cursor.getDouble(_cursorIndexOfAltitude), _tmpDate);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters for Room to supply; the Converters field above is created directly.
    return Collections.emptyList();
  }
}
