/*
 * Implements CompassParametersDao. A prepared insert and two reusable UPDATE statements write the
 * table, each inside a transaction run through CoroutinesRoom. getCompassParameters returns a Flow
 * that reruns its query whenever the invalidation tracker reports a write to compass_parameters,
 * so every successful insert or update shows up as a new emission.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import pl.weldevo.compass.data.roommodels.CompassParameters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompassParametersDao_Impl implements CompassParametersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompassParameters> __insertionAdapterOfCompassParameters;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccuracy;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGeomagnetic;

  public CompassParametersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompassParameters = new EntityInsertionAdapter<CompassParameters>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With IGNORE and nullif, a paramsId of 0 always inserts a new row. A nonzero paramsId
        // that already exists is skipped silently, and the stored accuracy and geomagnetic stay
        // unchanged.
        return "INSERT OR IGNORE INTO `compass_parameters` (`paramsId`,`accuracy`,`geomagnetic`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompassParameters entity) {
        statement.bindLong(1, entity.getParamsId());
        statement.bindLong(2, entity.getAccuracy());
        // geomagnetic is a Float widened to double for binding into the REAL column.
        statement.bindDouble(3, entity.getGeomagnetic());
      }
    };
    // Compiled once and shared. acquire hands out the statement and release returns it, which is
    // why release sits in the outer finally, so it runs even when the update throws.
    this.__preparedStmtOfUpdateAccuracy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE compass_parameters SET accuracy = ?";
      }
    };
    this.__preparedStmtOfUpdateGeomagnetic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE compass_parameters SET geomagnetic = ?";
      }
    };
  }

  @Override
  public Object insert(final CompassParameters compassParameters,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompassParameters.insert(compassParameters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAccuracy(final int accuracy, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccuracy.acquire();
        _stmt.bindLong(1, accuracy);
        try {
          __db.beginTransaction();
          try {
            // With no WHERE clause every row is updated. On an empty table nothing changes and the
            // value is not kept anywhere, because only insert creates rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAccuracy.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGeomagnetic(final float geomagnetic,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGeomagnetic.acquire();
        _stmt.bindDouble(1, geomagnetic);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateGeomagnetic.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CompassParameters> getCompassParameters() {
    final String _sql = "SELECT * FROM compass_parameters LIMIT 1";
    // The query takes no arguments. The Flow reruns this same RoomSQLiteQuery for every emission,
    // so it is released only in finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads need no transaction. The table array tells the invalidation tracker which
    // writes trigger a requery.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"compass_parameters"}, new Callable<CompassParameters>() {
      @Override
      public CompassParameters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParamsId = CursorUtil.getColumnIndexOrThrow(_cursor, "paramsId");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfGeomagnetic = CursorUtil.getColumnIndexOrThrow(_cursor, "geomagnetic");
          final CompassParameters _result;
          // Only the first row is read. An empty table yields null, which the Flow emits as a
          // value instead of finishing.
          if (_cursor.moveToFirst()) {
            _result = new CompassParameters(_cursor.getInt(_cursorIndexOfParamsId),
                _cursor.getInt(_cursorIndexOfAccuracy), _cursor.getFloat(_cursorIndexOfGeomagnetic));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, because until then the
      // Flow may invoke it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are needed: all three columns map to plain numbers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
