/*
 * Maps SensorSettingModel objects to and from rows of the sensorSetting table using Room's
 * adapters, shared statements and cursor helpers. The constructor builds the insert, delete-by-Id
 * and full-row update adapters and two shared statements once, and every method reuses them. Each
 * write method runs its one statement inside its own transaction, so a failure rolls that
 * statement back. Booleans are stored as 0/1 integers and the two string fields as nullable text,
 * using the same column order in the insert and update statements. Each read binds the device id,
 * finds column indexes by name, builds models row by row, and closes the cursor and releases the
 * query in a finally block.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SensorSettingDao_Impl extends SensorSettingDao {
  /**
   * Database that every adapter and query here runs against; the transaction calls used by the
   * write methods also come from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensorSettingModel> __insertionAdapterOfSensorSettingModel;

  private final EntityDeletionOrUpdateAdapter<SensorSettingModel> __deletionAdapterOfSensorSettingModel;

  private final EntityDeletionOrUpdateAdapter<SensorSettingModel> __updateAdapterOfSensorSettingModel;

  /**
   * Compiled once and then acquired and released on each call, so repeated calls reuse the same
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SensorSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensorSettingModel = new EntityInsertionAdapter<SensorSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a model whose Id is still 0 is stored
        // without that 0. OR ABORT makes a constraint clash fail the statement, and the Insert
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `sensorSetting` (`Id`,`DeviceId`,`belongToZone`,`byPassSensor`,`lowBattery`,`reserved`,`existSensor`,`changedItem`,`nicknameSensor`,`binarySensorSetting`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SensorSettingModel value) {
        // Bind indexes 1 to 11 follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getBelongToZone());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the read methods map any nonzero value back to true.
        _tmp = value.isByPassSensor() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLowBattery() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isReserved() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isExistSensor() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        // A null nickname is bound as SQL NULL instead of being passed to bindString.
        if (value.getNicknameSensor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNicknameSensor());
        }
        if (value.getBinarySensorSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinarySensorSetting());
        }
        stmt.bindLong(11, value.getNumber());
      }
    };
    this.__deletionAdapterOfSensorSettingModel = new EntityDeletionOrUpdateAdapter<SensorSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id of the passed model matters; its other fields are ignored when the row is
        // matched.
        return "DELETE FROM `sensorSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SensorSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSensorSettingModel = new EntityDeletionOrUpdateAdapter<SensorSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including Id, which is set to the same value it is matched
        // on. A model whose Id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `sensorSetting` SET `Id` = ?,`DeviceId` = ?,`belongToZone` = ?,`byPassSensor` = ?,`lowBattery` = ?,`reserved` = ?,`existSensor` = ?,`changedItem` = ?,`nicknameSensor` = ?,`binarySensorSetting` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SensorSettingModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getBelongToZone());
        final int _tmp;
        _tmp = value.isByPassSensor() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLowBattery() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isReserved() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isExistSensor() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        if (value.getNicknameSensor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNicknameSensor());
        }
        if (value.getBinarySensorSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinarySensorSetting());
        }
        stmt.bindLong(11, value.getNumber());
        // Parameter 12 fills the WHERE Id placeholder, so it must carry the same Id as parameter
        // 1.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so changedItem is cleared on every row for every device. SQLite
        // matches names without regard to case, so sensorsetting and ChangedItem name the same
        // table and column as above.
        final String _query = "UPDATE sensorsetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every sensor row belonging to one device.
        final String _query = "DELETE FROM SensorSetting WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final SensorSettingModel sensorSettingModel) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before each statement in this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensorSettingModel.insert(sensorSettingModel);
      // Reached only if the insert did not throw. Otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final SensorSettingModel sensorSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose Id equals the model's Id. If there is no such row, nothing happens.
      __deletionAdapterOfSensorSettingModel.handle(sensorSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final SensorSettingModel sensorSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSensorSettingModel.handle(sensorSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally block, so it goes back for reuse even when
    // the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsChangeFalse.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllIsChangeFalse.release(_stmt);
    }
  }

  @Override
  public void Delete(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds the device id to the single placeholder in the DELETE statement.
    _stmt.bindLong(_argIndex, deviceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SensorSettingModel> getAllSensorSetting(final int deviceId) {
    // Rows with existSensor = 0 are left out. A device with no existing sensors gives an empty
    // list, not null.
    final String _sql = "SELECT * FROM sensorsetting WHERE DeviceId = ? AND existSensor = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copied cursor and no cancellation signal, so the
    // cursor reads the database directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, and a missing column throws, so this code does not
      // depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfBelongToZone = CursorUtil.getColumnIndexOrThrow(_cursor, "belongToZone");
      final int _cursorIndexOfByPassSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "byPassSensor");
      final int _cursorIndexOfLowBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBattery");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfExistSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "existSensor");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfNicknameSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknameSensor");
      final int _cursorIndexOfBinarySensorSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "binarySensorSetting");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // The list is sized to the row count up front, so adding rows never grows it.
      final List<SensorSettingModel> _result = new ArrayList<SensorSettingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensorSettingModel _item;
        _item = new SensorSettingModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setBelongToZone(_cursor.getInt(_cursorIndexOfBelongToZone));
        final boolean _tmpByPassSensor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfByPassSensor);
        _tmpByPassSensor = _tmp != 0;
        _item.setByPassSensor(_tmpByPassSensor);
        final boolean _tmpLowBattery;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLowBattery);
        _tmpLowBattery = _tmp_1 != 0;
        _item.setLowBattery(_tmpLowBattery);
        final boolean _tmpReserved;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_2 != 0;
        _item.setReserved(_tmpReserved);
        final boolean _tmpExistSensor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExistSensor);
        _tmpExistSensor = _tmp_3 != 0;
        _item.setExistSensor(_tmpExistSensor);
        final boolean _tmpChangedItem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_4 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final String _tmpNicknameSensor;
        // The isNull check keeps a SQL NULL as a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfNicknameSensor)) {
          _tmpNicknameSensor = null;
        } else {
          _tmpNicknameSensor = _cursor.getString(_cursorIndexOfNicknameSensor);
        }
        _item.setNicknameSensor(_tmpNicknameSensor);
        final String _tmpBinarySensorSetting;
        if (_cursor.isNull(_cursorIndexOfBinarySensorSetting)) {
          _tmpBinarySensorSetting = null;
        } else {
          _tmpBinarySensorSetting = _cursor.getString(_cursorIndexOfBinarySensorSetting);
        }
        _item.setBinarySensorSetting(_tmpBinarySensorSetting);
        _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SensorSettingModel getLastData(final int deviceId, final int number) {
    final String _sql = "SELECT * FROM SensorSetting Where DeviceId = ? AND Number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfBelongToZone = CursorUtil.getColumnIndexOrThrow(_cursor, "belongToZone");
      final int _cursorIndexOfByPassSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "byPassSensor");
      final int _cursorIndexOfLowBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBattery");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfExistSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "existSensor");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfNicknameSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknameSensor");
      final int _cursorIndexOfBinarySensorSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "binarySensorSetting");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final SensorSettingModel _result;
      // With no matching row, moveToFirst returns false and the method returns null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        _result = new SensorSettingModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setBelongToZone(_cursor.getInt(_cursorIndexOfBelongToZone));
        final boolean _tmpByPassSensor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfByPassSensor);
        _tmpByPassSensor = _tmp != 0;
        _result.setByPassSensor(_tmpByPassSensor);
        final boolean _tmpLowBattery;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLowBattery);
        _tmpLowBattery = _tmp_1 != 0;
        _result.setLowBattery(_tmpLowBattery);
        final boolean _tmpReserved;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_2 != 0;
        _result.setReserved(_tmpReserved);
        final boolean _tmpExistSensor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExistSensor);
        _tmpExistSensor = _tmp_3 != 0;
        _result.setExistSensor(_tmpExistSensor);
        final boolean _tmpChangedItem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_4 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final String _tmpNicknameSensor;
        if (_cursor.isNull(_cursorIndexOfNicknameSensor)) {
          _tmpNicknameSensor = null;
        } else {
          _tmpNicknameSensor = _cursor.getString(_cursorIndexOfNicknameSensor);
        }
        _result.setNicknameSensor(_tmpNicknameSensor);
        final String _tmpBinarySensorSetting;
        if (_cursor.isNull(_cursorIndexOfBinarySensorSetting)) {
          _tmpBinarySensorSetting = null;
        } else {
          _tmpBinarySensorSetting = _cursor.getString(_cursorIndexOfBinarySensorSetting);
        }
        _result.setBinarySensorSetting(_tmpBinarySensorSetting);
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getChangedItem(final int deviceId) {
    // Only rows with changedItem = 1 can match, so the result is true exactly when the device has
    // at least one changed row. For example, a device with rows marked 0 and 1 gives true, and a
    // device with all rows at 0, or with no rows, gives false.
    final String _sql = "SELECT ChangedItem FROM sensorsetting Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this for the type converters the class needs. The list is empty because every column
   * maps to an int, a boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
