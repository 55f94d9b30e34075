/*
 * Maps SmsNumberModel objects to rows of the SmsNumber table through Room. The constructor
 * prepares one adapter each for insert, delete-by-Id and update, plus a reusable statement that
 * deletes every row of a device. The public write methods run these inside their own transaction
 * on the shared database handle. Reads bind the device (and number) to a pooled query, walk the
 * cursor and copy each column into a new model, turning the 0/1 status column back into a boolean
 * and keeping a NULL SmsNumberBinary as null. The overriding methods block the calling thread, and
 * Room checks that they are not run inside a suspending transaction.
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

import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmsNumberDao_Impl extends SmsNumberDao {
  // Database handle shared by every adapter and query below; it supplies the transactions and the
  // compiled statements.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmsNumberModel> __insertionAdapterOfSmsNumberModel;

  private final EntityDeletionOrUpdateAdapter<SmsNumberModel> __deletionAdapterOfSmsNumberModel;

  private final EntityDeletionOrUpdateAdapter<SmsNumberModel> __updateAdapterOfSmsNumberModel;

  // One compiled delete-by-device statement reused across calls; Delete(int) must release it after
  // each use, or later calls fall back to compiling a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SmsNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmsNumberModel = new EntityInsertionAdapter<SmsNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // An Id of 0 is bound, but nullif turns it into NULL, so a model that was never saved lets
        // the database pick the key; any other Id is inserted as given, and a constraint conflict
        // makes the insert throw.
        return "INSERT OR ABORT INTO `SmsNumber` (`Id`,`DeviceId`,`Number`,`SmsNumberBinary`,`smsNumberStatus`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SmsNumberModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getNumber());
        // A null SmsNumberBinary is stored as SQL NULL, which the readers below turn back into
        // null.
        if (value.getSmsNumberBinary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmsNumberBinary());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.smsNumberStatus ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfSmsNumberModel = new EntityDeletionOrUpdateAdapter<SmsNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id of the passed model matters; its other fields are ignored, and a model whose
        // Id matches no row deletes nothing.
        return "DELETE FROM `SmsNumber` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SmsNumberModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSmsNumberModel = new EntityDeletionOrUpdateAdapter<SmsNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // Id is both set and matched, so an update never moves a row to another key; rows are
        // found only by the model's Id.
        return "UPDATE OR ABORT `SmsNumber` SET `Id` = ?,`DeviceId` = ?,`Number` = ?,`SmsNumberBinary` = ?,`smsNumberStatus` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SmsNumberModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getNumber());
        if (value.getSmsNumberBinary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmsNumberBinary());
        }
        final int _tmp;
        _tmp = value.smsNumberStatus ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth placeholder is the WHERE clause's Id; a model with Id 0 that was never saved
        // matches no row, so nothing is updated.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one device, whatever its Number, in a single statement.
        final String _query = "DELETE FROM SmsNumber WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final SmsNumberModel Model) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmsNumberModel.insert(Model);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally rolls the insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final SmsNumberModel Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's Id and runs the delete; the row count it returns is dropped.
      __deletionAdapterOfSmsNumberModel.handle(Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final SmsNumberModel Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as Insert: a conflict from UPDATE OR ABORT rolls back and
      // propagates.
      __updateAdapterOfSmsNumberModel.handle(Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and returned in the outer finally, so the next call
    // can reuse the compiled statement even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, DeviceId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every matching row; zero matches is not an error.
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
  public List<SmsNumberModel> getAllSmsNumberData(final int DeviceId) {
    // LIKE with a bound integer and no wildcards compares the text forms whole, so DeviceId 5
    // matches rows with DeviceId 5 but not 15 or 50.
    final String _sql = "SELECT * FROM smsnumber Where DeviceId LIKE ?";
    // Pooled query with one argument slot; it is released in the finally below to return it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfSmsNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "SmsNumberBinary");
      final int _cursorIndexOfSmsNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smsNumberStatus");
      // Sized to the row count; no rows gives an empty list, never null.
      final List<SmsNumberModel> _result = new ArrayList<SmsNumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmsNumberModel _item;
        _item = new SmsNumberModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpSmsNumberBinary;
        if (_cursor.isNull(_cursorIndexOfSmsNumberBinary)) {
          _tmpSmsNumberBinary = null;
        } else {
          _tmpSmsNumberBinary = _cursor.getString(_cursorIndexOfSmsNumberBinary);
        }
        _item.setSmsNumberBinary(_tmpSmsNumberBinary);
        final boolean _tmpSmsNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSmsNumberStatus);
        // Any non-zero value reads as true, not only 1.
        _tmpSmsNumberStatus = _tmp != 0;
        _item.smsNumberStatus = _tmpSmsNumberStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SmsNumberModel getLastData(final int DeviceId, final int Number) {
    // No ORDER BY, so when several rows share this DeviceId and Number, which one comes back is up
    // to SQLite.
    final String _sql = "SELECT * FROM smsnumber Where DeviceId = ? AND Number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, Number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfSmsNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "SmsNumberBinary");
      final int _cursorIndexOfSmsNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smsNumberStatus");
      final SmsNumberModel _result;
      // moveToFirst is false when nothing matched, giving null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new SmsNumberModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpSmsNumberBinary;
        if (_cursor.isNull(_cursorIndexOfSmsNumberBinary)) {
          _tmpSmsNumberBinary = null;
        } else {
          _tmpSmsNumberBinary = _cursor.getString(_cursorIndexOfSmsNumberBinary);
        }
        _result.setSmsNumberBinary(_tmpSmsNumberBinary);
        final boolean _tmpSmsNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSmsNumberStatus);
        _tmpSmsNumberStatus = _tmp != 0;
        _result.smsNumberStatus = _tmpSmsNumberStatus;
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
  public List<SmsNumberModel> getAllData(final int DeviceId) {
    // Same query and row mapping as getAllSmsNumberData, so for one DeviceId both return equal
    // lists.
    final String _sql = "SELECT * FROM smsnumber Where DeviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfSmsNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "SmsNumberBinary");
      final int _cursorIndexOfSmsNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smsNumberStatus");
      final List<SmsNumberModel> _result = new ArrayList<SmsNumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmsNumberModel _item;
        _item = new SmsNumberModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpSmsNumberBinary;
        if (_cursor.isNull(_cursorIndexOfSmsNumberBinary)) {
          _tmpSmsNumberBinary = null;
        } else {
          _tmpSmsNumberBinary = _cursor.getString(_cursorIndexOfSmsNumberBinary);
        }
        _item.setSmsNumberBinary(_tmpSmsNumberBinary);
        final boolean _tmpSmsNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSmsNumberStatus);
        _tmpSmsNumberStatus = _tmp != 0;
        _item.smsNumberStatus = _tmpSmsNumberStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The model needs no type converters; every column maps directly to an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
