/*
 * Caches video records in the VideoCached table of a RoomDatabase and reads them back either as
 * plain lists or as Flows that re-query after every change to the table. Writes pass whole lists
 * through two adapters built in the constructor: one inserts or replaces rows, and one deletes
 * rows matched by idVideo. Each write list is handled in a single transaction. Every read maps a
 * row the same way: six nullable text columns, two integer flags turned into booleans, and a tags
 * column decoded by YoutubeConverters. The Flow methods bind their arguments once and keep the
 * pooled statement until the callable is finalized, so every re-run repeats the same query.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.compass.feature.youtube.data.local.model.VideoCached;
import pl.weldevo.compass.feature.youtube.database.YoutubeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Shared by both adapters and every query; all reads and writes in this class go to this
  // database.
  private final RoomDatabase __db;

  // OR REPLACE deletes any existing row that conflicts on a key or unique column before inserting,
  // so re-caching a video overwrites it instead of failing.
  private final EntityInsertionAdapter<VideoCached> __insertionAdapterOfVideoCached;

  // Deletes rows matched only on idVideo; every other field of the passed objects is ignored.
  private final EntityDeletionOrUpdateAdapter<VideoCached> __deletionAdapterOfVideoCached;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCached = new EntityInsertionAdapter<VideoCached>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VideoCached` (`idVideo`,`title`,`channelTitle`,`dateCreate`,`thumbnails720H`,`thumbnails480H`,`pinned`,`hit`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoCached entity) {
        // Positions 1 to 9 follow the column list in createQuery; text fields bind NULL when
        // absent, because bindString rejects null.
        if (entity.getIdVideo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdVideo());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getChannelTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannelTitle());
        }
        if (entity.getDateCreate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateCreate());
        }
        if (entity.getThumbnails720H() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnails720H());
        }
        if (entity.getThumbnails480H() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnails480H());
        }
        // Booleans are stored as 1 or 0; on read, any nonzero value becomes true.
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getHit() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Tags are written as one string from toJsonListString, or as NULL when the converter
        // returns null.
        final String _tmp_2 = YoutubeConverters.toJsonListString(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfVideoCached = new EntityDeletionOrUpdateAdapter<VideoCached>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `VideoCached` WHERE `idVideo` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoCached entity) {
        // A null idVideo binds NULL, and because "idVideo = NULL" is never true in SQL, such an
        // object deletes nothing.
        if (entity.getIdVideo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdVideo());
        }
      }
    };
  }

  @Override
  public void insertVideo(@NonNull final List<VideoCached> videoCached) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element rolls back the elements
    // already inserted in this call.
    __db.beginTransaction();
    try {
      // insert binds and executes the shared statement once per element; an empty list commits an
      // empty transaction.
      __insertionAdapterOfVideoCached.insert(videoCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideo(@NonNull final List<VideoCached> videoCached) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes the elements one by one and sums the affected rows; the total is
      // discarded, so videos that are not in the table are skipped without error.
      __deletionAdapterOfVideoCached.handleMultiple(videoCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VideoCached> getVideo() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM VideoCached";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread; the false flag leaves the cursor uncopied, and there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once, before the row loop, so a renamed column throws
      // here rather than partway through the loop.
      final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
      final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
      final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final VideoCached _item;
        final String _tmpIdVideo;
        if (_cursor.isNull(_cursorIndexOfIdVideo)) {
          _tmpIdVideo = null;
        } else {
          _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpChannelTitle;
        if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
          _tmpChannelTitle = null;
        } else {
          _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
        }
        final String _tmpDateCreate;
        if (_cursor.isNull(_cursorIndexOfDateCreate)) {
          _tmpDateCreate = null;
        } else {
          _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
        }
        final String _tmpThumbnails720H;
        if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
          _tmpThumbnails720H = null;
        } else {
          _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
        }
        final String _tmpThumbnails480H;
        if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
          _tmpThumbnails480H = null;
        } else {
          _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
        }
        final boolean _tmpPinned;
        final int _tmp;
        // The flag is read as an int; for example, 1 becomes true and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final boolean _tmpHit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
        _tmpHit = _tmp_1 != 0;
        final List<String> _tmpTags;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        // Null tag text is passed to the converter, which decides what a missing tags value
        // becomes.
        _tmpTags = YoutubeConverters.toListString(_tmp_2);
        // Arguments follow the same nine-column order used by the insert adapter.
        _item = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<VideoCached>> getVideoFlow() {
    final String _sql = "SELECT * FROM VideoCached";
    // Acquired once per Flow and shared by every re-run, so call never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each write that invalidates VideoCached makes createFlow run call again and emit a freshly
    // built list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<List<VideoCached>>() {
      @Override
      public List<VideoCached> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoCached _item;
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = YoutubeConverters.toListString(_tmp_2);
            _item = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission; the statement must outlive it for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when this callable is garbage collected, after the
        // Flow is dropped.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<VideoCached> getVideoId(final String idVideo) {
    final String _sql = "SELECT * FROM VideoCached WHERE idVideo =?";
    // One slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "idVideo = NULL" matches no row, so the Flow emits only null.
    if (idVideo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idVideo);
    }
    // The argument is bound before the Flow is created, so every re-run searches for the same id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<VideoCached>() {
      @Override
      public VideoCached call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final VideoCached _result;
          // Only the first matching row is mapped; when none match, the Flow emits null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = YoutubeConverters.toListString(_tmp_2);
            _result = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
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
  public Flow<List<VideoCached>> getVideListId(final List<String> idVideo) {
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM VideoCached WHERE idVideo IN (");
    // An empty list produces IN (), which SQLite accepts and which matches no rows, so the Flow
    // emits empty lists.
    final int _inputSize = idVideo.size();
    // Writes one placeholder per id, separated by commas; for example, 3 ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per list element, with no other placeholders before them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order from index 1; a null element binds NULL and matches nothing, and
    // duplicate ids still return their row only once, because IN only tests membership.
    for (String _item : idVideo) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Watches VideoCached, so any write to the table re-runs the IN query with the same bound ids.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<List<VideoCached>>() {
      @Override
      public List<VideoCached> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // Rows come back in SQLite's order, not in the order of the requested ids, and ids with
          // no row are simply left out.
          final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoCached _item_1;
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = YoutubeConverters.toListString(_tmp_2);
            _item_1 = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this callable is garbage collected; until then, every
        // re-run keeps using the bound ids.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the tag conversions in this class call static YoutubeConverters methods, with
    // no converter instance.
    return Collections.emptyList();
  }
}
