/*
 * Implements the admin report DAO on a Room database by turning each call into SQL against the
 * AdminReport table. Writes go through adapters and shared statements that are built once in the
 * constructor and reused on every call. Each write runs in its own transaction, which commits only
 * when the statement finishes without throwing. Reads bind their arguments into a pooled query,
 * walk the cursor and copy each row into a fresh AdminReportModel. The six flag columns are stored
 * as 1 or 0, and any nonzero value reads back as true. Cursors and pooled statements are returned
 * in finally blocks, so a failing query still frees them.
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

import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdminReportDao_Impl extends AdminReportDao {
  /**
   * The Room database that every statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity; it is created once and reused.
   */
  private final EntityInsertionAdapter<AdminReportModel> __insertionAdapterOfAdminReportModel;

  /**
   * Deletes a single row chosen only by the entity's Id; the other fields of the passed model are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AdminReportModel> __deletionAdapterOfAdminReportModel;

  /**
   * Rewrites every column of the row whose Id equals the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter<AdminReportModel> __updateAdapterOfAdminReportModel;

  /**
   * Precompiled reset of the flag across the whole table, shared between calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  /**
   * Precompiled delete by DeviceId; its one argument is rebound on every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The helpers only return their SQL from createQuery, so the constructor runs nothing against
   * the database.
   */
  public AdminReportDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdminReportModel = new EntityInsertionAdapter<AdminReportModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so the database assigns a fresh id, while a
        // nonzero Id is stored as given. OR ABORT makes a clash with an existing Id throw and undo
        // the insert. Example: a new model with Id 0 gets the next free id, and one with Id 7
        // becomes row 7.
        return "INSERT OR ABORT INTO `AdminReport` (`Id`,`DeviceId`,`Admin_1`,`Admin_2`,`Admin_3`,`Admin_4`,`ChangedItem`,`ReportStatus`,`ReportStrBinary`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdminReportModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        // Booleans are written as integers, true as 1 and false as 0, in the same column order as
        // the INSERT list.
        final int _tmp;
        _tmp = entity.isAdmin_1() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAdmin_2() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isAdmin_3() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isAdmin_4() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isChangedItem() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isReportStatus() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        // A null ReportStrBinary is stored as SQL NULL rather than as text, and it reads back as
        // null.
        if (entity.getReportStrBinary() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReportStrBinary());
        }
        // Number is the second key, used together with DeviceId by getLastData.
        statement.bindLong(10, entity.getNumber());
      }
    };
    this.__deletionAdapterOfAdminReportModel = new EntityDeletionOrUpdateAdapter<AdminReportModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AdminReport` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdminReportModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAdminReportModel = new EntityDeletionOrUpdateAdapter<AdminReportModel>(__db) {
      @Override
      protected String createQuery() {
        // The trailing Id placeholder is the WHERE key. An entity whose Id has no row changes
        // nothing and raises no error. OR ABORT undoes this statement if it breaks a constraint.
        return "UPDATE OR ABORT `AdminReport` SET `Id` = ?,`DeviceId` = ?,`Admin_1` = ?,`Admin_2` = ?,`Admin_3` = ?,`Admin_4` = ?,`ChangedItem` = ?,`ReportStatus` = ?,`ReportStrBinary` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdminReportModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        final int _tmp;
        _tmp = entity.isAdmin_1() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAdmin_2() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isAdmin_3() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isAdmin_4() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isChangedItem() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isReportStatus() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        if (entity.getReportStrBinary() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReportStrBinary());
        }
        statement.bindLong(10, entity.getNumber());
        // The eleventh argument repeats the Id, so the row is found by the same id it is rewritten
        // with, and Update never moves a row to another Id.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the flag on all rows of every device, not just
        // one.
        final String _query = "UPDATE adminreport SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by DeviceId, not Id, so one call removes all report numbers of that device.
        final String _query = "DELETE FROM adminreport WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final AdminReportModel adminReportModel) {
    // Room check that throws if this blocking call is made inside a suspending transaction from a
    // thread other than the transaction's own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfAdminReportModel.insert(adminReportModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final AdminReportModel adminReportModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here, so deleting a
      // model with no matching row is silent.
      __deletionAdapterOfAdminReportModel.handle(adminReportModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final AdminReportModel mAdminReportModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in Delete, the affected count is discarded, so a missing row for the Id goes
      // unreported.
      __updateAdapterOfAdminReportModel.handle(mAdminReportModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it even when the
    // transaction throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsChangeFalse.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the rows changed; zero rows, as with an empty table, is not
        // an error.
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
    // The device id is bound before the transaction starts, and the next call's binding replaces
    // it on the shared statement.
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
  public List<AdminReportModel> getReport(final int deviceId) {
    // Returns every report row of the device; an id with no rows gives an empty list, never null.
    final String _sql = "SELECT * FROM adminreport WHERE DeviceId = ?";
    // Takes a query object from Room's pool, sized for one argument; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor, so rows are
    // read straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_1");
      final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_2");
      final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_3");
      final int _cursorIndexOfAdmin4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_4");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStatus");
      final int _cursorIndexOfReportStrBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStrBinary");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // The list is sized to the row count up front and stays empty when no row matches.
      final List<AdminReportModel> _result = new ArrayList<AdminReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminReportModel _item;
        _item = new AdminReportModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpAdmin_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin1);
        // Any nonzero stored value counts as true; for example 2 reads as true, and only 0 reads
        // as false.
        _tmpAdmin_1 = _tmp != 0;
        _item.setAdmin_1(_tmpAdmin_1);
        final boolean _tmpAdmin_2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin2);
        _tmpAdmin_2 = _tmp_1 != 0;
        _item.setAdmin_2(_tmpAdmin_2);
        final boolean _tmpAdmin_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin3);
        _tmpAdmin_3 = _tmp_2 != 0;
        _item.setAdmin_3(_tmpAdmin_3);
        final boolean _tmpAdmin_4;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin4);
        _tmpAdmin_4 = _tmp_3 != 0;
        _item.setAdmin_4(_tmpAdmin_4);
        final boolean _tmpChangedItem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_4 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final boolean _tmpReportStatus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReportStatus);
        _tmpReportStatus = _tmp_5 != 0;
        _item.setReportStatus(_tmpReportStatus);
        final String _tmpReportStrBinary;
        // Checking isNull first keeps a SQL NULL as a Java null, without relying on how getString
        // treats it.
        if (_cursor.isNull(_cursorIndexOfReportStrBinary)) {
          _tmpReportStrBinary = null;
        } else {
          _tmpReportStrBinary = _cursor.getString(_cursorIndexOfReportStrBinary);
        }
        _item.setReportStrBinary(_tmpReportStrBinary);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps both from leaking when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdminReportModel getLastData(final int deviceId, final int number) {
    // LIMIT 1 has no ORDER BY, so when several rows share the device and number, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM adminreport Where DeviceId = ? AND Number = ? LIMIT 1";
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
      final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_1");
      final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_2");
      final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_3");
      final int _cursorIndexOfAdmin4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_4");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStatus");
      final int _cursorIndexOfReportStrBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStrBinary");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final AdminReportModel _result;
      // moveToFirst is false when nothing matches, so the method returns null rather than an empty
      // model, and callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new AdminReportModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final boolean _tmpAdmin_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin1);
        _tmpAdmin_1 = _tmp != 0;
        _result.setAdmin_1(_tmpAdmin_1);
        final boolean _tmpAdmin_2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin2);
        _tmpAdmin_2 = _tmp_1 != 0;
        _result.setAdmin_2(_tmpAdmin_2);
        final boolean _tmpAdmin_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin3);
        _tmpAdmin_3 = _tmp_2 != 0;
        _result.setAdmin_3(_tmpAdmin_3);
        final boolean _tmpAdmin_4;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin4);
        _tmpAdmin_4 = _tmp_3 != 0;
        _result.setAdmin_4(_tmpAdmin_4);
        final boolean _tmpChangedItem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_4 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final boolean _tmpReportStatus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReportStatus);
        _tmpReportStatus = _tmp_5 != 0;
        _result.setReportStatus(_tmpReportStatus);
        final String _tmpReportStrBinary;
        if (_cursor.isNull(_cursorIndexOfReportStrBinary)) {
          _tmpReportStrBinary = null;
        } else {
          _tmpReportStrBinary = _cursor.getString(_cursorIndexOfReportStrBinary);
        }
        _result.setReportStrBinary(_tmpReportStrBinary);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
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
    // Only a row already flagged with ChangedItem = 1 can match, so a hit always reads true and no
    // hit returns false. Example: rows flagged 0, 0, 1 for device 5 give true, and rows all at 0
    // give false. A stored 2 would not match here, although getReport maps it to true.
    final String _sql = "SELECT ChangedItem FROM adminreport Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column this query selects.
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

  @Override
  public List<AdminReportModel> getReportStatus(final int deviceId) {
    // Uses the same SELECT as getReport, so it returns every row of the device with all columns
    // mapped the same way, or an empty list.
    final String _sql = "SELECT * FROM adminreport WHERE DeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_1");
      final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_2");
      final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_3");
      final int _cursorIndexOfAdmin4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_4");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStatus");
      final int _cursorIndexOfReportStrBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportStrBinary");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final List<AdminReportModel> _result = new ArrayList<AdminReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminReportModel _item;
        _item = new AdminReportModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpAdmin_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin1);
        _tmpAdmin_1 = _tmp != 0;
        _item.setAdmin_1(_tmpAdmin_1);
        final boolean _tmpAdmin_2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin2);
        _tmpAdmin_2 = _tmp_1 != 0;
        _item.setAdmin_2(_tmpAdmin_2);
        final boolean _tmpAdmin_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin3);
        _tmpAdmin_3 = _tmp_2 != 0;
        _item.setAdmin_3(_tmpAdmin_3);
        final boolean _tmpAdmin_4;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin4);
        _tmpAdmin_4 = _tmp_3 != 0;
        _item.setAdmin_4(_tmpAdmin_4);
        final boolean _tmpChangedItem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_4 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final boolean _tmpReportStatus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReportStatus);
        _tmpReportStatus = _tmp_5 != 0;
        _item.setReportStatus(_tmpReportStatus);
        final String _tmpReportStrBinary;
        if (_cursor.isNull(_cursorIndexOfReportStrBinary)) {
          _tmpReportStrBinary = null;
        } else {
          _tmpReportStrBinary = _cursor.getString(_cursorIndexOfReportStrBinary);
        }
        _item.setReportStrBinary(_tmpReportStrBinary);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int, a boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
