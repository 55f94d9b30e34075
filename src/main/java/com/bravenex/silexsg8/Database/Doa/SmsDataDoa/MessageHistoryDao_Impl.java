/*
 * Stores and reads MessageHistory rows through one RoomDatabase, mapping each row to and from a
 * MessageHistoryModel. The constructor builds the write statements once, and every write call
 * reuses them. Each write runs in its own transaction, which is committed only if the statement
 * finished without throwing. Each read builds a pooled query, binds the device id and any paging
 * values, and walks the cursor. It then copies each column by name into a fresh model. Every
 * public method first checks that it is not running inside a suspending transaction.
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

import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor; per-call state lives only in local
 * statements, queries and cursors.
 */
@SuppressWarnings("unchecked")
public final class MessageHistoryDao_Impl extends MessageHistoryDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions begun and
   * ended in each write method.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT used by Insert; it is built once so repeated inserts reuse the compiled SQL
   * instead of preparing it again.
   */
  private final EntityInsertionAdapter<MessageHistoryModel> __insertionAdapterOfMessageHistoryModel;

  /**
   * Deletes one row matched by Id alone; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MessageHistoryModel> __deletionAdapterOfMessageHistoryModel;

  /**
   * Rewrites every column of the row whose Id matches the model's Id.
   */
  private final EntityDeletionOrUpdateAdapter<MessageHistoryModel> __updateAdapterOfMessageHistoryModel;

  /**
   * Bulk delete by DeviceId; Delete(int) acquires it and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only sets up SQL text and bind logic here; no statement runs against the database until a
   * method is called.
   */
  public MessageHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageHistoryModel = new EntityInsertionAdapter<MessageHistoryModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a model whose Id was never set is inserted
        // without an explicit key and the table can assign one, while any other Id is stored as
        // given. OR ABORT makes a constraint conflict, such as a duplicate Id, throw and undo just
        // this statement.
        return "INSERT OR ABORT INTO `MessageHistory` (`Id`,`DeviceId`,`Text`,`TranslateText`,`CreatedAt`,`IsSend`,`IsSetting`,`PowerState`,`SystemState`,`LastAdminChangeNumber`,`NotificationType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageHistoryModel value) {
        // Placeholder numbers follow the column list in the SQL above, so reordering columns there
        // means renumbering every bind here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // Nullable strings go through bindNull because bindString does not accept null.
        if (value.Text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Text);
        }
        if (value.TranslateText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TranslateText);
        }
        if (value.CreatedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CreatedAt);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below treat any non-zero value as true.
        _tmp = value.IsSend ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsSetting ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // PowerState, SystemState and LastAdminChangeNumber are ints bound as long, so every int
        // value fits.
        stmt.bindLong(8, value.PowerState);
        stmt.bindLong(9, value.SystemState);
        stmt.bindLong(10, value.LastAdminChangeNumber);
        if (value.NotificationType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.NotificationType);
        }
      }
    };
    this.__deletionAdapterOfMessageHistoryModel = new EntityDeletionOrUpdateAdapter<MessageHistoryModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MessageHistory` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageHistoryModel value) {
        // Only the key is bound, because the WHERE clause has a single placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageHistoryModel = new EntityDeletionOrUpdateAdapter<MessageHistoryModel>(__db) {
      @Override
      protected String createQuery() {
        // Id appears in both SET and WHERE, giving 12 placeholders. The row is found by the
        // model's own Id, so Update can never change a row's Id. A model whose Id has no row
        // changes nothing, and nothing is inserted.
        return "UPDATE OR ABORT `MessageHistory` SET `Id` = ?,`DeviceId` = ?,`Text` = ?,`TranslateText` = ?,`CreatedAt` = ?,`IsSend` = ?,`IsSetting` = ?,`PowerState` = ?,`SystemState` = ?,`LastAdminChangeNumber` = ?,`NotificationType` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageHistoryModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.Text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Text);
        }
        if (value.TranslateText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TranslateText);
        }
        if (value.CreatedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CreatedAt);
        }
        final int _tmp;
        _tmp = value.IsSend ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsSetting ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.PowerState);
        stmt.bindLong(9, value.SystemState);
        stmt.bindLong(10, value.LastAdminChangeNumber);
        if (value.NotificationType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.NotificationType);
        }
        // Placeholder 12 is the WHERE key and repeats the Id bound at placeholder 1.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity delete, this removes every row for the device in one statement; a
        // device with no rows deletes nothing and does not fail.
        final String _query = "DELETE FROM MessageHistory WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(MessageHistoryModel messageModel) {
    // Order is check, begin, work, mark successful, end. endTransaction in finally commits only if
    // setTransactionSuccessful was reached, so an exception from the insert rolls the row back and
    // still closes the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the model through its bind method and executes the shared INSERT
      // statement.
      __insertionAdapterOfMessageHistoryModel.insert(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(MessageHistoryModel messageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Id and runs the DELETE; a model whose Id has no row changes nothing and
      // throws nothing.
      __deletionAdapterOfMessageHistoryModel.handle(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(MessageHistoryModel messageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one model inside the same commit-or-roll-back pattern as Insert.
      __updateAdapterOfMessageHistoryModel.handle(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(int deviceId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts. The outer finally
    // hands it back even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, but this method does not return
        // that count.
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
  public List<MessageHistoryModel> getAllData(int deviceId) {
    // Returns every row of the device in whatever order SQLite yields, because there is no ORDER
    // BY. An unknown device gives an empty list, never null.
    final String _sql = "SELECT * FROM MessageHistory WHERE DeviceId = ?";
    // The query object comes from a pool sized for one argument; the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // No in-memory copy of the cursor and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A renamed
      // or dropped column makes this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslateText");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSend");
      final int _cursorIndexOfIsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSetting");
      final int _cursorIndexOfPowerState = CursorUtil.getColumnIndexOrThrow(_cursor, "PowerState");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemState");
      final int _cursorIndexOfLastAdminChangeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAdminChangeNumber");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationType");
      // Sized to the row count so the list does not grow while being filled.
      final List<MessageHistoryModel> _result = new ArrayList<MessageHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageHistoryModel _item;
        _item = new MessageHistoryModel();
        final int _tmpId;
        // Id and DeviceId are set through setters, while the remaining fields are assigned
        // directly.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        // A SQL NULL in a text column maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.Text = null;
        } else {
          _item.Text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
          _item.TranslateText = null;
        } else {
          _item.TranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.CreatedAt = null;
        } else {
          _item.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        // Any non-zero value reads as true, the reverse of the 1/0 binding used on write.
        _item.IsSend = _tmpIsSend != 0;
        final int _tmpIsSetting;
        _tmpIsSetting = _cursor.getInt(_cursorIndexOfIsSetting);
        _item.IsSetting = _tmpIsSetting != 0;
        final int _tmpPowerState;
        _tmpPowerState = _cursor.getInt(_cursorIndexOfPowerState);
        _item.PowerState = _tmpPowerState;
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _item.SystemState = _tmpSystemState;
        final int _tmpLastAdminChangeNumber;
        _tmpLastAdminChangeNumber = _cursor.getInt(_cursorIndexOfLastAdminChangeNumber);
        _item.LastAdminChangeNumber = _tmpLastAdminChangeNumber;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _item.NotificationType = null;
        } else {
          _item.NotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageHistoryModel> getLastMessageData(int deviceId, int count) {
    // Returns the newest rows first, by Id descending, up to count rows. For example, device rows
    // with Ids 3, 7, 9 and 12 and a count of 2 return 12 then 9. A count of 0 returns nothing, and
    // a negative count removes the SQLite limit.
    final String _sql = "SELECT * FROM MessageHistory WHERE DeviceId = ? ORDER BY Id desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    // Argument order must match the placeholders: device id first, then the limit.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslateText");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSend");
      final int _cursorIndexOfIsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSetting");
      final int _cursorIndexOfPowerState = CursorUtil.getColumnIndexOrThrow(_cursor, "PowerState");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemState");
      final int _cursorIndexOfLastAdminChangeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAdminChangeNumber");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationType");
      // Row mapping below is identical to getAllData.
      final List<MessageHistoryModel> _result = new ArrayList<MessageHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageHistoryModel _item;
        _item = new MessageHistoryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.Text = null;
        } else {
          _item.Text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
          _item.TranslateText = null;
        } else {
          _item.TranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.CreatedAt = null;
        } else {
          _item.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.IsSend = _tmpIsSend != 0;
        final int _tmpIsSetting;
        _tmpIsSetting = _cursor.getInt(_cursorIndexOfIsSetting);
        _item.IsSetting = _tmpIsSetting != 0;
        final int _tmpPowerState;
        _tmpPowerState = _cursor.getInt(_cursorIndexOfPowerState);
        _item.PowerState = _tmpPowerState;
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _item.SystemState = _tmpSystemState;
        final int _tmpLastAdminChangeNumber;
        _tmpLastAdminChangeNumber = _cursor.getInt(_cursorIndexOfLastAdminChangeNumber);
        _item.LastAdminChangeNumber = _tmpLastAdminChangeNumber;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _item.NotificationType = null;
        } else {
          _item.NotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageHistoryModel> getMessageData(int deviceId, String lastId, int count) {
    // Pages backwards, taking only rows whose Id is below lastId, newest first, up to count rows.
    // Passing the smallest Id of the previous page fetches the next older page.
    final String _sql = "SELECT * FROM MessageHistory WHERE DeviceId = ? AND Id < ? ORDER BY Id desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    // A null lastId binds NULL, and Id < NULL is never true, so the result is an empty list.
    if (lastId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastId);
    }
    _argIndex = 3;
    // count is bound last to match the third placeholder; a count of 0 gives an empty page.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslateText");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSend");
      final int _cursorIndexOfIsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSetting");
      final int _cursorIndexOfPowerState = CursorUtil.getColumnIndexOrThrow(_cursor, "PowerState");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemState");
      final int _cursorIndexOfLastAdminChangeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAdminChangeNumber");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationType");
      final List<MessageHistoryModel> _result = new ArrayList<MessageHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageHistoryModel _item;
        _item = new MessageHistoryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.Text = null;
        } else {
          _item.Text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
          _item.TranslateText = null;
        } else {
          _item.TranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.CreatedAt = null;
        } else {
          _item.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.IsSend = _tmpIsSend != 0;
        final int _tmpIsSetting;
        _tmpIsSetting = _cursor.getInt(_cursorIndexOfIsSetting);
        _item.IsSetting = _tmpIsSetting != 0;
        final int _tmpPowerState;
        _tmpPowerState = _cursor.getInt(_cursorIndexOfPowerState);
        _item.PowerState = _tmpPowerState;
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _item.SystemState = _tmpSystemState;
        final int _tmpLastAdminChangeNumber;
        _tmpLastAdminChangeNumber = _cursor.getInt(_cursorIndexOfLastAdminChangeNumber);
        _item.LastAdminChangeNumber = _tmpLastAdminChangeNumber;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _item.NotificationType = null;
        } else {
          _item.NotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageHistoryModel getOldMessageData(int deviceId) {
    // Picks the single highest-Id row of the device whose IsSend is 0 and IsSetting is 1. The
    // filter relies on the 1/0 values the adapters write.
    final String _sql = "SELECT * FROM MessageHistory WHERE DeviceId = ? AND IsSend=0 AND IsSetting = 1 ORDER BY Id desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslateText");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSend");
      final int _cursorIndexOfIsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSetting");
      final int _cursorIndexOfPowerState = CursorUtil.getColumnIndexOrThrow(_cursor, "PowerState");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemState");
      final int _cursorIndexOfLastAdminChangeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAdminChangeNumber");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationType");
      final MessageHistoryModel _result;
      // When moveToFirst finds no matching row, the method returns null instead of throwing, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new MessageHistoryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfText)) {
          _result.Text = null;
        } else {
          _result.Text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
          _result.TranslateText = null;
        } else {
          _result.TranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.CreatedAt = null;
        } else {
          _result.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _result.IsSend = _tmpIsSend != 0;
        final int _tmpIsSetting;
        _tmpIsSetting = _cursor.getInt(_cursorIndexOfIsSetting);
        _result.IsSetting = _tmpIsSetting != 0;
        final int _tmpPowerState;
        _tmpPowerState = _cursor.getInt(_cursorIndexOfPowerState);
        _result.PowerState = _tmpPowerState;
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _result.SystemState = _tmpSystemState;
        final int _tmpLastAdminChangeNumber;
        _tmpLastAdminChangeNumber = _cursor.getInt(_cursorIndexOfLastAdminChangeNumber);
        _result.LastAdminChangeNumber = _tmpLastAdminChangeNumber;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _result.NotificationType = null;
        } else {
          _result.NotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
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
   * Empty because every column maps to an int, a boolean or a String, none of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
