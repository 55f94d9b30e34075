/*
 * Stores and reads AlarmContact rows through Room's RoomDatabase, mapping each row to an
 * AlarmContactModel and back. Inserts, updates and deletes by entity use adapters built once in
 * the constructor. Clearing flags and deleting by device reuse pooled shared statements, while
 * reads run one-off queries and copy cursor columns into new models. Every write runs in its own
 * transaction that is marked successful only after the statement completes, so an exception rolls
 * it back. The changedItem flag links the methods: it is stored as 0 or 1, getChangedItem reports
 * whether any row of a device has it set, and setAllIsChangeFalse clears it on every row.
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

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmContactDao_Impl extends AlarmContactDao {
  // Database that every adapter and shared statement is bound to; its transaction calls wrap each
  // write method below.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and the binding of one model's fields to it, reused on every Insert
  // call.
  private final EntityInsertionAdapter<AlarmContactModel> __insertionAdapterOfAlarmContactModel;

  // Deletes by Id alone, so every other field of the passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<AlarmContactModel> __deletionAdapterOfAlarmContactModel;

  // Rewrites every column of the row whose Id equals the model's Id.
  private final EntityDeletionOrUpdateAdapter<AlarmContactModel> __updateAdapterOfAlarmContactModel;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement back while it is
  // free, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AlarmContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmContactModel = new EntityInsertionAdapter<AlarmContactModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for the Id: a model with Id 0 inserts NULL, one
        // with Id 5 inserts 5. OR ABORT makes a constraint clash fail the statement and throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `AlarmContact` (`Id`,`DeviceId`,`AlarmContactStatus`,`AlarmContactNickName`,`AlarmContactPhoneNumber`,`Number`,`changedItem`,`AlarmContactBinary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmContactModel value) {
        // Parameter positions must follow the column list in createQuery: 1 Id, 2 DeviceId, 3
        // status, 4 nickname, 5 phone number, 6 Number, 7 changedItem, 8 binary.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // non-zero value back into true.
        _tmp = value.isAlarmContactStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable strings take bindNull so a null field is stored as SQL NULL, because bindString
        // does not accept null.
        if (value.getAlarmContactNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmContactNickName());
        }
        if (value.getAlarmContactPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlarmContactPhoneNumber());
        }
        stmt.bindLong(6, value.getNumber());
        final int _tmp_1;
        _tmp_1 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getAlarmContactBinary() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlarmContactBinary());
        }
      }
    };
    this.__deletionAdapterOfAlarmContactModel = new EntityDeletionOrUpdateAdapter<AlarmContactModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AlarmContact` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmContactModel value) {
        // A model whose Id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarmContactModel = new EntityDeletionOrUpdateAdapter<AlarmContactModel>(__db) {
      @Override
      protected String createQuery() {
        // Id appears in both SET and WHERE; both are bound from the same getId, so the key itself
        // never changes.
        return "UPDATE OR ABORT `AlarmContact` SET `Id` = ?,`DeviceId` = ?,`AlarmContactStatus` = ?,`AlarmContactNickName` = ?,`AlarmContactPhoneNumber` = ?,`Number` = ?,`changedItem` = ?,`AlarmContactBinary` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmContactModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        _tmp = value.isAlarmContactStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAlarmContactNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmContactNickName());
        }
        if (value.getAlarmContactPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlarmContactPhoneNumber());
        }
        stmt.bindLong(6, value.getNumber());
        final int _tmp_1;
        _tmp_1 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getAlarmContactBinary() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlarmContactBinary());
        }
        // Parameter 9 is the WHERE Id that picks the row; positions 1 to 8 are the new column
        // values.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the flag on every row of every device; ChangedItem
        // matches the changedItem column because SQLite column names ignore case.
        final String _query = "UPDATE AlarmContact SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every contact of one device; the lowercase table name works because SQLite table
        // names ignore case.
        final String _query = "DELETE FROM alarmcontact WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final AlarmContactModel alarmContactModel) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block always closes the transaction; if insert throws,
    // setTransactionSuccessful is skipped and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmContactModel.insert(alarmContactModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final AlarmContactModel alarmContactModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfAlarmContactModel.handle(alarmContactModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final AlarmContactModel alarmContactModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose Id matches no row updates nothing and does not insert it.
      __updateAdapterOfAlarmContactModel.handle(alarmContactModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsChangeFalse.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed; it is ignored here.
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
  public void Delete(final int devId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The same shared statement object is reused across calls, so the device id is bound again on
    // each call.
    _stmt.bindLong(_argIndex, devId);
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
  public List<AlarmContactModel> getAllAlarmContactData(final int id) {
    // LIKE with a bound integer and no wildcards compares the text forms of the values, so
    // DeviceId 12 matches id 12 but not 123 or 1.
    final String _sql = "SELECT * FROM alarmcontact Where DeviceId LIKE ?";
    // Takes a query object from Room's pool sized for one argument; the finally block releases it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so the
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactStatus");
      final int _cursorIndexOfAlarmContactNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactNickName");
      final int _cursorIndexOfAlarmContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactPhoneNumber");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfAlarmContactBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactBinary");
      // Sized to the row count; a device with no rows yields an empty list, never null.
      final List<AlarmContactModel> _result = new ArrayList<AlarmContactModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmContactModel _item;
        _item = new AlarmContactModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpAlarmContactStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmContactStatus);
        // A stored 1 becomes true and 0 becomes false; a stray 2 would also read as true.
        _tmpAlarmContactStatus = _tmp != 0;
        _item.setAlarmContactStatus(_tmpAlarmContactStatus);
        final String _tmpAlarmContactNickName;
        // The isNull check keeps a NULL column as a null field instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfAlarmContactNickName)) {
          _tmpAlarmContactNickName = null;
        } else {
          _tmpAlarmContactNickName = _cursor.getString(_cursorIndexOfAlarmContactNickName);
        }
        _item.setAlarmContactNickName(_tmpAlarmContactNickName);
        final String _tmpAlarmContactPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfAlarmContactPhoneNumber)) {
          _tmpAlarmContactPhoneNumber = null;
        } else {
          _tmpAlarmContactPhoneNumber = _cursor.getString(_cursorIndexOfAlarmContactPhoneNumber);
        }
        _item.setAlarmContactPhoneNumber(_tmpAlarmContactPhoneNumber);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final boolean _tmpChangedItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_1 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final String _tmpAlarmContactBinary;
        if (_cursor.isNull(_cursorIndexOfAlarmContactBinary)) {
          _tmpAlarmContactBinary = null;
        } else {
          _tmpAlarmContactBinary = _cursor.getString(_cursorIndexOfAlarmContactBinary);
        }
        _item.setAlarmContactBinary(_tmpAlarmContactBinary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlarmContactModel getLastData(final int deviceId, final int number) {
    // Picks the contact in slot Number for one device; with several matching rows, LIMIT 1 without
    // ORDER BY leaves which row comes back unspecified.
    final String _sql = "SELECT * FROM AlarmContact Where DeviceId = ? AND Number =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // deviceId fills the first placeholder and number the second; swapping them would look up the
    // wrong row.
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactStatus");
      final int _cursorIndexOfAlarmContactNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactNickName");
      final int _cursorIndexOfAlarmContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactPhoneNumber");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfAlarmContactBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactBinary");
      final AlarmContactModel _result;
      // moveToFirst is false when nothing matches, and the method then returns null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AlarmContactModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final boolean _tmpAlarmContactStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmContactStatus);
        _tmpAlarmContactStatus = _tmp != 0;
        _result.setAlarmContactStatus(_tmpAlarmContactStatus);
        final String _tmpAlarmContactNickName;
        if (_cursor.isNull(_cursorIndexOfAlarmContactNickName)) {
          _tmpAlarmContactNickName = null;
        } else {
          _tmpAlarmContactNickName = _cursor.getString(_cursorIndexOfAlarmContactNickName);
        }
        _result.setAlarmContactNickName(_tmpAlarmContactNickName);
        final String _tmpAlarmContactPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfAlarmContactPhoneNumber)) {
          _tmpAlarmContactPhoneNumber = null;
        } else {
          _tmpAlarmContactPhoneNumber = _cursor.getString(_cursorIndexOfAlarmContactPhoneNumber);
        }
        _result.setAlarmContactPhoneNumber(_tmpAlarmContactPhoneNumber);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final boolean _tmpChangedItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_1 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final String _tmpAlarmContactBinary;
        if (_cursor.isNull(_cursorIndexOfAlarmContactBinary)) {
          _tmpAlarmContactBinary = null;
        } else {
          _tmpAlarmContactBinary = _cursor.getString(_cursorIndexOfAlarmContactBinary);
        }
        _result.setAlarmContactBinary(_tmpAlarmContactBinary);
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
  public List<AlarmContactModel> getAllData(final int id) {
    // Same SQL and mapping as getAllAlarmContactData, so both return the same rows for the same
    // id.
    final String _sql = "SELECT * FROM alarmcontact Where DeviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactStatus");
      final int _cursorIndexOfAlarmContactNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactNickName");
      final int _cursorIndexOfAlarmContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactPhoneNumber");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfAlarmContactBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmContactBinary");
      final List<AlarmContactModel> _result = new ArrayList<AlarmContactModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmContactModel _item;
        _item = new AlarmContactModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpAlarmContactStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmContactStatus);
        _tmpAlarmContactStatus = _tmp != 0;
        _item.setAlarmContactStatus(_tmpAlarmContactStatus);
        final String _tmpAlarmContactNickName;
        if (_cursor.isNull(_cursorIndexOfAlarmContactNickName)) {
          _tmpAlarmContactNickName = null;
        } else {
          _tmpAlarmContactNickName = _cursor.getString(_cursorIndexOfAlarmContactNickName);
        }
        _item.setAlarmContactNickName(_tmpAlarmContactNickName);
        final String _tmpAlarmContactPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfAlarmContactPhoneNumber)) {
          _tmpAlarmContactPhoneNumber = null;
        } else {
          _tmpAlarmContactPhoneNumber = _cursor.getString(_cursorIndexOfAlarmContactPhoneNumber);
        }
        _item.setAlarmContactPhoneNumber(_tmpAlarmContactPhoneNumber);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final boolean _tmpChangedItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_1 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final String _tmpAlarmContactBinary;
        if (_cursor.isNull(_cursorIndexOfAlarmContactBinary)) {
          _tmpAlarmContactBinary = null;
        } else {
          _tmpAlarmContactBinary = _cursor.getString(_cursorIndexOfAlarmContactBinary);
        }
        _item.setAlarmContactBinary(_tmpAlarmContactBinary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getChangedItem(final int deviceId) {
    // Only rows with changedItem = 1 are selected, so a found row always reads as 1.
    final String _sql = "SELECT ChangedItem FROM AlarmContact Where DeviceId = ? AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Returns true when at least one contact of the device has its flag set, and false when none
      // do or the device has no rows; for example, rows with flags 0 and 1 give true, and rows
      // with 0 and 0 give false.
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

  // Empty because every model field maps straight to an SQLite integer or text column without a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
