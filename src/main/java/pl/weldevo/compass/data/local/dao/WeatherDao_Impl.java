/*
 * Implements the weather DAO on Room. Location, current conditions and forecast are stored as
 * strings made by Converters, next to plain coordinates and a date. insert binds each nested
 * object through its converter in one write transaction. getLastWeather observes the weather table
 * and maps the top row back through the matching reverse converters. The three nested objects skip
 * their converters when null and map to NULL columns and back to null fields.
 */
package pl.weldevo.compass.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import pl.weldevo.compass.data.roommodels.Current;
import pl.weldevo.compass.data.roommodels.Forecast;
import pl.weldevo.compass.data.roommodels.Location;
import pl.weldevo.compass.data.roommodels.WeathersModel;
import pl.weldevo.compass.data.roommodels.converters.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeathersModel> __insertionAdapterOfWeathersModel;

  private final Converters __converters = new Converters();

  public WeatherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeathersModel = new EntityInsertionAdapter<WeathersModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif on weatherId lets a model with id 0 be appended with a fresh rowid, while a
        // non-zero id replaces that row.
        return "INSERT OR REPLACE INTO `weather` (`weatherId`,`location`,`current`,`forecast`,`locationLong`,`locationLat`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeathersModel entity) {
        statement.bindLong(1, entity.getWeatherId());
        // The null check comes first so that the converter is only called on an object that is
        // present; a missing location is stored as NULL.
        if (entity.getLocation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __converters.fromLocationToDb(entity.getLocation()));
        }
        if (entity.getCurrent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __converters.fromCurrentToDb(entity.getCurrent()));
        }
        if (entity.getForecast() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __converters.fromForecastToDb(entity.getForecast()));
        }
        statement.bindDouble(5, entity.getLocationLong());
        statement.bindDouble(6, entity.getLocationLat());
        // The date always goes through the converter, even when it is null, and only the converted
        // result is checked.
        final String _tmp = __converters.toDateString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final WeathersModel weathersModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The write runs inside its own transaction, so an exception thrown by a converter
          // during binding rolls it back.
          __insertionAdapterOfWeathersModel.insert(weathersModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<WeathersModel> getLastWeather() {
    final String _sql = "SELECT * FROM weather ORDER BY weatherId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes weather, so each insert re-runs the query and emits the row with the highest id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather"}, new Callable<WeathersModel>() {
      @Override
      public WeathersModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved before moveToFirst, so a missing column throws even when the
          // table is empty.
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLong");
          final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLat");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final WeathersModel _result;
          // An empty table gives a null result, which the flow emits as it is.
          if (_cursor.moveToFirst()) {
            // weatherId is read with getInt, so the model receives a 32-bit id.
            final int _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
            final Location _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              // Each text column is turned back into its object only when it is not NULL.
              _tmpLocation = __converters.fromDbToLocation(_cursor.getString(_cursorIndexOfLocation));
            }
            final Current _tmpCurrent;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmpCurrent = null;
            } else {
              _tmpCurrent = __converters.fromDbToCurrent(_cursor.getString(_cursorIndexOfCurrent));
            }
            final Forecast _tmpForecast;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmpForecast = null;
            } else {
              _tmpForecast = __converters.fromDbToForecast(_cursor.getString(_cursorIndexOfForecast));
            }
            final double _tmpLocationLong = _cursor.getDouble(_cursorIndexOfLocationLong);
            final double _tmpLocationLat = _cursor.getDouble(_cursorIndexOfLocationLat);
            // The date converter receives null for a NULL column instead of being skipped.
            final LocalDateTime _tmpDate = __converters.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
            _result = new WeathersModel(_tmpWeatherId,_tmpLocation,_tmpCurrent,_tmpForecast,_tmpLocationLong,_tmpLocationLat,_tmpDate);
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
        // Released on finalization, because the same query object serves every re-run.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
