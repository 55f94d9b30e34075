/*
 * Stores and reads HardwareModel rows in the Hardware table of a Room database, turning each
 * abstract HardwareDao operation into SQL. The constructor builds four reusable statements
 * (insert, delete by Id, update by Id, delete by DeviceId), all bound to the same database. Each
 * write method runs its statement inside a transaction that commits only if the statement returns
 * normally. The two read methods run the same one-row query by DeviceId and copy every column into
 * a new HardwareModel, returning null when nothing matches. Every call blocks the calling thread
 * until the database work finishes.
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

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;

import java.util.Collections;
import java.util.List;

public final class HardwareDao_Impl extends HardwareDao {
  /**
   * The single database that compiles every statement below and whose transactions the write
   * methods open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HardwareModel> __insertionAdapterOfHardwareModel;

  private final EntityDeletionOrUpdateAdapter<HardwareModel> __deletionAdapterOfHardwareModel;

  private final EntityDeletionOrUpdateAdapter<HardwareModel> __updateAdapterOfHardwareModel;

  /**
   * Compiled once and shared: Delete(int) must acquire it before binding and release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HardwareDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHardwareModel = new EntityInsertionAdapter<HardwareModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an Id of 0 into NULL, leaving the key for the database to fill, while any
        // other Id is written as given. OR ABORT makes a constraint clash throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `Hardware` (`Id`,`DeviceId`,`VersionName`,`hardwareVersion`,`hardwareInfoBinaryStr`,`Number`,`HardwareModel`,`SoftwareVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HardwareModel value) {
        // Bind positions 1 to 8 must follow the column order in the query above. Nullable strings
        // go through bindNull instead of being passed to bindString as null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.VersionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.VersionName);
        }
        if (value.hardwareVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hardwareVersion);
        }
        if (value.hardwareInfoBinaryStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.hardwareInfoBinaryStr);
        }
        // Int fields are widened to long because the statement only offers bindLong for integers.
        stmt.bindLong(6, value.Number);
        stmt.bindLong(7, value.HardwareModel);
        stmt.bindLong(8, value.SoftwareVersion);
      }
    };
    this.__deletionAdapterOfHardwareModel = new EntityDeletionOrUpdateAdapter<HardwareModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id is matched, so the other fields of the model passed in play no part in which
        // row is removed.
        return "DELETE FROM `Hardware` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HardwareModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHardwareModel = new EntityDeletionOrUpdateAdapter<HardwareModel>(__db) {
      @Override
      protected String createQuery() {
        // Id is set to the same value it is matched on, so an update rewrites every other column
        // but never moves the row to a new key.
        return "UPDATE OR ABORT `Hardware` SET `Id` = ?,`DeviceId` = ?,`VersionName` = ?,`hardwareVersion` = ?,`hardwareInfoBinaryStr` = ?,`Number` = ?,`HardwareModel` = ?,`SoftwareVersion` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HardwareModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.VersionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.VersionName);
        }
        if (value.hardwareVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hardwareVersion);
        }
        if (value.hardwareInfoBinaryStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.hardwareInfoBinaryStr);
        }
        stmt.bindLong(6, value.Number);
        stmt.bindLong(7, value.HardwareModel);
        stmt.bindLong(8, value.SoftwareVersion);
        // Position 9 fills the WHERE clause. For example, a model with Id 7 rewrites only row 7,
        // and if no row 7 exists nothing changes and no error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one device at once, not a single record.
        final String _query = "DELETE FROM Hardware WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final HardwareModel hardwareModel) {
    // Fails fast when called from a context Room forbids for blocking work, before any transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // transaction back instead of committing.
      __insertionAdapterOfHardwareModel.insert(hardwareModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final HardwareModel hardwareModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose Id equals the model's Id. A model with no matching row changes
      // nothing.
      __deletionAdapterOfHardwareModel.handle(hardwareModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final HardwareModel hardwareModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHardwareModel.handle(hardwareModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final int UserId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The outer finally below
    // ensures it is released even if binding succeeds but the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, UserId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outermost finally so the shared statement goes back for reuse whether the
      // transaction commits or throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public HardwareModel getHardwareData(final int deviceId) {
    // SQLite matches table names regardless of case, so lowercase hardware refers to the same
    // Hardware table. LIMIT 1 keeps at most one row, the first one SQLite yields.
    final String _sql = "SELECT * FROM hardware Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it into memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name because SELECT * gives no fixed order. If any column is
      // absent, an exception is thrown before the cursor is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "VersionName");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfHardwareInfoBinaryStr = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareInfoBinaryStr");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "HardwareModel");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "SoftwareVersion");
      final HardwareModel _result;
      // An empty result leaves moveToFirst false, so the method returns null rather than an empty
      // model.
      if (_cursor.moveToFirst()) {
        _result = new HardwareModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _result.VersionName = null;
        } else {
          _result.VersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
          _result.hardwareVersion = null;
        } else {
          _result.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfHardwareInfoBinaryStr)) {
          _result.hardwareInfoBinaryStr = null;
        } else {
          _result.hardwareInfoBinaryStr = _cursor.getString(_cursorIndexOfHardwareInfoBinaryStr);
        }
        // These three columns are read as ints and assigned without a null check, unlike the three
        // string columns above.
        _result.Number = _cursor.getInt(_cursorIndexOfNumber);
        _result.HardwareModel = _cursor.getInt(_cursorIndexOfHardwareModel);
        _result.SoftwareVersion = _cursor.getInt(_cursorIndexOfSoftwareVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HardwareModel getLastData(final int deviceId) {
    // Same SQL as getHardwareData, so for a given device both methods return the same row.
    final String _sql = "SELECT * FROM Hardware Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "VersionName");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfHardwareInfoBinaryStr = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareInfoBinaryStr");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "HardwareModel");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "SoftwareVersion");
      final HardwareModel _result;
      if (_cursor.moveToFirst()) {
        _result = new HardwareModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _result.VersionName = null;
        } else {
          _result.VersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
          _result.hardwareVersion = null;
        } else {
          _result.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfHardwareInfoBinaryStr)) {
          _result.hardwareInfoBinaryStr = null;
        } else {
          _result.hardwareInfoBinaryStr = _cursor.getString(_cursorIndexOfHardwareInfoBinaryStr);
        }
        _result.Number = _cursor.getInt(_cursorIndexOfNumber);
        _result.HardwareModel = _cursor.getInt(_cursorIndexOfHardwareModel);
        _result.SoftwareVersion = _cursor.getInt(_cursorIndexOfSoftwareVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every Hardware column maps directly to a long or a String, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
