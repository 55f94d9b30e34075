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

import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the ZoneSetting table. Booleans are stored as 1 and 0 and read back with any
 * nonzero value as true. Each write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class ZoneSettingDao_Impl extends ZoneSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneSettingModel> __insertionAdapterOfZoneSettingModel;

  private final EntityDeletionOrUpdateAdapter<ZoneSettingModel> __deletionAdapterOfZoneSettingModel;

  private final EntityDeletionOrUpdateAdapter<ZoneSettingModel> __updateAdapterOfZoneSettingModel;

  private final SharedSQLiteStatement __updateAdapterOfZoneSettingModel_1;

  private final SharedSQLiteStatement __deleteAdapterOfZoneSettingModel;

  public ZoneSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneSettingModel = new EntityInsertionAdapter<ZoneSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an Id of 0 as NULL so the database can assign the key. OR ABORT makes a
        // constraint clash throw, and the transaction then rolls back.
        return "INSERT OR ABORT INTO `ZoneSetting` (`Id`,`DeviceId`,`StateNow`,`BypassZone`,`ChimeZone`,`ChangedItem`,`ZoneType`,`NickNameZone`,`ZoneSettingBinary`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ZoneSettingModel value) {
        // Indexes 1 to 10 must stay in the order of the column list in the query. If they drift,
        // values shift into the wrong columns, with no error wherever the types agree.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        // StateNow, BypassZone, ChimeZone and ChangedItem are written as 1 for true and 0 for
        // false; the reads below rely on this.
        _tmp = value.isStateNow() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBypassZone() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChimeZone() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getZoneType());
        // A null nickname or binary string is stored as SQL NULL and read back as null.
        if (value.getNickNameZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickNameZone());
        }
        if (value.getZoneSettingBinary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZoneSettingBinary());
        }
        stmt.bindLong(10, value.getNumber());
      }
    };
    this.__deletionAdapterOfZoneSettingModel = new EntityDeletionOrUpdateAdapter<ZoneSettingModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ZoneSetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ZoneSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfZoneSettingModel = new EntityDeletionOrUpdateAdapter<ZoneSettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Id appears in both SET and WHERE with the same value, so the row keeps its key. If no
        // row has that Id, the update changes nothing and raises no error.
        return "UPDATE OR ABORT `ZoneSetting` SET `Id` = ?,`DeviceId` = ?,`StateNow` = ?,`BypassZone` = ?,`ChimeZone` = ?,`ChangedItem` = ?,`ZoneType` = ?,`NickNameZone` = ?,`ZoneSettingBinary` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ZoneSettingModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        _tmp = value.isStateNow() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBypassZone() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChimeZone() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getZoneType());
        if (value.getNickNameZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickNameZone());
        }
        if (value.getZoneSettingBinary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZoneSettingBinary());
        }
        stmt.bindLong(10, value.getNumber());
        // Index 11 is the WHERE key and must stay the entity's own Id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__updateAdapterOfZoneSettingModel_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder queryBuilder = new StringBuilder();
        // There is no WHERE clause, so this resets ChangedItem for all devices.
        queryBuilder.append("UPDATE ZoneSetting SET ChangedItem = 0");
        return queryBuilder.toString();
      }
    };
    this.__deleteAdapterOfZoneSettingModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("DELETE FROM ZoneSetting WHERE DeviceId = ?");
        return queryBuilder.toString();
      }
    };
  }

  @Override
  public void Insert(final ZoneSettingModel zoneSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneSettingModel.insert(zoneSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final ZoneSettingModel zoneSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by Id only; the model's other fields play no part.
      __deletionAdapterOfZoneSettingModel.handle(zoneSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final ZoneSettingModel zoneSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfZoneSettingModel.handle(zoneSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the flag in one transaction. The shared statement is released even if the update
   * throws.
   */
  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterOfZoneSettingModel_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateAdapterOfZoneSettingModel_1.release(_stmt);
    }
  }

  /**
   * Removes every zone row of the device in one statement inside one transaction, so a failure
   * leaves all of them in place.
   */
  @Override
  public void Delete(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAdapterOfZoneSettingModel.acquire();
    int _argIndex = 1;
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
      __deleteAdapterOfZoneSettingModel.release(_stmt);
    }
  }

  /**
   * Returns an empty list, never null, when the device has no rows.
   */
  @Override
  public List<ZoneSettingModel> getAllZoneSetting(final int deviceId) {
    final String _sql = "SELECT * FROM ZoneSetting WHERE DeviceId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so schema renames must be mirrored here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfStateNow = CursorUtil.getColumnIndexOrThrow(_cursor, "StateNow");
      final int _cursorIndexOfBypassZone = CursorUtil.getColumnIndexOrThrow(_cursor, "BypassZone");
      final int _cursorIndexOfChimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "ChimeZone");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneType");
      final int _cursorIndexOfNickNameZone = CursorUtil.getColumnIndexOrThrow(_cursor, "NickNameZone");
      final int _cursorIndexOfZoneSettingBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneSettingBinary");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // The list is presized from the row count so it does not regrow while filling.
      final List<ZoneSettingModel> _result = new ArrayList<ZoneSettingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoneSettingModel _item;
        _item = new ZoneSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpStateNow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStateNow);
        // Any nonzero stored value reads as true, so values other than 1 also count as set.
        _tmpStateNow = _tmp != 0;
        _item.setStateNow(_tmpStateNow);
        final boolean _tmpBypassZone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBypassZone);
        _tmpBypassZone = _tmp_1 != 0;
        _item.setBypassZone(_tmpBypassZone);
        final boolean _tmpChimeZone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChimeZone);
        _tmpChimeZone = _tmp_2 != 0;
        _item.setChimeZone(_tmpChimeZone);
        final boolean _tmpChangedItem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_3 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final int _tmpZoneType;
        _tmpZoneType = _cursor.getInt(_cursorIndexOfZoneType);
        _item.setZoneType(_tmpZoneType);
        final String _tmpNickNameZone;
        if (_cursor.isNull(_cursorIndexOfNickNameZone)) {
          _tmpNickNameZone = null;
        } else {
          _tmpNickNameZone = _cursor.getString(_cursorIndexOfNickNameZone);
        }
        _item.setNickNameZone(_tmpNickNameZone);
        final String _tmpZoneSettingBinary;
        if (_cursor.isNull(_cursorIndexOfZoneSettingBinary)) {
          _tmpZoneSettingBinary = null;
        } else {
          _tmpZoneSettingBinary = _cursor.getString(_cursorIndexOfZoneSettingBinary);
        }
        _item.setZoneSettingBinary(_tmpZoneSettingBinary);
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
   * Both DeviceId and Number must match, and the method returns null when none does. With no ORDER
   * BY, if that pair appears more than once, SQLite picks the row.
   */
  @Override
  public ZoneSettingModel getLastData(final int deviceId, final int SubOrZoneNumber) {
    final String _sql = "SELECT * FROM ZoneSetting Where DeviceId = ? AND Number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, SubOrZoneNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfStateNow = CursorUtil.getColumnIndexOrThrow(_cursor, "StateNow");
      final int _cursorIndexOfBypassZone = CursorUtil.getColumnIndexOrThrow(_cursor, "BypassZone");
      final int _cursorIndexOfChimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "ChimeZone");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneType");
      final int _cursorIndexOfNickNameZone = CursorUtil.getColumnIndexOrThrow(_cursor, "NickNameZone");
      final int _cursorIndexOfZoneSettingBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneSettingBinary");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final ZoneSettingModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ZoneSettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final boolean _tmpStateNow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStateNow);
        _tmpStateNow = _tmp != 0;
        _result.setStateNow(_tmpStateNow);
        final boolean _tmpBypassZone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBypassZone);
        _tmpBypassZone = _tmp_1 != 0;
        _result.setBypassZone(_tmpBypassZone);
        final boolean _tmpChimeZone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChimeZone);
        _tmpChimeZone = _tmp_2 != 0;
        _result.setChimeZone(_tmpChimeZone);
        final boolean _tmpChangedItem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_3 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final int _tmpZoneType;
        _tmpZoneType = _cursor.getInt(_cursorIndexOfZoneType);
        _result.setZoneType(_tmpZoneType);
        final String _tmpNickNameZone;
        if (_cursor.isNull(_cursorIndexOfNickNameZone)) {
          _tmpNickNameZone = null;
        } else {
          _tmpNickNameZone = _cursor.getString(_cursorIndexOfNickNameZone);
        }
        _result.setNickNameZone(_tmpNickNameZone);
        final String _tmpZoneSettingBinary;
        if (_cursor.isNull(_cursorIndexOfZoneSettingBinary)) {
          _tmpZoneSettingBinary = null;
        } else {
          _tmpZoneSettingBinary = _cursor.getString(_cursorIndexOfZoneSettingBinary);
        }
        _result.setZoneSettingBinary(_tmpZoneSettingBinary);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
      } else {
        // No match gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only rows with ChangedItem = 1 are selected, so any row found reads as true; an empty result
   * gives false.
   */
  @Override
  public boolean getChangedItem(final int deviceId) {
    final String _sql = "SELECT ChangedItem FROM ZoneSetting Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only selected column, ChangedItem.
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
   * No type converters are needed, because booleans are mapped to integers inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
