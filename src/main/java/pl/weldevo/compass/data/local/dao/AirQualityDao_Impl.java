/*
 * Implements AirQualityDao. A prepared insert writes an AirQ row, turning its result list and date
 * into text through Converters, and insert runs that statement in a transaction on Room's
 * coroutine path.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.weldevo.compass.data.roommodels.AirQ;
import pl.weldevo.compass.data.roommodels.converters.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AirQualityDao_Impl implements AirQualityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AirQ> __insertionAdapterOfAirQ;

  // A Converters object held and used only inside bind, so getRequiredConverters lists nothing for
  // Room to supply.
  private final Converters __converters = new Converters();

  public AirQualityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirQ = new EntityInsertionAdapter<AirQ>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. Any
        // other id replaces the row with that key: airQId 0 adds a row, while airQId 5 overwrites
        // row 5.
        return "INSERT OR REPLACE INTO `air_q` (`airQId`,`results`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AirQ entity) {
        statement.bindLong(1, entity.getAirQId());
        if (entity.getResults() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __converters.fromListDescriptionToDb(entity.getResults()));
        }
        // The date column is NOT NULL, so if toDateString returns null the statement binds NULL
        // and SQLite aborts the insert.
        final String _tmp = __converters.toDateString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final AirQ airQ, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable on Room's transaction dispatcher while the caller
    // suspends. The callable commits only if the insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAirQ.insert(airQ);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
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
