/*
 * Implements the widget DAO on Room with an aborting insertion adapter, an update adapter keyed on
 * idWidget, a shared statement that switches one widget off, a statement built per call that
 * activates a set of tags, a one-shot count, and a list observed in sortOrder. Each write runs in
 * its own transaction through CoroutinesRoom.execute. insertIfEmpty runs the interface's default
 * count-then-insert inside RoomDatabaseKt.withTransaction, so both calls see the same table state.
 * The active flag is stored as 1 or 0 and read back by comparing with 0.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import pl.weldevo.compass.data.roommodels.WidgetModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl implements WidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetModel> __insertionAdapterOfWidgetModel;

  private final EntityDeletionOrUpdateAdapter<WidgetModel> __updateAdapterOfWidgetModel;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFromChooseList;

  public WidgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetModel = new EntityInsertionAdapter<WidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a duplicate non-zero idWidget fail the statement, while nullif lets id 0
        // receive a fresh rowid.
        return "INSERT OR ABORT INTO `widget_model` (`idWidget`,`title`,`text`,`active`,`tag`,`textColor`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetModel entity) {
        statement.bindLong(1, entity.getIdWidget());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getText());
        statement.bindLong(4, entity.getActive() ? 1 : 0);
        statement.bindString(5, entity.getTag());
        statement.bindLong(6, entity.getTextColor());
        statement.bindLong(7, entity.getSortOrder());
      }
    };
    this.__updateAdapterOfWidgetModel = new EntityDeletionOrUpdateAdapter<WidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // idWidget appears both in SET and in WHERE, so the row is found and rewritten under the
        // same id, and an id with no row updates nothing.
        return "UPDATE OR ABORT `widget_model` SET `idWidget` = ?,`title` = ?,`text` = ?,`active` = ?,`tag` = ?,`textColor` = ?,`sortOrder` = ? WHERE `idWidget` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetModel entity) {
        statement.bindLong(1, entity.getIdWidget());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getText());
        statement.bindLong(4, entity.getActive() ? 1 : 0);
        statement.bindString(5, entity.getTag());
        statement.bindLong(6, entity.getTextColor());
        statement.bindLong(7, entity.getSortOrder());
        // The eighth placeholder is the WHERE key, bound from the same id as the first.
        statement.bindLong(8, entity.getIdWidget());
      }
    };
    // Compiled once and shared, because its SQL never changes between calls.
    this.__preparedStmtOfRemoveFromChooseList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE widget_model SET active = 0 WHERE idWidget = ?";
      }
    };
  }

  @Override
  public Object insert(final List<WidgetModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows of the list are inserted in one transaction, so one aborting row rolls back
          // the rest.
          __insertionAdapterOfWidgetModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfEmpty(final List<WidgetModel> list,
      final Continuation<? super Unit> $completion) {
    // The outer transaction makes count and insert one unit: a table with 0 rows receives the
    // whole list, a table with 3 rows is left as it is, and a failed insert leaves the table
    // empty.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WidgetDao.super.insertIfEmpty(list, __cont), $completion);
  }

  @Override
  public Object update(final WidgetModel widget, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWidgetModel.handle(widget);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFromChooseList(final int idWidget,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromChooseList.acquire();
        // The id is bound before the transaction begins, and the borrowed statement is returned in
        // the outer finally even if the update throws.
        _stmt.bindLong(1, idWidget);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is not used, so an id with no row changes nothing and the
            // call still completes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveFromChooseList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object activateOnly(final List<String> freeTags,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is rebuilt on each call because the number of placeholders follows the list
        // size: three tags give "tag IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The parenthesised IN test evaluates to 1 or 0, so every row is set: rows whose tag is in
        // the list become active, and all others inactive.
        _stringBuilder.append("UPDATE widget_model SET active = (tag IN (");
        final int _inputSize = freeTags.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite placeholders are numbered from 1, so binding starts at index 1 and follows list
        // order.
        int _argIndex = 1;
        for (String _item : freeTags) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM widget_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) without grouping returns exactly one row, and the 0 fallback covers a cursor
          // with none.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          // Released right after use, because this read runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<WidgetModel>> getWidgetList() {
    final String _sql = "SELECT * FROM widget_model ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes widget_model, so update, removeFromChooseList and activateOnly each lead to a newly
    // sorted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"widget_model"}, new Callable<List<WidgetModel>>() {
      @Override
      @NonNull
      public List<WidgetModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<WidgetModel> _result = new ArrayList<WidgetModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // active is read as an int and compared with 0, so any non-zero value means true.
            _result.add(new WidgetModel(_cursor.getInt(_cursorIndexOfIdWidget),
                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfText),
                _cursor.getInt(_cursorIndexOfActive) != 0, _cursor.getString(_cursorIndexOfTag),
                _cursor.getInt(_cursorIndexOfTextColor), _cursor.getInt(_cursorIndexOfSortOrder)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is finalized, because the flow reuses this query for every
        // re-run.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
