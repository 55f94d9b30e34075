/*
 * Stores and reads RemoteSetting rows in a Room-managed SQLite database. The constructor builds
 * adapters and shared statements once, and each write method reuses them inside its own
 * transaction. The read methods map cursor rows into RemoteSettingModel objects column by column.
 * Booleans are stored as 1/0 integers and read back with nonzero meaning true, and null strings
 * become SQL NULL. Rows are grouped per device by DeviceId and picked out within a device by
 * Number. ChangedItem serves as a per-row flag: getChangedItem reports whether any row of a device
 * has it set, and setAllIsChangeFalse clears it for every row in the table.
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

import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method first calls assertNotSuspendingTransaction, so these blocking calls are not to be
 * made from inside a suspending (coroutine) transaction.
 */
public final class RemoteSettingDao_Impl extends RemoteSettingDao {
  /**
   * Every transaction and query in this class begins and ends on this database; all adapters and
   * statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteSettingModel> __insertionAdapterOfRemoteSettingModel;

  private final EntityDeletionOrUpdateAdapter<RemoteSettingModel> __deletionAdapterOfRemoteSettingModel;

  private final EntityDeletionOrUpdateAdapter<RemoteSettingModel> __updateAdapterOfRemoteSettingModel;

  /**
   * Each shared statement is acquired before binding and released in a finally block, so one
   * compiled statement is reused across calls instead of being recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNikname;

  public RemoteSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteSettingModel = new EntityInsertionAdapter<RemoteSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so SQLite assigns a fresh row id: a model with
        // Id 0 gets the next rowid, while a model with Id 7 is inserted as 7. Under OR ABORT a
        // clash with an existing Id makes the insert throw, and the enclosing transaction rolls
        // back.
        return "INSERT OR ABORT INTO `RemoteSetting` (`Id`,`DeviceId`,`NicknameRemote`,`BinaryStringRemote`,`Disarm`,`ArmAway`,`ArmStay`,`OptionRelay`,`AddedRemote`,`ActiveRemote`,`ChangedItem`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteSettingModel value) {
        // Bind positions 1 to 12 must follow the column order in the INSERT text; reordering
        // either side silently writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // A null nickname is bound as SQL NULL, because bindString does not accept null.
        if (value.NicknameRemote == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.NicknameRemote);
        }
        if (value.BinaryStringRemote == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.BinaryStringRemote);
        }
        final int _tmp;
        // Each flag is stored as an integer, so Disarm true binds 1 and false binds 0; the readers
        // turn any nonzero value back into true.
        _tmp = value.Disarm ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ArmAway ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.ArmStay ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.OptionRelay ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.AddedRemote ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.ActiveRemote ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.ChangedItem ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        stmt.bindLong(12, value.getNumber());
      }
    };
    this.__deletionAdapterOfRemoteSettingModel = new EntityDeletionOrUpdateAdapter<RemoteSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id is bound, so all other fields of the passed model are ignored; a model whose
        // Id matches no row deletes nothing.
        return "DELETE FROM `RemoteSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRemoteSettingModel = new EntityDeletionOrUpdateAdapter<RemoteSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column, including Id itself, is rewritten on the row matched by the Id bound at
        // position 13. An Id with no matching row updates nothing, and a constraint failure aborts
        // the statement.
        return "UPDATE OR ABORT `RemoteSetting` SET `Id` = ?,`DeviceId` = ?,`NicknameRemote` = ?,`BinaryStringRemote` = ?,`Disarm` = ?,`ArmAway` = ?,`ArmStay` = ?,`OptionRelay` = ?,`AddedRemote` = ?,`ActiveRemote` = ?,`ChangedItem` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteSettingModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.NicknameRemote == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.NicknameRemote);
        }
        if (value.BinaryStringRemote == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.BinaryStringRemote);
        }
        final int _tmp;
        _tmp = value.Disarm ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ArmAway ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.ArmStay ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.OptionRelay ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.AddedRemote ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.ActiveRemote ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.ChangedItem ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        stmt.bindLong(12, value.getNumber());
        // The WHERE parameter uses the same Id as position 1, so the row keeps its key while all
        // its other columns are overwritten.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so ChangedItem is cleared on the rows of every device, not
        // just one. The lowercase table name still matches, because SQLite treats table names
        // without regard to case.
        final String _query = "UPDATE remotesetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every remote row of one device, whereas Delete(RemoteSettingModel) removes a
        // single row by Id.
        final String _query = "DELETE FROM RemoteSetting WHERE DeviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNikname = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the same nickname onto every row of the device, not onto a single remote.
        final String _query = "UPDATE remotesetting SET NicknameRemote = ? WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final RemoteSettingModel remoteSettingModel) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back, so no partial write is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteSettingModel.insert(remoteSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final RemoteSettingModel remoteSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle counts the deleted rows, but that count is dropped, so a caller cannot tell whether
      // anything matched.
      __deletionAdapterOfRemoteSettingModel.handle(remoteSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final RemoteSettingModel remoteSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemoteSettingModel.handle(remoteSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released in the outer
    // finally, so it goes back for reuse even when beginning or running the transaction throws.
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
  public void Delete(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The device id fills the single WHERE placeholder; rebinding it on each call replaces the
    // value left over from the previous use of the shared statement.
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
  public void updateNikname(final int deviceId, final String nickName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNikname.acquire();
    int _argIndex = 1;
    // Passing null for nickName sets the column to SQL NULL for all of the device's rows.
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    // Position 2 is the WHERE DeviceId placeholder, which follows the SET value in the SQL text.
    _argIndex = 2;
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
      __preparedStmtOfUpdateNikname.release(_stmt);
    }
  }

  @Override
  public List<RemoteSettingModel> getAllRemote(final int deviceId) {
    // Only rows with AddedRemote = 1 are returned, so rows stored with the flag off are left out.
    // When nothing matches, the result is an empty list, not null.
    final String _sql = "SELECT * FROM REMOTESETTING WHERE DeviceId = ? AND AddedRemote = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If a column is
      // missing, getColumnIndexOrThrow throws instead of returning garbage.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNicknameRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "NicknameRemote");
      final int _cursorIndexOfBinaryStringRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryStringRemote");
      final int _cursorIndexOfDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "Disarm");
      final int _cursorIndexOfArmAway = CursorUtil.getColumnIndexOrThrow(_cursor, "ArmAway");
      final int _cursorIndexOfArmStay = CursorUtil.getColumnIndexOrThrow(_cursor, "ArmStay");
      final int _cursorIndexOfOptionRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionRelay");
      final int _cursorIndexOfAddedRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedRemote");
      final int _cursorIndexOfActiveRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveRemote");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // Sizing the list to the cursor's row count avoids growing it while rows are added.
      final List<RemoteSettingModel> _result = new ArrayList<RemoteSettingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemoteSettingModel _item;
        _item = new RemoteSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfNicknameRemote)) {
          _item.NicknameRemote = null;
        } else {
          _item.NicknameRemote = _cursor.getString(_cursorIndexOfNicknameRemote);
        }
        if (_cursor.isNull(_cursorIndexOfBinaryStringRemote)) {
          _item.BinaryStringRemote = null;
        } else {
          _item.BinaryStringRemote = _cursor.getString(_cursorIndexOfBinaryStringRemote);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisarm);
        // Any nonzero stored value counts as true, so 1 gives true and 0 gives false.
        _item.Disarm = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArmAway);
        _item.ArmAway = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArmStay);
        _item.ArmStay = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOptionRelay);
        _item.OptionRelay = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAddedRemote);
        _item.AddedRemote = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActiveRemote);
        _item.ActiveRemote = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfChangedItem);
        _item.ChangedItem = _tmp_6 != 0;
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

  @Override
  public RemoteSettingModel getLastData(final int deviceId, final int number) {
    // LIMIT 1 has no ORDER BY, so if several rows share a DeviceId and Number, the query does not
    // fix which one comes back.
    final String _sql = "SELECT * FROM RemoteSetting Where DeviceId = ? AND Number = ? LIMIT 1";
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
      final int _cursorIndexOfNicknameRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "NicknameRemote");
      final int _cursorIndexOfBinaryStringRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryStringRemote");
      final int _cursorIndexOfDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "Disarm");
      final int _cursorIndexOfArmAway = CursorUtil.getColumnIndexOrThrow(_cursor, "ArmAway");
      final int _cursorIndexOfArmStay = CursorUtil.getColumnIndexOrThrow(_cursor, "ArmStay");
      final int _cursorIndexOfOptionRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionRelay");
      final int _cursorIndexOfAddedRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedRemote");
      final int _cursorIndexOfActiveRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveRemote");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final RemoteSettingModel _result;
      // With no matching row the method returns null, so callers must check for null before
      // reading fields.
      if(_cursor.moveToFirst()) {
        _result = new RemoteSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfNicknameRemote)) {
          _result.NicknameRemote = null;
        } else {
          _result.NicknameRemote = _cursor.getString(_cursorIndexOfNicknameRemote);
        }
        if (_cursor.isNull(_cursorIndexOfBinaryStringRemote)) {
          _result.BinaryStringRemote = null;
        } else {
          _result.BinaryStringRemote = _cursor.getString(_cursorIndexOfBinaryStringRemote);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisarm);
        _result.Disarm = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArmAway);
        _result.ArmAway = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArmStay);
        _result.ArmStay = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOptionRelay);
        _result.OptionRelay = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAddedRemote);
        _result.AddedRemote = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActiveRemote);
        _result.ActiveRemote = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfChangedItem);
        _result.ChangedItem = _tmp_6 != 0;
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
    // Only rows with ChangedItem = 1 are selected, so any row found yields true. For example, a
    // device whose rows have flags 0, 1 and 0 gives true, and a device with no flagged rows gives
    // false.
    final String _sql = "SELECT ChangedItem FROM REMOTESETTING Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is safe because ChangedItem is the only column selected.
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
   * An empty list means no type converters are needed, since every column maps to an int, a
   * boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
