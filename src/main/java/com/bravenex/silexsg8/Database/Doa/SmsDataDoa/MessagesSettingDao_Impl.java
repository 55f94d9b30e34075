/*
 * Stores and reads MessagesSetting rows for a device through a Room database. The constructor
 * builds the insert, delete-by-entity and update adapters and two shared statements once, and the
 * data methods reuse them, each wrapping its work in a transaction or a cursor that it closes.
 * Model booleans are written as 1 or 0 and read back as true when nonzero, and a null
 * binaryAlarmTime is stored and read as SQL NULL. The three single-row readers map the first
 * matching row to a new model, or return null when no row matches the device.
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

import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesSettingDao_Impl extends MessagesSettingDao {
  // Database shared by every adapter and statement below; each data method calls
  // assertNotSuspendingTransaction on it before touching the tables.
  private final RoomDatabase __db;

  // Writes a whole model as a new row; used only by Insert.
  private final EntityInsertionAdapter<MessagesSettingModel> __insertionAdapterOfMessagesSettingModel;

  // Removes a row chosen by the model's Id alone; used only by Delete(MessagesSettingModel).
  private final EntityDeletionOrUpdateAdapter<MessagesSettingModel> __deletionAdapterOfMessagesSettingModel;

  // Rewrites every column of the row whose Id matches the model; used only by Update.
  private final EntityDeletionOrUpdateAdapter<MessagesSettingModel> __updateAdapterOfMessagesSettingModel;

  // Reusable statement that clears the changed flag on every row of the table, for all devices.
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  // Reusable statement that removes all rows of one device; its single parameter is bound on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MessagesSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessagesSettingModel = new EntityInsertionAdapter<MessagesSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Id goes through nullif(?, 0), so a model with Id 0 inserts NULL for Id instead of 0;
        // with Id 7 it inserts 7. OR ABORT makes a constraint conflict throw, which leaves the
        // surrounding transaction in Insert unmarked so it rolls back.
        return "INSERT OR ABORT INTO `MessagesSetting` (`Id`,`DeviceId`,`alarmMessage`,`fireMessage`,`tamperMessage`,`panicMessage`,`changedItem`,`reserved`,`alarmTime`,`binaryAlarmTime`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessagesSettingModel value) {
        // Binding positions 1 to 11 must follow the column order in the INSERT text exactly;
        // shifting one shifts every value after it into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        // Each boolean is stored as an integer, for example alarmMessage true becomes 1 and false
        // becomes 0; the readers turn any nonzero value back into true.
        _tmp = value.isAlarmMessage() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFireMessage() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTamperMessage() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPanicMessage() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        stmt.bindLong(8, value.getReserved());
        stmt.bindLong(9, value.getAlarmTime());
        // A null binaryAlarmTime is bound as SQL NULL instead of being passed to bindString, and
        // the readers check isNull to turn it back into null.
        if (value.getBinaryAlarmTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinaryAlarmTime());
        }
        stmt.bindLong(11, value.getNumber());
      }
    };
    this.__deletionAdapterOfMessagesSettingModel = new EntityDeletionOrUpdateAdapter<MessagesSettingModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MessagesSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessagesSettingModel value) {
        // Only the Id is bound, so the other fields of the passed model have no effect on which
        // row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessagesSettingModel = new EntityDeletionOrUpdateAdapter<MessagesSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column, Id included, is overwritten, and the row is found by the WHERE Id
        // parameter; a model whose Id matches no row updates nothing.
        return "UPDATE OR ABORT `MessagesSetting` SET `Id` = ?,`DeviceId` = ?,`alarmMessage` = ?,`fireMessage` = ?,`tamperMessage` = ?,`panicMessage` = ?,`changedItem` = ?,`reserved` = ?,`alarmTime` = ?,`binaryAlarmTime` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessagesSettingModel value) {
        // Positions 1 to 11 follow the SET list in the same order as the insert binding, and
        // position 12 is the WHERE key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        _tmp = value.isAlarmMessage() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFireMessage() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTamperMessage() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPanicMessage() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        stmt.bindLong(8, value.getReserved());
        stmt.bindLong(9, value.getAlarmTime());
        if (value.getBinaryAlarmTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinaryAlarmTime());
        }
        stmt.bindLong(11, value.getNumber());
        // The WHERE key is taken from the same getId as position 1, so this update can change
        // every other column but never moves a row to another Id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every device's rows are reset together; SQLite treats table
        // and column names case-insensitively, so this targets the same MessagesSetting table and
        // changedItem column used elsewhere.
        final String _query = "UPDATE messagessetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given DeviceId is removed, however many there are; a device with no
        // rows is left unchanged without error.
        final String _query = "DELETE FROM MessagesSetting WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  // setTransactionSuccessful is reached only when insert returns normally, so endTransaction in
  // finally commits a successful insert and rolls back one that threw.
  @Override
  public void Insert(MessagesSettingModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessagesSettingModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Any row count from handle is discarded, so deleting a model whose Id is not stored completes
  // silently.
  @Override
  public void Delete(MessagesSettingModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessagesSettingModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as Insert; a model with no matching Id commits a transaction that
  // changed nothing.
  @Override
  public void Update(MessagesSettingModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessagesSettingModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is handed back even when the update or endTransaction throws.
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
  public void Delete(int DeviceId) {
    __db.assertNotSuspendingTransaction();
    // DeviceId is bound before the try; the int is widened to a long for bindLong, so device 5 is
    // bound as 5.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, DeviceId);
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

  // Runs the query directly without a transaction, looks up every column index by name (throwing
  // if one is missing), and maps only the first row of the result.
  @Override
  public MessagesSettingModel GetMessagesSettingModel(int DeviceId) {
    final String _sql = "SELECT * FROM messagessetting WHERE DeviceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMessage");
      final int _cursorIndexOfFireMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fireMessage");
      final int _cursorIndexOfTamperMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperMessage");
      final int _cursorIndexOfPanicMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "panicMessage");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfBinaryAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryAlarmTime");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final MessagesSettingModel _result;
      // With no matching row the cursor is empty and the method returns null; with several rows
      // sharing a DeviceId, only the first one SQLite returns is used, since no ordering is
      // applied.
      if(_cursor.moveToFirst()) {
        _result = new MessagesSettingModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpAlarmMessage;
        _tmpAlarmMessage = _cursor.getInt(_cursorIndexOfAlarmMessage) != 0;
        _result.setAlarmMessage(_tmpAlarmMessage);
        final boolean _tmpFireMessage;
        _tmpFireMessage = _cursor.getInt(_cursorIndexOfFireMessage) != 0;
        _result.setFireMessage(_tmpFireMessage);
        final boolean _tmpTamperMessage;
        _tmpTamperMessage = _cursor.getInt(_cursorIndexOfTamperMessage) != 0;
        _result.setTamperMessage(_tmpTamperMessage);
        final boolean _tmpPanicMessage;
        _tmpPanicMessage = _cursor.getInt(_cursorIndexOfPanicMessage) != 0;
        _result.setPanicMessage(_tmpPanicMessage);
        final boolean _tmpChangedItem;
        _tmpChangedItem = _cursor.getInt(_cursorIndexOfChangedItem) != 0;
        _result.setChangedItem(_tmpChangedItem);
        _result.setReserved(_cursor.getInt(_cursorIndexOfReserved));
        _result.setAlarmTime(_cursor.getInt(_cursorIndexOfAlarmTime));
        final String _tmpBinaryAlarmTime;
        // A NULL binaryAlarmTime column stays null in the model instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfBinaryAlarmTime)) {
          _tmpBinaryAlarmTime = null;
        } else {
          _tmpBinaryAlarmTime = _cursor.getString(_cursorIndexOfBinaryAlarmTime);
        }
        _result.setBinaryAlarmTime(_tmpBinaryAlarmTime);
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally happens on both the null and the
      // mapped path and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and mapping as GetMessagesSettingModel, so for the same DeviceId both return equal
  // data.
  @Override
  public MessagesSettingModel GetMessagesSetting(int DeviceId) {
    final String _sql = "SELECT * FROM messagessetting WHERE DeviceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMessage");
      final int _cursorIndexOfFireMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fireMessage");
      final int _cursorIndexOfTamperMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperMessage");
      final int _cursorIndexOfPanicMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "panicMessage");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfBinaryAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryAlarmTime");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final MessagesSettingModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessagesSettingModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpAlarmMessage;
        _tmpAlarmMessage = _cursor.getInt(_cursorIndexOfAlarmMessage) != 0;
        _result.setAlarmMessage(_tmpAlarmMessage);
        final boolean _tmpFireMessage;
        _tmpFireMessage = _cursor.getInt(_cursorIndexOfFireMessage) != 0;
        _result.setFireMessage(_tmpFireMessage);
        final boolean _tmpTamperMessage;
        _tmpTamperMessage = _cursor.getInt(_cursorIndexOfTamperMessage) != 0;
        _result.setTamperMessage(_tmpTamperMessage);
        final boolean _tmpPanicMessage;
        _tmpPanicMessage = _cursor.getInt(_cursorIndexOfPanicMessage) != 0;
        _result.setPanicMessage(_tmpPanicMessage);
        final boolean _tmpChangedItem;
        _tmpChangedItem = _cursor.getInt(_cursorIndexOfChangedItem) != 0;
        _result.setChangedItem(_tmpChangedItem);
        _result.setReserved(_cursor.getInt(_cursorIndexOfReserved));
        _result.setAlarmTime(_cursor.getInt(_cursorIndexOfAlarmTime));
        final String _tmpBinaryAlarmTime;
        if (_cursor.isNull(_cursorIndexOfBinaryAlarmTime)) {
          _tmpBinaryAlarmTime = null;
        } else {
          _tmpBinaryAlarmTime = _cursor.getString(_cursorIndexOfBinaryAlarmTime);
        }
        _result.setBinaryAlarmTime(_tmpBinaryAlarmTime);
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
  public MessagesSettingModel getLastData(int DeviceId) {
    // LIMIT 1 without ORDER BY returns whichever matching row SQLite yields first; nothing here
    // sorts by Id or by time.
    final String _sql = "SELECT * FROM messagessetting Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMessage");
      final int _cursorIndexOfFireMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fireMessage");
      final int _cursorIndexOfTamperMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperMessage");
      final int _cursorIndexOfPanicMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "panicMessage");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfBinaryAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryAlarmTime");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final MessagesSettingModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessagesSettingModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpAlarmMessage;
        _tmpAlarmMessage = _cursor.getInt(_cursorIndexOfAlarmMessage) != 0;
        _result.setAlarmMessage(_tmpAlarmMessage);
        final boolean _tmpFireMessage;
        _tmpFireMessage = _cursor.getInt(_cursorIndexOfFireMessage) != 0;
        _result.setFireMessage(_tmpFireMessage);
        final boolean _tmpTamperMessage;
        _tmpTamperMessage = _cursor.getInt(_cursorIndexOfTamperMessage) != 0;
        _result.setTamperMessage(_tmpTamperMessage);
        final boolean _tmpPanicMessage;
        _tmpPanicMessage = _cursor.getInt(_cursorIndexOfPanicMessage) != 0;
        _result.setPanicMessage(_tmpPanicMessage);
        final boolean _tmpChangedItem;
        _tmpChangedItem = _cursor.getInt(_cursorIndexOfChangedItem) != 0;
        _result.setChangedItem(_tmpChangedItem);
        _result.setReserved(_cursor.getInt(_cursorIndexOfReserved));
        _result.setAlarmTime(_cursor.getInt(_cursorIndexOfAlarmTime));
        final String _tmpBinaryAlarmTime;
        if (_cursor.isNull(_cursorIndexOfBinaryAlarmTime)) {
          _tmpBinaryAlarmTime = null;
        } else {
          _tmpBinaryAlarmTime = _cursor.getString(_cursorIndexOfBinaryAlarmTime);
        }
        _result.setBinaryAlarmTime(_tmpBinaryAlarmTime);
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
  public boolean getChangedItem(int DeviceId) {
    // Only rows of this device with changedItem = 1 are selected, so a row in the result already
    // means the flag is set.
    final String _sql = "SELECT ChangedItem FROM messagessetting Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Example: device 5 with one flagged row yields a row holding 1 and returns true; a device
      // with no flagged rows, or no rows at all, gives an empty cursor and returns false.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // A NULL value in the single selected column also maps to false instead of throwing.
        _result = _tmp == null ? false : _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is read and written as an integer or a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
