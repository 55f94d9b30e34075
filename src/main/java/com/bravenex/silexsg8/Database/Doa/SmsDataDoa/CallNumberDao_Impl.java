/*
 * Implements CallNumberDao for Room, mapping CallNumberModel objects to and from the CallNumber
 * table. The constructor builds an insert adapter, delete and full-update adapters keyed by Id,
 * and one shared statement that deletes all rows of a device. The write methods each run in their
 * own transaction, committing only when the statement finishes without throwing. Three read
 * methods bind device or slot values, walk a cursor and rebuild models field by field, converting
 * the stored integer status back to a boolean. Cursors and pooled queries are always closed or
 * released in finally blocks.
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

import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallNumberDao_Impl extends CallNumberDao {
  // Database that owns the adapters and the shared statement; every query and transaction here
  // runs on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallNumberModel> __insertionAdapterOfCallNumberModel;

  private final EntityDeletionOrUpdateAdapter<CallNumberModel> __deletionAdapterOfCallNumberModel;

  private final EntityDeletionOrUpdateAdapter<CallNumberModel> __updateAdapterOfCallNumberModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CallNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallNumberModel = new EntityInsertionAdapter<CallNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an Id of 0 into NULL so the table assigns the key; a nonzero Id is inserted
        // as given, and a clash aborts the insert with an exception.
        return "INSERT OR ABORT INTO `CallNumber` (`Id`,`DeviceId`,`callNumberStatus`,`Number`,`CallNumberBinary`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CallNumberModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        // callNumberStatus is stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.isCallNumberStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumber());
        if (value.getCallNumberBinary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallNumberBinary());
        }
      }
    };
    this.__deletionAdapterOfCallNumberModel = new EntityDeletionOrUpdateAdapter<CallNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches only on Id, so the model's other fields are ignored.
        return "DELETE FROM `CallNumber` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CallNumberModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCallNumberModel = new EntityDeletionOrUpdateAdapter<CallNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites every column of the row whose Id equals the model's Id; the Id is bound
        // twice, at 1 and 6, so it stays the same.
        return "UPDATE OR ABORT `CallNumber` SET `Id` = ?,`DeviceId` = ?,`callNumberStatus` = ?,`Number` = ?,`CallNumberBinary` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CallNumberModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        _tmp = value.isCallNumberStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumber());
        if (value.getCallNumberBinary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallNumberBinary());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of the given DeviceId, not a single slot.
        final String _query = "DELETE FROM callnumber WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final CallNumberModel model) {
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction; setTransactionSuccessful must run before
    // endTransaction or the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallNumberModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final CallNumberModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallNumberModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final CallNumberModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCallNumberModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    // acquire takes the shared compiled statement; the outer finally releases it even if the
    // delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, DeviceId);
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

  // Returns the same rows as getAllData for a device, through the data source interface.
  @Override
  public List<CallNumberModel> getAllCallNumberData(final int DeviceId) {
    final String _sql = "SELECT * FROM callnumber Where DeviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws before any row
      // is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfCallNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumberStatus");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCallNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "CallNumberBinary");
      // Sized to the row count; no match gives an empty list rather than null.
      final List<CallNumberModel> _result = new ArrayList<CallNumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallNumberModel _item;
        _item = new CallNumberModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpCallNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCallNumberStatus);
        // Any nonzero stored status reads as true, e.g. 1 becomes true and 0 becomes false.
        _tmpCallNumberStatus = _tmp != 0;
        _item.setCallNumberStatus(_tmpCallNumberStatus);
        _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        final String _tmpCallNumberBinary;
        // A NULL CallNumberBinary stays null on the model instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfCallNumberBinary)) {
          _tmpCallNumberBinary = null;
        } else {
          _tmpCallNumberBinary = _cursor.getString(_cursorIndexOfCallNumberBinary);
        }
        _item.setCallNumberBinary(_tmpCallNumberBinary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallNumberModel getLastData(final int DeviceId, final int Number) {
    // Both DeviceId and Number must match; LIMIT 1 with no ORDER BY returns whichever such row
    // SQLite yields first.
    final String _sql = "SELECT * FROM callnumber Where DeviceId = ? AND Number =? LIMIT 1";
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
      final int _cursorIndexOfCallNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumberStatus");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCallNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "CallNumberBinary");
      final CallNumberModel _result;
      // moveToFirst fails on an empty result, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new CallNumberModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpCallNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCallNumberStatus);
        _tmpCallNumberStatus = _tmp != 0;
        _result.setCallNumberStatus(_tmpCallNumberStatus);
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        final String _tmpCallNumberBinary;
        if (_cursor.isNull(_cursorIndexOfCallNumberBinary)) {
          _tmpCallNumberBinary = null;
        } else {
          _tmpCallNumberBinary = _cursor.getString(_cursorIndexOfCallNumberBinary);
        }
        _result.setCallNumberBinary(_tmpCallNumberBinary);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallNumberModel> getAllData(final int DeviceId) {
    // Device filter by LIKE: the bound integer has no wildcards, so only rows whose DeviceId text
    // equals it match.
    final String _sql = "SELECT * FROM callnumber Where DeviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfCallNumberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumberStatus");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCallNumberBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "CallNumberBinary");
      final List<CallNumberModel> _result = new ArrayList<CallNumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallNumberModel _item;
        _item = new CallNumberModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final boolean _tmpCallNumberStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCallNumberStatus);
        _tmpCallNumberStatus = _tmp != 0;
        _item.setCallNumberStatus(_tmpCallNumberStatus);
        _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        final String _tmpCallNumberBinary;
        if (_cursor.isNull(_cursorIndexOfCallNumberBinary)) {
          _tmpCallNumberBinary = null;
        } else {
          _tmpCallNumberBinary = _cursor.getString(_cursorIndexOfCallNumberBinary);
        }
        _item.setCallNumberBinary(_tmpCallNumberBinary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: columns are ints, a boolean held as an integer, and a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
