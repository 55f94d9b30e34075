/*
 * Stores and reads DelayAlarmSettingModel rows in the DelayAlarmSetting table through Room, using
 * the RoomDatabase held in __db. The constructor builds reusable statements: an insert, a delete
 * and an update that both find rows by Id, a statement that clears the changedItem flag on every
 * row, and one that deletes all rows of a device. Each write method runs one statement inside its
 * own transaction. Each read binds a DeviceId into a pooled RoomSQLiteQuery and copies the first
 * cursor row, column by column, onto a new model; it returns null, or false for the flag check,
 * when no row matches. GetDelayAlarmSettingListModel wraps the same mapping in an RxJava Maybe, so
 * its query runs only when the Maybe is subscribed.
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

import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DelayAlarmSettingDao_Impl extends DelayAlarmSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DelayAlarmSettingModel> __insertionAdapterOfDelayAlarmSettingModel;

  private final EntityDeletionOrUpdateAdapter<DelayAlarmSettingModel> __deletionAdapterOfDelayAlarmSettingModel;

  private final EntityDeletionOrUpdateAdapter<DelayAlarmSettingModel> __updateAdapterOfDelayAlarmSettingModel;

  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DelayAlarmSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelayAlarmSettingModel = new EntityInsertionAdapter<DelayAlarmSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a new model with Id 0 leaves the key for the
        // table to assign, while a model with Id 7 is written with key 7. OR ABORT makes a
        // conflicting row fail the statement and throw, which rolls back the surrounding
        // transaction in Insert.
        return "INSERT OR ABORT INTO `DelayAlarmSetting` (`Id`,`DeviceId`,`delayAlarm`,`delayAlarmStrBinary`,`changedItem`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DelayAlarmSettingModel value) {
        // Parameter positions follow the column list in createQuery: 1 Id, 2 DeviceId, 3
        // delayAlarm, 4 delayAlarmStrBinary, 5 changedItem, 6 Number.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getDelayAlarm());
        // A null string is bound as SQL NULL and is read back as null by the query methods below.
        if (value.getDelayAlarmStrBinary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDelayAlarmStrBinary());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. getChangedItem
        // depends on this when it filters on changedItem = 1.
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getNumber());
      }
    };
    this.__deletionAdapterOfDelayAlarmSettingModel = new EntityDeletionOrUpdateAdapter<DelayAlarmSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id is used to find the row, so the other fields of the model do not matter. If
        // no row has that Id, nothing is deleted and no error is raised.
        return "DELETE FROM `DelayAlarmSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DelayAlarmSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDelayAlarmSettingModel = new EntityDeletionOrUpdateAdapter<DelayAlarmSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column, Id included, is overwritten on the row whose Id matches. Because the same
        // getId() fills both SET `Id` and the WHERE clause, the key never changes. A model whose
        // Id is not in the table updates nothing.
        return "UPDATE OR ABORT `DelayAlarmSetting` SET `Id` = ?,`DeviceId` = ?,`delayAlarm` = ?,`delayAlarmStrBinary` = ?,`changedItem` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DelayAlarmSettingModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getDelayAlarm());
        if (value.getDelayAlarmStrBinary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDelayAlarmStrBinary());
        }
        final int _tmp;
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getNumber());
        // Parameter 7 is the WHERE key. It must match the Id the row already has.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the flag for every device, not just one.
        // ChangedItem matches the changedItem column because SQLite ignores case in identifiers.
        final String _query = "UPDATE delayalarmsetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every setting row for the DeviceId bound at run time, unlike the entity delete,
        // which removes one row by Id.
        final String _query = "DELETE FROM delayAlarmSetting WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final DelayAlarmSettingModel delayAlarmSettingModel) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelayAlarmSettingModel.insert(delayAlarmSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final DelayAlarmSettingModel delayAlarmSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDelayAlarmSettingModel.handle(delayAlarmSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final DelayAlarmSettingModel delayAlarmSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDelayAlarmSettingModel.handle(delayAlarmSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the outer finally, so it can be
    // reused even when the update throws.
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
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The DeviceId is bound before the transaction starts. The statement's only parameter is
    // DeviceId.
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

  @Override
  public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(final int DeviceId) {
    // The SQL has no LIMIT, but only the first row is mapped. Any further rows for the same device
    // are ignored.
    final String _sql = "SELECT * FROM delayalarmsetting WHERE DeviceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    // Nothing is queried yet. If the callable returns null, the Maybe completes without emitting a
    // value instead of failing.
    return Maybe.fromCallable(new Callable<DelayAlarmSettingModel>() {
      @Override
      public DelayAlarmSettingModel call() throws Exception {
        // The query runs again on each subscription, against the database state at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final int _cursorIndexOfDelayAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "delayAlarm");
          final int _cursorIndexOfDelayAlarmStrBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "delayAlarmStrBinary");
          final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
          final DelayAlarmSettingModel _result;
          // If moveToFirst() is false, the device has no row and the result stays null.
          if(_cursor.moveToFirst()) {
            _result = new DelayAlarmSettingModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
            _result.setDelayAlarm(_cursor.getInt(_cursorIndexOfDelayAlarm));
            final String _tmpDelayAlarmStrBinary;
            if (_cursor.isNull(_cursorIndexOfDelayAlarmStrBinary)) {
              _tmpDelayAlarmStrBinary = null;
            } else {
              _tmpDelayAlarmStrBinary = _cursor.getString(_cursorIndexOfDelayAlarmStrBinary);
            }
            _result.setDelayAlarmStrBinary(_tmpDelayAlarmStrBinary);
            final boolean _tmpChangedItem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChangedItem);
            // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
            _tmpChangedItem = _tmp != 0;
            _result.setChangedItem(_tmpChangedItem);
            _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when this callable is finalized, not after each
        // call. This lets repeated subscriptions reuse the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public DelayAlarmSettingModel getLastData(final int DeviceId) {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite yields first.
    final String _sql = "SELECT * FROM delayalarmsetting Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfDelayAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "delayAlarm");
      final int _cursorIndexOfDelayAlarmStrBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "delayAlarmStrBinary");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final DelayAlarmSettingModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DelayAlarmSettingModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setDelayAlarm(_cursor.getInt(_cursorIndexOfDelayAlarm));
        final String _tmpDelayAlarmStrBinary;
        if (_cursor.isNull(_cursorIndexOfDelayAlarmStrBinary)) {
          _tmpDelayAlarmStrBinary = null;
        } else {
          _tmpDelayAlarmStrBinary = _cursor.getString(_cursorIndexOfDelayAlarmStrBinary);
        }
        _result.setDelayAlarmStrBinary(_tmpDelayAlarmStrBinary);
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
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, and both steps happen even if
      // mapping throws.
      _statement.release();
    }
  }

  @Override
  public boolean getChangedItem(final int DeviceId) {
    // The WHERE clause already requires changedItem = 1. Any row found therefore means true, and
    // no row means false.
    final String _sql = "SELECT ChangedItem FROM delayalarmsetting Where DeviceId = ? AND changedItem = 1  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column selected.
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
   * Room needs no type converters here because every column maps directly to an int, a String or a
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
