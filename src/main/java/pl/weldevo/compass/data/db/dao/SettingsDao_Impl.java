/*
 * Room data access for the settings table. Insert, delete and update each run a prepared adapter
 * inside a transaction. updateNumberOpen uses a pooled shared UPDATE statement that writes
 * numberOpen on every row. getSettings returns LiveData that rereads the first row whenever the
 * settings table changes, while getNumberOpen reads the counter synchronously on the caller's
 * thread.
 */
package pl.weldevo.compass.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pl.weldevo.compass.data.db.entity.Settings;

public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __deletionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOpen;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, letting SQLite assign the key. A nonzero id combined
        // with OR REPLACE replaces the row that has that id.
        return "INSERT OR REPLACE INTO `settings` (`settingsId`,`numberOpen`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getSettingsId());
        stmt.bindLong(2, value.getNumberOpen());
      }
    };
    this.__deletionAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `settings` WHERE `settingsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getSettingsId());
      }
    };
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `settings` SET `settingsId` = ?,`numberOpen` = ? WHERE `settingsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        // Both parameter 1, which sets the id, and parameter 3, which selects the row, come from
        // getSettingsId.
        stmt.bindLong(1, value.getSettingsId());
        stmt.bindLong(2, value.getNumberOpen());
        stmt.bindLong(3, value.getSettingsId());
      }
    };
    this.__preparedStmtOfUpdateNumberOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query has no WHERE clause, so the value is written to every row of settings. On an
        // empty table nothing changes.
        final String _query = "UPDATE settings SET numberOpen =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSettings.insertAndReturnId(settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSettings.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettings.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNumberOpen(final int settings) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and is bound before the transaction starts. Releasing
    // it in the finally block returns it even when the update throws, so later calls can acquire
    // it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOpen.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, settings);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumberOpen.release(_stmt);
    }
  }

  @Override
  public LiveData<Settings> getSettings() {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsId");
          final int _cursorIndexOfNumberOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOpen");
          final Settings _result;
          // Only the first row is read. With an empty table the LiveData emits null, so observers
          // must handle a missing settings row.
          if(_cursor.moveToFirst()) {
            _result = new Settings();
            final int _tmpSettingsId;
            _tmpSettingsId = _cursor.getInt(_cursorIndexOfSettingsId);
            _result.setSettingsId(_tmpSettingsId);
            final int _tmpNumberOpen;
            _tmpNumberOpen = _cursor.getInt(_cursorIndexOfNumberOpen);
            _result.setNumberOpen(_tmpNumberOpen);
          } else {
            _result = null;
          }
          return _result;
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
  public int getNumberOpen() {
    // Unlike getSettings, this method runs the query directly on the calling thread and returns a
    // plain int.
    final String _sql = "SELECT numberOpen FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // An empty table gives 0, so callers cannot tell a missing row apart from a stored count
        // of 0. With several rows, the first row wins.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // No LiveData holds this statement, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }
}
