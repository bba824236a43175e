/*
 * Stores tag groups and reads each group together with its tags. insertTagGroup writes a list of
 * TagGroupCached rows in one transaction. getTagGroupWithTag returns a Flow whose query runs
 * inside a transaction: it reads all groups, collects their non-null ids into a map of empty
 * lists, has the private fetch helper fill those lists with matching tags, then pairs each group
 * with its list. The Flow watches both TagCached and TagGroupCached, so a write to either re-emits
 * the joined result.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import pl.weldevo.compass.feature.youtube.data.local.model.TagCached;
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached;
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCachedWithTagCached;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

public final class TagGroupDao_Impl implements TagGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagGroupCached> __insertionAdapterOfTagGroupCached;

  public TagGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagGroupCached = new EntityInsertionAdapter<TagGroupCached>(__db) {
      @Override
      protected String createQuery() {
        // `order` is quoted because it is an SQL keyword, and a key conflict replaces the existing
        // row rather than failing.
        return "INSERT OR REPLACE INTO `TagGroupCached` (`idTagGroup`,`title`,`order`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TagGroupCached entity) {
        if (entity.getIdTagGroup() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdTagGroup());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // order is bound as a number with no null check, unlike the two string columns.
        statement.bindLong(3, entity.getOrder());
      }
    };
  }

  @Override
  public void insertTagGroup(final List<TagGroupCached> tagGroupCached) {
    // Blocking write in one transaction, so if any insert throws, nothing from the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagGroupCached.insert(tagGroupCached);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<TagGroupCachedWithTagCached>> getTagGroupWithTag() {
    final String _sql = "SELECT * FROM TagGroupCached";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the query in a transaction context, and watching TagCached as well means a new tag
    // also refreshes its group's list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"TagCached","TagGroupCached"}, new Callable<List<TagGroupCachedWithTagCached>>() {
      @Override
      public List<TagGroupCachedWithTagCached> call() throws Exception {
        // Reading groups and tags in one transaction keeps the two queries consistent, so no write
        // can land between the group query and the tag query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdTagGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idTagGroup");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // Keyed by group id. Each list starts empty and is filled by the fetch helper, so a
            // group without tags ends with an empty list rather than null.
            final ArrayMap<String, ArrayList<TagCached>> _collectionTagCached = new ArrayMap<String, ArrayList<TagCached>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfIdTagGroup)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfIdTagGroup);
              }
              // Groups with a null id get no map entry and are never used as a query key.
              if (_tmpKey != null) {
                // The containsKey check stops a repeated id from replacing a list that was already
                // created.
                if (!_collectionTagCached.containsKey(_tmpKey)) {
                  _collectionTagCached.put(_tmpKey, new ArrayList<TagCached>());
                }
              }
            }
            // Rewind to read the groups again after their tags are loaded
            _cursor.moveToPosition(-1);
            // Must run after the first pass and before the second, because it fills the lists that
            // the second pass attaches to each group.
            __fetchRelationshipTagCachedAsplWeldevoCompassFeatureYoutubeDataLocalModelTagCached(_collectionTagCached);
            final List<TagGroupCachedWithTagCached> _result = new ArrayList<TagGroupCachedWithTagCached>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TagGroupCachedWithTagCached _item;
              final TagGroupCached _tmpTagGroupCacheded;
              final String _tmpIdTagGroup;
              if (_cursor.isNull(_cursorIndexOfIdTagGroup)) {
                _tmpIdTagGroup = null;
              } else {
                _tmpIdTagGroup = _cursor.getString(_cursorIndexOfIdTagGroup);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _tmpTagGroupCacheded = new TagGroupCached(_tmpIdTagGroup,_tmpTitle,_tmpOrder);
              final ArrayList<TagCached> _tmpTagCachedsCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfIdTagGroup)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdTagGroup);
              }
              // A group with a null id cannot match any tag, so it gets a new empty list, while a
              // non-null id always has an entry from the first pass.
              if (_tmpKey_1 != null) {
                _tmpTagCachedsCollection = _collectionTagCached.get(_tmpKey_1);
              } else {
                _tmpTagCachedsCollection = new ArrayList<TagCached>();
              }
              _item = new TagGroupCachedWithTagCached(_tmpTagGroupCacheded,_tmpTagCachedsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built, so an exception skips this line and
            // endTransaction rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the tags whose tagGroupId equals its key. Example: keys g1 and
   * g2, with t1 and t2 in g1 and t3 in no group, give SQL ending IN (?,?), g1 gets [t1, t2], g2
   * stays [] and t3 is never selected.
   */
  private void __fetchRelationshipTagCachedAsplWeldevoCompassFeatureYoutubeDataLocalModelTagCached(
      final ArrayMap<String, ArrayList<TagCached>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is no query, and the caller's lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in smaller batches
    if (_map.size() > 999) {
      // Calls this method on pieces of at most 999 keys, which keeps each query within SQLite's
      // default limit on bound parameters, and the results end up in this map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTagCachedAsplWeldevoCompassFeatureYoutubeDataLocalModelTagCached(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `idTag`,`title`,`tagGroupId` FROM `TagCached` WHERE `tagGroupId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the caller's thread and inside the caller's transaction, because this helper opens
    // none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If tagGroupId is absent from the result, the lists are left empty and the method returns
      // early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tagGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the explicit column order idTag, title, tagGroupId in the
      // SELECT above, and they must change if that list is reordered.
      final int _cursorIndexOfIdTag = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfTagGroupId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose group has no entry in the map is skipped, and tags are appended in cursor
          // order.
          final ArrayList<TagCached> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
