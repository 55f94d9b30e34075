/*
 * Implements AdminStatusDao against a RoomDatabase by mapping AdminStatusModel fields to the
 * seventeen AdminStatus columns and back. The constructor builds the insert, delete and update
 * adapters and two shared statements once. Each write method then wraps one adapter or statement
 * in its own transaction, so a statement that throws is rolled back rather than half applied.
 * Reads bind the device id to a pooled RoomSQLiteQuery, resolve column indexes by name and copy
 * the first row into a new model, and they close the cursor and release the query in a finally
 * block. Booleans travel as 1 or 0, and nullable strings travel as SQL NULL.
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

import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;

import java.util.Collections;
import java.util.List;

/**
 * Every field is final and is created in the constructor, so the adapters and statements are
 * reused across calls instead of being rebuilt each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdminStatusDao_Impl extends AdminStatusDao {
  // Owns the transactions and is handed to each adapter and shared statement.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding of all seventeen columns used by Insert.
  private final EntityInsertionAdapter<AdminStatusModel> __insertionAdapterOfAdminStatusModel;

  // Binds only the Id, because the DELETE matches on that column alone.
  private final EntityDeletionOrUpdateAdapter<AdminStatusModel> __deletionAdapterOfAdminStatusModel;

  // Rewrites every column of the row whose Id equals the model's Id.
  private final EntityDeletionOrUpdateAdapter<AdminStatusModel> __updateAdapterOfAdminStatusModel;

  // Backs setAllIsChangeFalse. The statement has no parameters, so the same compiled statement can
  // be reused as it is.
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  // Backs Delete(int). Its one parameter is rebound with the device id on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and creates the adapters; no SQL is executed here.
  public AdminStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdminStatusModel = new EntityInsertionAdapter<AdminStatusModel>(__db) {
      @Override
      protected String createQuery() {
        // Columns and placeholders line up one to one, seventeen of each. nullif(?, 0) turns a
        // bound Id of 0 into NULL, so a model still holding Id 0 is not written under key 0. OR
        // ABORT makes a constraint conflict throw, which ends the caller's transaction without
        // marking it successful.
        return "INSERT OR ABORT INTO `AdminStatus` (`Id`,`DeviceId`,`AdminStatusBinary`,`admin_1`,`admin_2`,`admin_3`,`admin_4`,`changedItem`,`AdminName_1`,`AdminName_2`,`AdminName_3`,`AdminName_4`,`AdminPhone_1`,`AdminPhone_2`,`AdminPhone_3`,`AdminPhone_4`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AdminStatusModel value) {
        // Placeholder numbers follow the column list: 1 is Id, 2 DeviceId, 3 the binary string, 4
        // to 7 the four admin flags, 8 changedItem, 9 to 12 the names, 13 to 16 the phones and 17
        // Number.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // A null string is bound as SQL NULL explicitly, and the read methods turn it back into
        // null through isNull.
        if (value.getAdminStatusBinary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdminStatusBinary());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0; the reads treat any
        // nonzero value as true.
        _tmp = value.isAdmin_1() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdmin_2() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAdmin_3() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAdmin_4() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        if (value.getAdminName_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdminName_1());
        }
        if (value.getAdminName_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdminName_2());
        }
        if (value.getAdminName_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdminName_3());
        }
        if (value.getAdminName_4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdminName_4());
        }
        if (value.getAdminPhone_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdminPhone_1());
        }
        if (value.getAdminPhone_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdminPhone_2());
        }
        if (value.getAdminPhone_3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdminPhone_3());
        }
        if (value.getAdminPhone_4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdminPhone_4());
        }
        // Number takes the last placeholder. Adding a column means adding its name, its
        // placeholder and its bind index in the same order here and in the update adapter.
        stmt.bindLong(17, value.getNumber());
      }
    };
    // Deletes by Id only, so the model's other fields are ignored, and a model whose Id matches no
    // row deletes nothing.
    this.__deletionAdapterOfAdminStatusModel = new EntityDeletionOrUpdateAdapter<AdminStatusModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AdminStatus` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AdminStatusModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same values as the insert at positions 1 to 17, plus the Id again at position 18
    // for the WHERE clause.
    this.__updateAdapterOfAdminStatusModel = new EntityDeletionOrUpdateAdapter<AdminStatusModel>(__db) {
      @Override
      protected String createQuery() {
        // Both the SET Id and the WHERE Id take the model's own Id, so an update rewrites the key
        // with its current value and cannot move a row to another Id.
        return "UPDATE OR ABORT `AdminStatus` SET `Id` = ?,`DeviceId` = ?,`AdminStatusBinary` = ?,`admin_1` = ?,`admin_2` = ?,`admin_3` = ?,`admin_4` = ?,`changedItem` = ?,`AdminName_1` = ?,`AdminName_2` = ?,`AdminName_3` = ?,`AdminName_4` = ?,`AdminPhone_1` = ?,`AdminPhone_2` = ?,`AdminPhone_3` = ?,`AdminPhone_4` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AdminStatusModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.getAdminStatusBinary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdminStatusBinary());
        }
        final int _tmp;
        _tmp = value.isAdmin_1() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdmin_2() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAdmin_3() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAdmin_4() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        if (value.getAdminName_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdminName_1());
        }
        if (value.getAdminName_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdminName_2());
        }
        if (value.getAdminName_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdminName_3());
        }
        if (value.getAdminName_4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdminName_4());
        }
        if (value.getAdminPhone_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdminPhone_1());
        }
        if (value.getAdminPhone_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdminPhone_2());
        }
        if (value.getAdminPhone_3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdminPhone_3());
        }
        if (value.getAdminPhone_4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdminPhone_4());
        }
        stmt.bindLong(17, value.getNumber());
        // Binds the Id a second time for the WHERE placeholder. Left unbound, it would be NULL in
        // SQLite, and WHERE Id = NULL matches no row.
        stmt.bindLong(18, value.getId());
      }
    };
    // Holds the same SQL as the annotation on AdminStatusDao.setAllIsChangeFalse, compiled once
    // and shared.
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE adminstatus SET ChangedItem = 0";
        return _query;
      }
    };
    // The single ? is bound to the device id in Delete(int) before each execution.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM adminstatus WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped, endTransaction in the finally rolls the insert back, and the exception reaches the
  // caller.
  @Override
  public void Insert(final AdminStatusModel adminStatusModel) {
    // This is Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdminStatusModel.insert(adminStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed; when the success mark is missing it
      // ends as a rollback.
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final AdminStatusModel adminStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Id and runs the DELETE. The returned row count is dropped, so deleting a
      // missing row is silent.
      __deletionAdapterOfAdminStatusModel.handle(adminStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final AdminStatusModel adminStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is ignored here too, so updating a model whose Id has no row neither
      // inserts nor throws.
      __updateAdapterOfAdminStatusModel.handle(adminStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Borrows the shared statement, runs it in a transaction and returns it in the outer finally, so
  // the statement is released even when execution or the transaction throws.
  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsChangeFalse.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // release pairs with acquire on every path, so the shared statement can be lent again on the
      // next call.
      __preparedStmtOfSetAllIsChangeFalse.release(_stmt);
    }
  }

  // Deletes all rows of one device; a device with no rows leaves the table unchanged.
  @Override
  public void Delete(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder. It is bound before the transaction begins, and release in
    // the outer finally still covers it.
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

  // Reads the device's row, or returns null when there is none, so callers must handle null. For
  // example, with rows only for devices 3 and 5, a call with 4 returns null.
  @Override
  public AdminStatusModel GetAdminStatusModel(final int deviceId) {
    // Holds the same SQL text as the annotation on the abstract method, with ? in place of
    // :deviceId.
    final String _sql = "SELECT * FROM adminstatus Where DeviceId = ? LIMIT 1";
    // Acquires a pooled query with room for one argument, which is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so a table lacking any of these columns throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAdminStatusBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminStatusBinary");
      final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_1");
      final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_2");
      final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_3");
      final int _cursorIndexOfAdmin4 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_4");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfAdminName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_1");
      final int _cursorIndexOfAdminName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_2");
      final int _cursorIndexOfAdminName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_3");
      final int _cursorIndexOfAdminName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_4");
      final int _cursorIndexOfAdminPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_1");
      final int _cursorIndexOfAdminPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_2");
      final int _cursorIndexOfAdminPhone3 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_3");
      final int _cursorIndexOfAdminPhone4 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_4");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final AdminStatusModel _result;
      // moveToFirst is false for an empty result, which yields null; only the first row is ever
      // read.
      if(_cursor.moveToFirst()) {
        _result = new AdminStatusModel();
        // Each column value is copied into the new model through its setter, in column order.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final String _tmpAdminStatusBinary;
        // isNull is checked first so that a stored NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfAdminStatusBinary)) {
          _tmpAdminStatusBinary = null;
        } else {
          _tmpAdminStatusBinary = _cursor.getString(_cursorIndexOfAdminStatusBinary);
        }
        _result.setAdminStatusBinary(_tmpAdminStatusBinary);
        final boolean _tmpAdmin_1;
        // Any nonzero integer reads as true: a stored 1 or 2 both give true, and 0 gives false.
        _tmpAdmin_1 = _cursor.getInt(_cursorIndexOfAdmin1) != 0;
        _result.setAdmin_1(_tmpAdmin_1);
        final boolean _tmpAdmin_2;
        _tmpAdmin_2 = _cursor.getInt(_cursorIndexOfAdmin2) != 0;
        _result.setAdmin_2(_tmpAdmin_2);
        final boolean _tmpAdmin_3;
        _tmpAdmin_3 = _cursor.getInt(_cursorIndexOfAdmin3) != 0;
        _result.setAdmin_3(_tmpAdmin_3);
        final boolean _tmpAdmin_4;
        _tmpAdmin_4 = _cursor.getInt(_cursorIndexOfAdmin4) != 0;
        _result.setAdmin_4(_tmpAdmin_4);
        final boolean _tmpChangedItem;
        // changedItem is read the same way, so a row reset by setAllIsChangeFalse comes back with
        // false.
        _tmpChangedItem = _cursor.getInt(_cursorIndexOfChangedItem) != 0;
        _result.setChangedItem(_tmpChangedItem);
        final String _tmpAdminName_1;
        if (_cursor.isNull(_cursorIndexOfAdminName1)) {
          _tmpAdminName_1 = null;
        } else {
          _tmpAdminName_1 = _cursor.getString(_cursorIndexOfAdminName1);
        }
        _result.setAdminName_1(_tmpAdminName_1);
        final String _tmpAdminName_2;
        if (_cursor.isNull(_cursorIndexOfAdminName2)) {
          _tmpAdminName_2 = null;
        } else {
          _tmpAdminName_2 = _cursor.getString(_cursorIndexOfAdminName2);
        }
        _result.setAdminName_2(_tmpAdminName_2);
        final String _tmpAdminName_3;
        if (_cursor.isNull(_cursorIndexOfAdminName3)) {
          _tmpAdminName_3 = null;
        } else {
          _tmpAdminName_3 = _cursor.getString(_cursorIndexOfAdminName3);
        }
        _result.setAdminName_3(_tmpAdminName_3);
        final String _tmpAdminName_4;
        if (_cursor.isNull(_cursorIndexOfAdminName4)) {
          _tmpAdminName_4 = null;
        } else {
          _tmpAdminName_4 = _cursor.getString(_cursorIndexOfAdminName4);
        }
        _result.setAdminName_4(_tmpAdminName_4);
        final String _tmpAdminPhone_1;
        if (_cursor.isNull(_cursorIndexOfAdminPhone1)) {
          _tmpAdminPhone_1 = null;
        } else {
          _tmpAdminPhone_1 = _cursor.getString(_cursorIndexOfAdminPhone1);
        }
        _result.setAdminPhone_1(_tmpAdminPhone_1);
        final String _tmpAdminPhone_2;
        if (_cursor.isNull(_cursorIndexOfAdminPhone2)) {
          _tmpAdminPhone_2 = null;
        } else {
          _tmpAdminPhone_2 = _cursor.getString(_cursorIndexOfAdminPhone2);
        }
        _result.setAdminPhone_2(_tmpAdminPhone_2);
        final String _tmpAdminPhone_3;
        if (_cursor.isNull(_cursorIndexOfAdminPhone3)) {
          _tmpAdminPhone_3 = null;
        } else {
          _tmpAdminPhone_3 = _cursor.getString(_cursorIndexOfAdminPhone3);
        }
        _result.setAdminPhone_3(_tmpAdminPhone_3);
        final String _tmpAdminPhone_4;
        if (_cursor.isNull(_cursorIndexOfAdminPhone4)) {
          _tmpAdminPhone_4 = null;
        } else {
          _tmpAdminPhone_4 = _cursor.getString(_cursorIndexOfAdminPhone4);
        }
        _result.setAdminPhone_4(_tmpAdminPhone_4);
        // Number is the last column and pairs with placeholder 17 on insert.
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
      } else {
        // When no row matches, the result is null rather than an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both given back even when a column lookup or a setter
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // The body matches GetAdminStatusModel line for line because both run the same SQL, so any
  // change to the mapping must be made in both.
  @Override
  public AdminStatusModel getLastData(final int deviceId) {
    final String _sql = "SELECT * FROM adminstatus Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAdminStatusBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminStatusBinary");
      final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_1");
      final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_2");
      final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_3");
      final int _cursorIndexOfAdmin4 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_4");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfAdminName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_1");
      final int _cursorIndexOfAdminName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_2");
      final int _cursorIndexOfAdminName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_3");
      final int _cursorIndexOfAdminName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName_4");
      final int _cursorIndexOfAdminPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_1");
      final int _cursorIndexOfAdminPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_2");
      final int _cursorIndexOfAdminPhone3 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_3");
      final int _cursorIndexOfAdminPhone4 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPhone_4");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final AdminStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AdminStatusModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final String _tmpAdminStatusBinary;
        if (_cursor.isNull(_cursorIndexOfAdminStatusBinary)) {
          _tmpAdminStatusBinary = null;
        } else {
          _tmpAdminStatusBinary = _cursor.getString(_cursorIndexOfAdminStatusBinary);
        }
        _result.setAdminStatusBinary(_tmpAdminStatusBinary);
        final boolean _tmpAdmin_1;
        _tmpAdmin_1 = _cursor.getInt(_cursorIndexOfAdmin1) != 0;
        _result.setAdmin_1(_tmpAdmin_1);
        final boolean _tmpAdmin_2;
        _tmpAdmin_2 = _cursor.getInt(_cursorIndexOfAdmin2) != 0;
        _result.setAdmin_2(_tmpAdmin_2);
        final boolean _tmpAdmin_3;
        _tmpAdmin_3 = _cursor.getInt(_cursorIndexOfAdmin3) != 0;
        _result.setAdmin_3(_tmpAdmin_3);
        final boolean _tmpAdmin_4;
        _tmpAdmin_4 = _cursor.getInt(_cursorIndexOfAdmin4) != 0;
        _result.setAdmin_4(_tmpAdmin_4);
        final boolean _tmpChangedItem;
        _tmpChangedItem = _cursor.getInt(_cursorIndexOfChangedItem) != 0;
        _result.setChangedItem(_tmpChangedItem);
        final String _tmpAdminName_1;
        if (_cursor.isNull(_cursorIndexOfAdminName1)) {
          _tmpAdminName_1 = null;
        } else {
          _tmpAdminName_1 = _cursor.getString(_cursorIndexOfAdminName1);
        }
        _result.setAdminName_1(_tmpAdminName_1);
        final String _tmpAdminName_2;
        if (_cursor.isNull(_cursorIndexOfAdminName2)) {
          _tmpAdminName_2 = null;
        } else {
          _tmpAdminName_2 = _cursor.getString(_cursorIndexOfAdminName2);
        }
        _result.setAdminName_2(_tmpAdminName_2);
        final String _tmpAdminName_3;
        if (_cursor.isNull(_cursorIndexOfAdminName3)) {
          _tmpAdminName_3 = null;
        } else {
          _tmpAdminName_3 = _cursor.getString(_cursorIndexOfAdminName3);
        }
        _result.setAdminName_3(_tmpAdminName_3);
        final String _tmpAdminName_4;
        if (_cursor.isNull(_cursorIndexOfAdminName4)) {
          _tmpAdminName_4 = null;
        } else {
          _tmpAdminName_4 = _cursor.getString(_cursorIndexOfAdminName4);
        }
        _result.setAdminName_4(_tmpAdminName_4);
        final String _tmpAdminPhone_1;
        if (_cursor.isNull(_cursorIndexOfAdminPhone1)) {
          _tmpAdminPhone_1 = null;
        } else {
          _tmpAdminPhone_1 = _cursor.getString(_cursorIndexOfAdminPhone1);
        }
        _result.setAdminPhone_1(_tmpAdminPhone_1);
        final String _tmpAdminPhone_2;
        if (_cursor.isNull(_cursorIndexOfAdminPhone2)) {
          _tmpAdminPhone_2 = null;
        } else {
          _tmpAdminPhone_2 = _cursor.getString(_cursorIndexOfAdminPhone2);
        }
        _result.setAdminPhone_2(_tmpAdminPhone_2);
        final String _tmpAdminPhone_3;
        if (_cursor.isNull(_cursorIndexOfAdminPhone3)) {
          _tmpAdminPhone_3 = null;
        } else {
          _tmpAdminPhone_3 = _cursor.getString(_cursorIndexOfAdminPhone3);
        }
        _result.setAdminPhone_3(_tmpAdminPhone_3);
        final String _tmpAdminPhone_4;
        if (_cursor.isNull(_cursorIndexOfAdminPhone4)) {
          _tmpAdminPhone_4 = null;
        } else {
          _tmpAdminPhone_4 = _cursor.getString(_cursorIndexOfAdminPhone4);
        }
        _result.setAdminPhone_4(_tmpAdminPhone_4);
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

  // Reads only the ChangedItem column of the device's first row. A missing row, a NULL and a 0 all
  // give false, and any other integer gives true; for example, a row storing 1 returns true.
  @Override
  public boolean getChangedItem(final int deviceId) {
    final String _sql = "SELECT ChangedItem FROM adminstatus Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // ChangedItem is the only selected column, so it is addressed by position 0 rather than by
        // name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // A NULL maps to false here instead of being unboxed, which would throw a
        // NullPointerException.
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

  // Returns an empty list because every mapped column is an int, a boolean or a String, and none
  // of these needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
