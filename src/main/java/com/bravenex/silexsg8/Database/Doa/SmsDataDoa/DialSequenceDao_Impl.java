/*
 * Stores and reads DialSequenceModel rows in the DialSequence table through Room. The constructor
 * builds an insert, a delete and an update that both find rows by Id, a statement that clears
 * changedItem on all rows, and a delete of all rows for one DeviceId. Each write runs one
 * statement in its own transaction on __db. Both reads bind a DeviceId into a pooled query and
 * release it after closing the cursor.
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

import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DialSequenceDao_Impl extends DialSequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DialSequenceModel> __insertionAdapterOfDialSequenceModel;

  private final EntityDeletionOrUpdateAdapter<DialSequenceModel> __deletionAdapterOfDialSequenceModel;

  private final EntityDeletionOrUpdateAdapter<DialSequenceModel> __updateAdapterOfDialSequenceModel;

  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DialSequenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialSequenceModel = new EntityInsertionAdapter<DialSequenceModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so new models with Id 0 get a key from the
        // table. OR ABORT makes a conflicting insert throw, so the transaction in Insert is not
        // committed.
        return "INSERT OR ABORT INTO `DialSequence` (`Id`,`DeviceId`,`dialSequence`,`dialSequenceBinaryStr`,`changedItem`,`DialSequenceNumber`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DialSequenceModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // Each nullable text field is bound as SQL NULL when absent. GetDialSequenceModel turns
        // that NULL back into null.
        if (value.getDialSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialSequence());
        }
        if (value.getDialSequenceBinaryStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialSequenceBinaryStr());
        }
        final int _tmp;
        // changedItem is stored as 1 or 0.
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDialSequenceNumber());
      }
    };
    this.__deletionAdapterOfDialSequenceModel = new EntityDeletionOrUpdateAdapter<DialSequenceModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id identifies the row to delete. If the Id is absent, nothing happens.
        return "DELETE FROM `DialSequence` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DialSequenceModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDialSequenceModel = new EntityDeletionOrUpdateAdapter<DialSequenceModel>(__db) {
      @Override
      protected String createQuery() {
        // All six columns are rewritten on the row whose Id equals the model's Id. Because Id is
        // set to that same value, the key stays the same.
        return "UPDATE OR ABORT `DialSequence` SET `Id` = ?,`DeviceId` = ?,`dialSequence` = ?,`dialSequenceBinaryStr` = ?,`changedItem` = ?,`DialSequenceNumber` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DialSequenceModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.getDialSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialSequence());
        }
        if (value.getDialSequenceBinaryStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialSequenceBinaryStr());
        }
        final int _tmp;
        _tmp = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDialSequenceNumber());
        // The WHERE key repeats getId(), which is why parameter 1 cannot change the row's Id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the flag is reset for every device at once.
        final String _query = "UPDATE dialsequence SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all dial-sequence rows of the bound DeviceId.
        final String _query = "DELETE FROM dialSequence WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final DialSequenceModel DialSequenceModel) {
    __db.assertNotSuspendingTransaction();
    // A failure inside the try skips setTransactionSuccessful, and endTransaction then rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialSequenceModel.insert(DialSequenceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final DialSequenceModel DialSequenceModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDialSequenceModel.handle(DialSequenceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final DialSequenceModel DialSequenceModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDialSequenceModel.handle(DialSequenceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in the outer finally, so it stays reusable after an
    // exception.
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
    // The only parameter is bound before the transaction begins.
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
  public DialSequenceModel GetDialSequenceModel(final int DeviceId) {
    // LIMIT 1 without ORDER BY returns the first matching row SQLite yields. The result is null
    // when the device has no row.
    final String _sql = "SELECT * FROM dialsequence Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfDialSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "dialSequence");
      final int _cursorIndexOfDialSequenceBinaryStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dialSequenceBinaryStr");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfDialSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DialSequenceNumber");
      final DialSequenceModel _result;
      // An empty cursor leaves the result null rather than returning a model with default fields.
      if(_cursor.moveToFirst()) {
        _result = new DialSequenceModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        final String _tmpDialSequence;
        if (_cursor.isNull(_cursorIndexOfDialSequence)) {
          _tmpDialSequence = null;
        } else {
          _tmpDialSequence = _cursor.getString(_cursorIndexOfDialSequence);
        }
        _result.setDialSequence(_tmpDialSequence);
        final String _tmpDialSequenceBinaryStr;
        if (_cursor.isNull(_cursorIndexOfDialSequenceBinaryStr)) {
          _tmpDialSequenceBinaryStr = null;
        } else {
          _tmpDialSequenceBinaryStr = _cursor.getString(_cursorIndexOfDialSequenceBinaryStr);
        }
        _result.setDialSequenceBinaryStr(_tmpDialSequenceBinaryStr);
        final boolean _tmpChangedItem;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChangedItem);
        // A nonzero stored flag reads as true.
        _tmpChangedItem = _tmp != 0;
        _result.setChangedItem(_tmpChangedItem);
        _result.setDialSequenceNumber(_cursor.getInt(_cursorIndexOfDialSequenceNumber));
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
  public boolean getChangedItem(final int DeviceId) {
    // The filter on changedItem = 1 means finding any row answers true.
    final String _sql = "SELECT ChangedItem FROM dialsequence Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Column 0 is ChangedItem, the only column selected. A row that passes the filter always
        // reads as 1.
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
   * No type converters are needed because the entity uses only ints, Strings and a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
