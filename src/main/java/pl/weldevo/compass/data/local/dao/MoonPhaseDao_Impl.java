/*
 * Implements the moon-phase DAO on Room with an aborting insertion adapter for lists, a shared
 * DELETE statement that clears the table, and an observed query ordered by date. replaceAll runs
 * the interface's default body inside RoomDatabaseKt.withTransaction, so its deleteAll and insert
 * join one outer transaction. Dates pass through Converters both when they are bound and when they
 * are read back.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import pl.weldevo.compass.data.roommodels.MoonPhase;
import pl.weldevo.compass.data.roommodels.converters.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoonPhaseDao_Impl implements MoonPhaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoonPhase> __insertionAdapterOfMoonPhase;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoonPhaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoonPhase = new EntityInsertionAdapter<MoonPhase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a duplicate non-zero moonPhaseId fail the statement instead of replacing
        // the row, while nullif lets id 0 take a fresh rowid.
        return "INSERT OR ABORT INTO `moonphase` (`moonPhaseId`,`dateMoonPhase`,`phase`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoonPhase entity) {
        statement.bindLong(1, entity.getMoonPhaseId());
        final String _tmp = __converters.toDateString(entity.getDateMoonPhase());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getPhase());
      }
    };
    // One compiled DELETE is kept and lent out through acquire and release, so repeated clears
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM moonphase";
      }
    };
  }

  @Override
  public Object insert(final List<MoonPhase> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in within one transaction, so if any row aborts, endTransaction
          // runs without success and none of the list is kept.
          __insertionAdapterOfMoonPhase.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAll(final List<MoonPhase> list,
      final Continuation<? super Unit> $completion) {
    // withTransaction wraps the default delete-then-insert body, so the nested transactions of
    // deleteAll and insert commit together. If insert throws, the delete is rolled back as well:
    // with 30 old rows and a new list that fails on its fifth row, the table still holds the 30
    // old rows.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MoonPhaseDao.super.replaceAll(list, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction begins and returned in the outer
        // finally, so it goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MoonPhase>> getMoonPhaseList() {
    final String _sql = "SELECT * FROM moonphase ORDER BY dateMoonPhase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each committed change to moonphase re-runs the query and emits the full sorted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"moonphase"}, new Callable<List<MoonPhase>>() {
      @Override
      @NonNull
      public List<MoonPhase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMoonPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "moonPhaseId");
          final int _cursorIndexOfDateMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMoonPhase");
          final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
          final List<MoonPhase> _result = new ArrayList<MoonPhase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL dateMoonPhase reaches the converter as null rather than as a string.
            final LocalDateTime _tmpDateMoonPhase = __converters.toDate(_cursor.isNull(_cursorIndexOfDateMoonPhase) ? null : _cursor.getString(_cursorIndexOfDateMoonPhase));
            _result.add(new MoonPhase(_cursor.getInt(_cursorIndexOfMoonPhaseId), _tmpDateMoonPhase,
                _cursor.getInt(_cursorIndexOfPhase)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is finalized, because the flow reruns this same query each
        // time.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
