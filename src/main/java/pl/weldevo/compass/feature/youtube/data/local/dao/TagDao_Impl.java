/*
 * Stores and reads TagCached rows through a RoomDatabase. insertTag writes a whole list in one
 * transaction using the shared insertion adapter. getTags and getTagFromListId return Flows that
 * re-run their SELECT each time the tagcached table changes. Both readers map rows to TagCached
 * the same way and turn SQL NULL columns into null fields.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.compass.feature.youtube.data.local.model.TagCached;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertTag call.
   */
  private final EntityInsertionAdapter<TagCached> __insertionAdapterOfTagCached;

  public TagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagCached = new EntityInsertionAdapter<TagCached>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts with an existing one on a primary or unique key replaces it instead
        // of failing.
        return "INSERT OR REPLACE INTO `TagCached` (`idTag`,`title`,`tagGroupId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TagCached entity) {
        // Placeholders are 1-based and follow the INSERT column order idTag, title, tagGroupId,
        // and a null field is stored as SQL NULL.
        if (entity.getIdTag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdTag());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTagGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagGroupId());
        }
      }
    };
  }

  @Override
  public void insertTag(final List<TagCached> tagCached) {
    // Checks that this blocking call is not made from inside a suspending transaction before it
    // opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Either the whole list is written, or an insert throws, endTransaction runs without
    // setTransactionSuccessful and the batch is rolled back.
    try {
      __insertionAdapterOfTagCached.insert(tagCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<TagCached>> getTags() {
    // There is no WHERE clause, so every row comes back, and with no ORDER BY the order is not
    // guaranteed.
    final String _sql = "SELECT * FROM tagcached ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow observes only tagcached, so writes such as insertTag make it run call() again, and
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tagcached"}, new Callable<List<TagCached>>() {
      @Override
      public List<TagCached> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfIdTag = CursorUtil.getColumnIndexOrThrow(_cursor, "idTag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagGroupId");
          final List<TagCached> _result = new ArrayList<TagCached>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagCached _item;
            final String _tmpIdTag;
            if (_cursor.isNull(_cursorIndexOfIdTag)) {
              _tmpIdTag = null;
            } else {
              _tmpIdTag = _cursor.getString(_cursorIndexOfIdTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTagGroupId;
            if (_cursor.isNull(_cursorIndexOfTagGroupId)) {
              _tmpTagGroupId = null;
            } else {
              _tmpTagGroupId = _cursor.getString(_cursorIndexOfTagGroupId);
            }
            _item = new TagCached(_tmpIdTag,_tmpTitle,_tmpTagGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable can no longer be reached, so one
        // statement serves every re-run of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TagCached>> getTagFromListId(final List<String> id) {
    // Builds the IN list with one placeholder per id, so the SQL text depends on the list size.
    // Example: id = ["a", "b"] gives SELECT * FROM tagcached WHERE idTag IN (?,?) with "a" bound
    // at 1 and "b" at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tagcached WHERE idTag IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The ids are bound now, when the method is called, so changing the list afterwards does not
    // change what the Flow queries.
    int _argIndex = 1;
    for (String _item : id) {
      // A null id is bound as NULL, which never equals any idTag under SQL comparison, so it adds
      // no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs the same bound query whenever tagcached changes. Ids with no stored tag are absent
    // from the result, and duplicate ids do not duplicate rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tagcached"}, new Callable<List<TagCached>>() {
      @Override
      public List<TagCached> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTag = CursorUtil.getColumnIndexOrThrow(_cursor, "idTag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagGroupId");
          final List<TagCached> _result = new ArrayList<TagCached>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagCached _item_1;
            final String _tmpIdTag;
            if (_cursor.isNull(_cursorIndexOfIdTag)) {
              _tmpIdTag = null;
            } else {
              _tmpIdTag = _cursor.getString(_cursorIndexOfIdTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTagGroupId;
            if (_cursor.isNull(_cursorIndexOfTagGroupId)) {
              _tmpTagGroupId = null;
            } else {
              _tmpTagGroupId = _cursor.getString(_cursorIndexOfTagGroupId);
            }
            _item_1 = new TagCached(_tmpIdTag,_tmpTitle,_tmpTagGroupId);
            _result.add(_item_1);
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

  /**
   * The tag entity needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
