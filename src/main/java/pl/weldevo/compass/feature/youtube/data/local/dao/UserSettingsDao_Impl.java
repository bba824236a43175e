/*
 * Stores and reads a single settings row in the UserSettingsCached table of a RoomDatabase. Its
 * date field and three string lists are mapped to text columns through static YoutubeConverters
 * methods. Writes go through an insertion adapter and an update adapter, both built once in the
 * constructor, and each write call runs in its own transaction. Reads select only the row whose id
 * is 1, either once through getUserSettings or as a Flow that re-runs the query whenever the table
 * changes. Both read paths return null when that row is absent, and rows stored under any other id
 * are never read back by these queries.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached;
import pl.weldevo.compass.feature.youtube.database.YoutubeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDao_Impl implements UserSettingsDao {
  // Database shared by both adapters and both queries; every read and write in this class runs
  // against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertUserSettings call, so its SQL and bind
  // order are fixed for the life of this object.
  private final EntityInsertionAdapter<UserSettingsCached> __insertionAdapterOfUserSettingsCached;

  // Binds the UPDATE statement, which changes only a row whose id already exists; updating before
  // any insert changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<UserSettingsCached> __updateAdapterOfUserSettingsCached;

  public UserSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingsCached = new EntityInsertionAdapter<UserSettingsCached>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an insert whose id already exists replaces the stored settings row.
        return "INSERT OR REPLACE INTO `UserSettingsCached` (`id`,`dateUpdateDatabase`,`idLikesVideo`,`chooseTag`,`historySearchItem`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSettingsCached entity) {
        // Placeholder positions must match the column list in createQuery: 1 id, 2 date, 3 liked
        // video ids, 4 chosen tags, 5 search history.
        statement.bindLong(1, entity.getId());
        // The date is stored as text; a null converter result is bound as SQL NULL, because
        // Android's bindString rejects a null value.
        final String _tmp = pl.weldevo.compass.feature.youtube.database.YoutubeConverters.toDateString(entity.getDateUpdateDatabase());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Each list is stored in a single text column as the string returned by toJsonListString,
        // or as NULL when that string is null.
        final String _tmp_1 = YoutubeConverters.toJsonListString(entity.getIdLikesVideo());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = YoutubeConverters.toJsonListString(entity.getChooseTag());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = YoutubeConverters.toJsonListString(entity.getHistorySearchItem());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfUserSettingsCached = new EntityDeletionOrUpdateAdapter<UserSettingsCached>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE resolves any constraint conflict by deleting the conflicting row instead of
        // aborting the update.
        return "UPDATE OR REPLACE `UserSettingsCached` SET `id` = ?,`dateUpdateDatabase` = ?,`idLikesVideo` = ?,`chooseTag` = ?,`historySearchItem` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSettingsCached entity) {
        // Binds the same five columns as the insert adapter, then the id again at position 6 for
        // the WHERE clause, so the row is matched by the entity's own id.
        statement.bindLong(1, entity.getId());
        final String _tmp = pl.weldevo.compass.feature.youtube.database.YoutubeConverters.toDateString(entity.getDateUpdateDatabase());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = YoutubeConverters.toJsonListString(entity.getIdLikesVideo());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = YoutubeConverters.toJsonListString(entity.getChooseTag());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = YoutubeConverters.toJsonListString(entity.getHistorySearchItem());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertUserSettings(@NonNull final UserSettingsCached userSettingsCached) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSettingsCached.insert(userSettingsCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserSettings(@NonNull final UserSettingsCached userSettingsCached) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded here, so an update that
      // matches no id finishes silently.
      __updateAdapterOfUserSettingsCached.handle(userSettingsCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserSettingsCached getUserSettings() {
    // Only id 1 is queried, so settings must be saved with id 1 to be visible to either read
    // method.
    final String _sql = "SELECT * FROM UserSettingsCached WHERE id == 1";
    // No bind arguments; the statement is taken from Room's shared pool and must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the false flag leaves the cursor uncopied, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateUpdateDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdateDatabase");
      final int _cursorIndexOfIdLikesVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idLikesVideo");
      final int _cursorIndexOfChooseTag = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseTag");
      final int _cursorIndexOfHistorySearchItem = CursorUtil.getColumnIndexOrThrow(_cursor, "historySearchItem");
      final UserSettingsCached _result;
      // When moveToFirst returns false, no settings row exists and the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final LocalDateTime _tmpDateUpdateDatabase;
        final String _tmp;
        // A NULL column is passed to the converter as null rather than read with getString, so the
        // converter decides what an absent value becomes.
        if (_cursor.isNull(_cursorIndexOfDateUpdateDatabase)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDateUpdateDatabase);
        }
        _tmpDateUpdateDatabase = pl.weldevo.compass.feature.youtube.database.YoutubeConverters.toDate(_tmp);
        final List<String> _tmpIdLikesVideo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdLikesVideo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIdLikesVideo);
        }
        _tmpIdLikesVideo = YoutubeConverters.toListString(_tmp_1);
        final List<String> _tmpChooseTag;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChooseTag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChooseTag);
        }
        _tmpChooseTag = YoutubeConverters.toListString(_tmp_2);
        final List<String> _tmpHistorySearchItem;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHistorySearchItem)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHistorySearchItem);
        }
        _tmpHistorySearchItem = YoutubeConverters.toListString(_tmp_3);
        // Constructor arguments follow the same order as the columns bound in the adapters.
        _result = new UserSettingsCached(_tmpId,_tmpDateUpdateDatabase,_tmpIdLikesVideo,_tmpChooseTag,_tmpHistorySearchItem);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<UserSettingsCached> getUserSettingsFlow() {
    final String _sql = "SELECT * FROM UserSettingsCached WHERE id == 1";
    // Acquired once per Flow and reused by every re-run of the query, so it is released in
    // finalize and not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the UserSettingsCached table and calls call again after each write to it;
    // false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserSettingsCached"}, new Callable<UserSettingsCached>() {
      @Override
      public UserSettingsCached call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateUpdateDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdateDatabase");
          final int _cursorIndexOfIdLikesVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idLikesVideo");
          final int _cursorIndexOfChooseTag = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseTag");
          final int _cursorIndexOfHistorySearchItem = CursorUtil.getColumnIndexOrThrow(_cursor, "historySearchItem");
          final UserSettingsCached _result;
          // Emits null while the id 1 row is missing, so collectors must accept a null value.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final LocalDateTime _tmpDateUpdateDatabase;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateUpdateDatabase)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateUpdateDatabase);
            }
            _tmpDateUpdateDatabase = pl.weldevo.compass.feature.youtube.database.YoutubeConverters.toDate(_tmp);
            final List<String> _tmpIdLikesVideo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdLikesVideo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdLikesVideo);
            }
            _tmpIdLikesVideo = YoutubeConverters.toListString(_tmp_1);
            final List<String> _tmpChooseTag;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChooseTag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChooseTag);
            }
            _tmpChooseTag = YoutubeConverters.toListString(_tmp_2);
            final List<String> _tmpHistorySearchItem;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHistorySearchItem)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHistorySearchItem);
            }
            _tmpHistorySearchItem = YoutubeConverters.toListString(_tmp_3);
            _result = new UserSettingsCached(_tmpId,_tmpDateUpdateDatabase,_tmpIdLikesVideo,_tmpChooseTag,_tmpHistorySearchItem);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission; the shared statement stays alive for
          // later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this callable is garbage collected, which happens once
        // the Flow is no longer referenced.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every YoutubeConverters method used in this class is called statically, with
    // no converter instance.
    return Collections.emptyList();
  }
}
