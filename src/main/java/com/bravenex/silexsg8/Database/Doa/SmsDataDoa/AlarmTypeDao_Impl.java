/*
 * Maps AlarmTypeModel objects to and from the AlarmType table for AlarmTypeDao through Room. The
 * constructor builds three entity adapters, for insert, delete by Id and full update by Id, plus
 * two shared statements that act on every row of one DeviceId. Each write method wraps its adapter
 * or statement in its own transaction. getLastData reads one row of a device and rebuilds the
 * model column by column. Shared statements are acquired and released around each call, so their
 * compiled SQL is reused across calls on the same DAO.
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

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmTypeModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmTypeDao_Impl implements AlarmTypeDao {
  // Database every adapter and statement is bound to; all SQL and transactions in this class run
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlarmTypeModel> __insertionAdapterOfAlarmTypeModel;

  private final EntityDeletionOrUpdateAdapter<AlarmTypeModel> __deletionAdapterOfAlarmTypeModel;

  private final EntityDeletionOrUpdateAdapter<AlarmTypeModel> __updateAdapterOfAlarmTypeModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AlarmTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmTypeModel = new EntityInsertionAdapter<AlarmTypeModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an Id of 0 into NULL so the table assigns the key; a nonzero Id is inserted
        // as given, and a clash with an existing row aborts the insert with an exception.
        return "INSERT OR ABORT INTO `AlarmType` (`Id`,`DeviceId`,`AlarmType`,`AlarmTypeBinaryString`,`ChangedItem`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmTypeModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getAlarmType());
        if (value.getAlarmTypeBinaryString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmTypeBinaryString());
        }
        final int _tmp;
        // ChangedItem is stored as 1 or 0; getLastData turns any nonzero value back into true.
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getNumber());
      }
    };
    this.__deletionAdapterOfAlarmTypeModel = new EntityDeletionOrUpdateAdapter<AlarmTypeModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AlarmType` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmTypeModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarmTypeModel = new EntityDeletionOrUpdateAdapter<AlarmTypeModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column, Id included, is overwritten; the model's Id is bound again as parameter 7
        // for the WHERE, so a model whose Id matches no row changes nothing.
        return "UPDATE OR ABORT `AlarmType` SET `Id` = ?,`DeviceId` = ?,`AlarmType` = ?,`AlarmTypeBinaryString` = ?,`ChangedItem` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmTypeModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getAlarmType());
        if (value.getAlarmTypeBinaryString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmTypeBinaryString());
        }
        final int _tmp;
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getNumber());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the binary string and the type, and does so on every row carrying the given
        // DeviceId rather than on a single Id.
        final String _query = "UPDATE AlarmType SET AlarmTypeBinaryString= ?, AlarmType= ? WHERE DeviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alarmtype WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final AlarmTypeModel model) {
    // Room's check that this blocking call is not made from a suspending-transaction context
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmTypeModel.insert(model);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final AlarmTypeModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the model's Id is bound, so its other fields need not match the stored row.
      __deletionAdapterOfAlarmTypeModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final AlarmTypeModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmTypeModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final int DeviceId, final String BinaryString, final int Type) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the DAO's one compiled statement; release in the outer finally returns it
    // even if execution throws, so the next call can take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (BinaryString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, BinaryString);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, Type);
    _argIndex = 3;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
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
  public AlarmTypeModel getLastData(final int DeviceId) {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite yields first.
    final String _sql = "SELECT * FROM AlarmType Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw before any row is read if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmType");
      final int _cursorIndexOfAlarmTypeBinaryString = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmTypeBinaryString");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final AlarmTypeModel _result;
      // When no row matches, the method returns null, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new AlarmTypeModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
        final String _tmpAlarmTypeBinaryString;
        if (_cursor.isNull(_cursorIndexOfAlarmTypeBinaryString)) {
          _tmpAlarmTypeBinaryString = null;
        } else {
          _tmpAlarmTypeBinaryString = _cursor.getString(_cursorIndexOfAlarmTypeBinaryString);
        }
        _result.setAlarmTypeBinaryString(_tmpAlarmTypeBinaryString);
        final boolean _tmpChangedItem;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp != 0;
        _result.setChangedItem(_tmpChangedItem);
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column is an int, a boolean held as an integer, or a
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
