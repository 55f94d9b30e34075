/*
 * Stores and reads SystemDateModel rows, each holding a year, month, day, hour and minute plus a
 * Number for one device. The constructor builds the insert, delete-by-Id and update adapters and a
 * shared delete-by-device statement once. Each write then runs in its own transaction on the
 * shared handle, so a failed write is rolled back before its exception reaches the caller.
 * getLastData binds the device to a pooled query and copies the first matching row into a new
 * model, or returns null.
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

import com.bravenex.silexsg8.Model.SmsDataModel.SystemDateModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemDateDao_Impl implements SystemDateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SystemDateModel> __insertionAdapterOfSystemDateModel;

  private final EntityDeletionOrUpdateAdapter<SystemDateModel> __deletionAdapterOfSystemDateModel;

  private final EntityDeletionOrUpdateAdapter<SystemDateModel> __updateAdapterOfSystemDateModel;

  // Reused across Delete(int) calls; it has to be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SystemDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemDateModel = new EntityInsertionAdapter<SystemDateModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an Id of 0 as NULL, so the database assigns the key for a model that has
        // not been saved; a non-zero Id is inserted as is.
        return "INSERT OR ABORT INTO `SystemDate` (`Id`,`DeviceId`,`SystemYear`,`SystemMonth`,`SystemDay`,`SystemHour`,`SystemMinute`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemDateModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // The date parts are public int fields bound directly, so no null handling is needed;
        // nothing here checks their ranges, so a month of 13 is stored as given.
        stmt.bindLong(3, value.SystemYear);
        stmt.bindLong(4, value.SystemMonth);
        stmt.bindLong(5, value.SystemDay);
        stmt.bindLong(6, value.SystemHour);
        stmt.bindLong(7, value.SystemMinute);
        stmt.bindLong(8, value.getNumber());
      }
    };
    this.__deletionAdapterOfSystemDateModel = new EntityDeletionOrUpdateAdapter<SystemDateModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SystemDate` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemDateModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSystemDateModel = new EntityDeletionOrUpdateAdapter<SystemDateModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `SystemDate` SET `Id` = ?,`DeviceId` = ?,`SystemYear` = ?,`SystemMonth` = ?,`SystemDay` = ?,`SystemHour` = ?,`SystemMinute` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemDateModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.SystemYear);
        stmt.bindLong(4, value.SystemMonth);
        stmt.bindLong(5, value.SystemDay);
        stmt.bindLong(6, value.SystemHour);
        stmt.bindLong(7, value.SystemMinute);
        stmt.bindLong(8, value.getNumber());
        // The ninth placeholder repeats the Id for the WHERE clause, so the key written by the
        // first placeholder is the same key that selected the row.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of a device's date rows in one statement.
        final String _query = "DELETE FROM SystemDate WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final SystemDateModel Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemDateModel.insert(Model);
      // Reached only if the insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final SystemDateModel Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSystemDateModel.handle(Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final SystemDateModel Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSystemDateModel.handle(Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so a failed delete still
    // returns the compiled statement for reuse.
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

  @Override
  public SystemDateModel getLastData(final int DeviceId) {
    // LIMIT 1 with no ORDER BY: if a device has several rows, which one comes back is up to
    // SQLite.
    final String _sql = "SELECT * FROM SystemDate Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once; a missing column throws rather than reading another.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfSystemYear = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemYear");
      final int _cursorIndexOfSystemMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemMonth");
      final int _cursorIndexOfSystemDay = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemDay");
      final int _cursorIndexOfSystemHour = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemHour");
      final int _cursorIndexOfSystemMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemMinute");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final SystemDateModel _result;
      if(_cursor.moveToFirst()) {
        _result = new SystemDateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        // Date parts go straight into the public fields; only Id, DeviceId and Number use setters.
        _result.SystemYear = _cursor.getInt(_cursorIndexOfSystemYear);
        _result.SystemMonth = _cursor.getInt(_cursorIndexOfSystemMonth);
        _result.SystemDay = _cursor.getInt(_cursorIndexOfSystemDay);
        _result.SystemHour = _cursor.getInt(_cursorIndexOfSystemHour);
        _result.SystemMinute = _cursor.getInt(_cursorIndexOfSystemMinute);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
      } else {
        // No matching row gives null, so callers must check before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
