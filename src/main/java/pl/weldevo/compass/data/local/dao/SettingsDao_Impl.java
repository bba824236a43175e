/*
 * Implements the settings DAO on Room with one insertion adapter, which runs inside a write
 * transaction through CoroutinesRoom.execute and returns the row id SQLite used.
 */
package pl.weldevo.compass.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import pl.weldevo.compass.data.roommodels.Settings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // settingsId is bound as given, with no nullif, so id 0 is stored as row 0, and inserting
        // the same id again replaces that row instead of adding one.
        return "INSERT OR REPLACE INTO `settings` (`settingsId`,`numberOpen`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Settings entity) {
        statement.bindLong(1, entity.getSettingsId());
        statement.bindLong(2, entity.getNumberOpen());
      }
    };
  }

  @Override
  public Object insert(final Settings settings, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Under OR REPLACE the returned id equals settingsId for a repeated key: inserting
          // settingsId 1 twice leaves one row and returns 1 both times.
          final Long _result = __insertionAdapterOfSettings.insertAndReturnId(settings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
