/*
 * Stores and reads chime settings rows in the ChimeSetting table through Room, one table row per
 * ChimeSettingModel. The constructor builds reusable statements for insert, delete-by-Id,
 * update-by-Id, clearing the changed flag and deleting by device; the write methods run them
 * inside a transaction. The read methods bind a device id, walk a Cursor and copy each column into
 * a fresh model, turning 0/1 integers back into booleans and SQL NULL into null strings. Every
 * method checks first that it is not called inside a suspending transaction.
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

import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract ChimeSettingDao; all database work goes through the single RoomDatabase
 * passed to the constructor.
 */
public final class ChimeSettingDao_Impl extends ChimeSettingDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by Insert; each call binds a new model to the same
   * INSERT text.
   */
  private final EntityInsertionAdapter<ChimeSettingModel> __insertionAdapterOfChimeSettingModel;

  /**
   * Deletion and update share the adapter type; only the SQL and the bound columns differ.
   */
  private final EntityDeletionOrUpdateAdapter<ChimeSettingModel> __deletionAdapterOfChimeSettingModel;

  private final EntityDeletionOrUpdateAdapter<ChimeSettingModel> __updateAdapterOfChimeSettingModel;

  /**
   * Shared statements are compiled once and handed out by acquire(); each caller must release()
   * them when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChimeSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChimeSettingModel = new EntityInsertionAdapter<ChimeSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a model whose Id was never set is not
        // inserted with key 0. OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `ChimeSetting` (`Id`,`DeviceId`,`delayTimeValue`,`chimeMode`,`openMode`,`closeMode`,`changedItem`,`bypassChime`,`binaryChimeSettings`,`binaryChime2Settings`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChimeSettingModel value) {
        // Bind positions follow the column order in the INSERT text: Id is 1 and Number is 11.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getDelayTimeValue());
        stmt.bindLong(4, value.getChimeMode());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // read methods treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isOpenMode() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCloseMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBypassChime() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // A null string is bound as SQL NULL, because bindString does not accept null.
        if (value.getBinaryChimeSettings() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBinaryChimeSettings());
        }
        if (value.getBinaryChime2Settings() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinaryChime2Settings());
        }
        stmt.bindLong(11, value.getNumber());
      }
    };
    this.__deletionAdapterOfChimeSettingModel = new EntityDeletionOrUpdateAdapter<ChimeSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id of the passed model is used, so the other fields may hold any values.
        return "DELETE FROM `ChimeSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChimeSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChimeSettingModel = new EntityDeletionOrUpdateAdapter<ChimeSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // The row is found by its Id in the WHERE clause. If no row has that Id, nothing changes
        // and no error is raised.
        return "UPDATE OR ABORT `ChimeSetting` SET `Id` = ?,`DeviceId` = ?,`delayTimeValue` = ?,`chimeMode` = ?,`openMode` = ?,`closeMode` = ?,`changedItem` = ?,`bypassChime` = ?,`binaryChimeSettings` = ?,`binaryChime2Settings` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChimeSettingModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getDelayTimeValue());
        stmt.bindLong(4, value.getChimeMode());
        final int _tmp;
        _tmp = value.isOpenMode() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCloseMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBypassChime() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getBinaryChimeSettings() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBinaryChimeSettings());
        }
        if (value.getBinaryChime2Settings() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinaryChime2Settings());
        }
        stmt.bindLong(11, value.getNumber());
        // Position 12 is the WHERE Id. It gets the same value as position 1, so the row keeps its
        // key while every other column is overwritten.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every row for all devices. ChangedItem matches the changedItem column
        // because SQLite column names are case-insensitive.
        final String _query = "UPDATE ChimeSetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one device, whatever its Id or Number.
        final String _query = "DELETE FROM ChimeSetting WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  /**
   * If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped
   * and endTransaction rolls the insert back.
   */
  @Override
  public void Insert(final ChimeSettingModel chimeSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChimeSettingModel.insert(chimeSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose Id equals the model's Id. The change is committed only if handle()
   * returns normally.
   */
  @Override
  public void Delete(final ChimeSettingModel chimeSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChimeSettingModel.handle(chimeSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the model's Id with all of the model's fields.
   */
  @Override
  public void Update(final ChimeSettingModel chimeSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChimeSettingModel.handle(chimeSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back to the shared slot even when the update fails.
   */
  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * The device id is bound before the try. Release still runs on every path after acquire, because
   * the bind itself sits outside the guarded block.
   */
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

  /**
   * Returns an empty list, never null, when the device has no rows.
   */
  @Override
  public List<ChimeSettingModel> getAllData(final int DeviceId) {
    // LIKE is given a bound integer with no wildcard characters. For example, DeviceId 5 matches a
    // row storing 5 but not one storing 15, so it behaves like equality here.
    final String _sql = "SELECT * FROM ChimeSetting Where DeviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal; the false flag stops DBUtil from copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than returning partly filled models.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfDelayTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTimeValue");
      final int _cursorIndexOfChimeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chimeMode");
      final int _cursorIndexOfOpenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "openMode");
      final int _cursorIndexOfCloseMode = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMode");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfBypassChime = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassChime");
      final int _cursorIndexOfBinaryChimeSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryChimeSettings");
      final int _cursorIndexOfBinaryChime2Settings = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryChime2Settings");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // The initial capacity is the row count, so the list does not have to grow while rows are
      // added.
      final List<ChimeSettingModel> _result = new ArrayList<ChimeSettingModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChimeSettingModel _item;
        // A new model is built for every row and filled through its setters, one column at a time.
        _item = new ChimeSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpDelayTimeValue;
        _tmpDelayTimeValue = _cursor.getInt(_cursorIndexOfDelayTimeValue);
        _item.setDelayTimeValue(_tmpDelayTimeValue);
        final int _tmpChimeMode;
        _tmpChimeMode = _cursor.getInt(_cursorIndexOfChimeMode);
        _item.setChimeMode(_tmpChimeMode);
        final boolean _tmpOpenMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpenMode);
        _tmpOpenMode = _tmp != 0;
        _item.setOpenMode(_tmpOpenMode);
        final boolean _tmpCloseMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCloseMode);
        _tmpCloseMode = _tmp_1 != 0;
        _item.setCloseMode(_tmpCloseMode);
        final boolean _tmpChangedItem;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_2 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final boolean _tmpBypassChime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBypassChime);
        _tmpBypassChime = _tmp_3 != 0;
        _item.setBypassChime(_tmpBypassChime);
        final String _tmpBinaryChimeSettings;
        // A column read as NULL is kept as null, not turned into an empty string.
        if (_cursor.isNull(_cursorIndexOfBinaryChimeSettings)) {
          _tmpBinaryChimeSettings = null;
        } else {
          _tmpBinaryChimeSettings = _cursor.getString(_cursorIndexOfBinaryChimeSettings);
        }
        _item.setBinaryChimeSettings(_tmpBinaryChimeSettings);
        final String _tmpBinaryChime2Settings;
        if (_cursor.isNull(_cursorIndexOfBinaryChime2Settings)) {
          _tmpBinaryChime2Settings = null;
        } else {
          _tmpBinaryChime2Settings = _cursor.getString(_cursorIndexOfBinaryChime2Settings);
        }
        _item.setBinaryChime2Settings(_tmpBinaryChime2Settings);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      // The cursor and the pooled query are both released in finally, whether the loop ends
      // normally or throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when the device has no row.
   */
  @Override
  public ChimeSettingModel getLastData(final int DeviceId) {
    // The query sets no ORDER BY, so with several rows for the device it returns the first row
    // SQLite yields.
    final String _sql = "SELECT * FROM ChimeSetting Where DeviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfDelayTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTimeValue");
      final int _cursorIndexOfChimeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chimeMode");
      final int _cursorIndexOfOpenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "openMode");
      final int _cursorIndexOfCloseMode = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMode");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
      final int _cursorIndexOfBypassChime = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassChime");
      final int _cursorIndexOfBinaryChimeSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryChimeSettings");
      final int _cursorIndexOfBinaryChime2Settings = CursorUtil.getColumnIndexOrThrow(_cursor, "binaryChime2Settings");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final ChimeSettingModel _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ChimeSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpDelayTimeValue;
        _tmpDelayTimeValue = _cursor.getInt(_cursorIndexOfDelayTimeValue);
        _result.setDelayTimeValue(_tmpDelayTimeValue);
        final int _tmpChimeMode;
        _tmpChimeMode = _cursor.getInt(_cursorIndexOfChimeMode);
        _result.setChimeMode(_tmpChimeMode);
        final boolean _tmpOpenMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpenMode);
        _tmpOpenMode = _tmp != 0;
        _result.setOpenMode(_tmpOpenMode);
        final boolean _tmpCloseMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCloseMode);
        _tmpCloseMode = _tmp_1 != 0;
        _result.setCloseMode(_tmpCloseMode);
        final boolean _tmpChangedItem;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_2 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final boolean _tmpBypassChime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBypassChime);
        _tmpBypassChime = _tmp_3 != 0;
        _result.setBypassChime(_tmpBypassChime);
        final String _tmpBinaryChimeSettings;
        if (_cursor.isNull(_cursorIndexOfBinaryChimeSettings)) {
          _tmpBinaryChimeSettings = null;
        } else {
          _tmpBinaryChimeSettings = _cursor.getString(_cursorIndexOfBinaryChimeSettings);
        }
        _result.setBinaryChimeSettings(_tmpBinaryChimeSettings);
        final String _tmpBinaryChime2Settings;
        if (_cursor.isNull(_cursorIndexOfBinaryChime2Settings)) {
          _tmpBinaryChime2Settings = null;
        } else {
          _tmpBinaryChime2Settings = _cursor.getString(_cursorIndexOfBinaryChime2Settings);
        }
        _result.setBinaryChime2Settings(_tmpBinaryChime2Settings);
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

  /**
   * Returns true only when at least one row for the device has changedItem set to 1.
   */
  @Override
  public boolean getChangedItem(final int DeviceId) {
    // The WHERE clause already limits the result to flagged rows, so a found row always reads as
    // 1. An empty result yields false.
    final String _sql = "SELECT ChangedItem FROM ChimeSetting Where DeviceId = ?" + "  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column index 0 is used because the SELECT asks for a single column.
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
   * Returns an empty list because every mapped field is an int, boolean or String, which need no
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
