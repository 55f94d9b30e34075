package com.bravenex.silexsg8.Database.Doa;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravenex.silexsg8.Model.DeviceModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `Device` table. A removed device keeps its row with IsActive = 0, so the lookups
 * that decide whether a number is in use or listed see only active rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceModel> __insertionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __deletionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __updateAdapterOfDeviceModel;

  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  private final SharedSQLiteStatement __preparedStmtOfEnableDevice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceModel = new EntityInsertionAdapter<DeviceModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a PhoneNumber already in the table throw through the unique index, which
        // DeviceRepository.AddNewDevice answers with EnableDevice.
        return "INSERT OR ABORT INTO `Device` (`Id`,`DeviceName`,`PhoneNumber`,`Model`,`Icon`,`IsActive`,`IsChange`,`SimNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        stmt.bindLong(4, value.getModel());
        stmt.bindLong(5, value.getIcon());
        final int _tmp;
        _tmp = value.IsActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsChange() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getSimNumber());
      }
    };
    this.__deletionAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Device` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a number moved onto one still held by a removed (inactive) row replaces that
        // row instead of throwing. Callers check active rows with CheckDeviceExist first.
        return "UPDATE OR REPLACE `Device` SET `Id` = ?,`DeviceName` = ?,`PhoneNumber` = ?,`Model` = ?,`Icon` = ?,`IsActive` = ?,`IsChange` = ?,`SimNumber` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        stmt.bindLong(4, value.getModel());
        stmt.bindLong(5, value.getIcon());
        final int _tmp;
        _tmp = value.IsActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsChange() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getSimNumber());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Device SET IsChange = 0";
        return _query;
      }
    };
    this.__preparedStmtOfEnableDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Brings a removed device back under its number with the new name, model and SIM. Icon
        // keeps its old value.
        final String _query = "UPDATE Device SET DeviceName = ?, Model = ?, SimNumber = ?, IsActive = 1 WHERE PhoneNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeviceModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Device SET Model = ? WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Device WHERE PhoneNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Device WHERE Id = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final DeviceModel deviceModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceModel.insert(deviceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void AddNewDevice(final DeviceModel deviceModel) {
    Insert(deviceModel);
  }

  @Override
  public void Delete(final DeviceModel deviceModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceModel.handle(deviceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final DeviceModel deviceModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceModel.handle(deviceModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole row back; the caller has set IsActive to false, so the row stays but is no
   * longer listed.
   */
  @Override
  public void RemoveDevice(final DeviceModel deviceModel) {
    Update(deviceModel);
  }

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

  @Override
  public void EnableDevice(final String phoneNumber, final String deviceName, final int model,
      final int simNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableDevice.acquire();
    int _argIndex = 1;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, model);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, simNumber);
    _argIndex = 4;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEnableDevice.release(_stmt);
    }
  }

  @Override
  public void UpdateDeviceModel(final int deviceId, final int model) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceModel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, model);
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
      __preparedStmtOfUpdateDeviceModel.release(_stmt);
    }
  }

  @Override
  public void Delete(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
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
  public void Delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public String getPhoneNumber(final int id) {
    final String _sql = "SELECT PhoneNumber FROM Device WHERE Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public DeviceModel getDeviceInfo(final int deviceId) {
    final String _sql = "SELECT * FROM Device WHERE Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DeviceModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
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
   * Matches the end of the stored number: SmsListener passes only the sender's last nine digits,
   * Decoder the whole stored number. Only an active device is found.
   */
  @Override
  public DeviceModel getDeviceInfo(final String phoneNumber) {
    final String _sql = "SELECT * FROM Device WHERE PhoneNumber LIKE '%' || ? AND IsActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DeviceModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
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
  public DeviceModel getLastData(final String deviceId) {
    final String _sql = "SELECT * FROM Device WHERE Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DeviceModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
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
  public DeviceModel GetDeviceModel(final int deviceId) {
    return getDeviceInfo(deviceId);
  }

  @Override
  public DeviceModel GetDeviceModel(final String phoneNumber) {
    final String _sql = "SELECT * FROM Device WHERE PhoneNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DeviceModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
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
   * Completes empty when no active device has this number, so a removed device's number can be
   * added again.
   */
  @Override
  public Maybe<DeviceModel> CheckDeviceExist(final String phoneNumber) {
    final String _sql = "SELECT * FROM Device WHERE PhoneNumber = ? AND IsActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return Maybe.fromCallable(new Callable<DeviceModel>() {
      @Override
      public DeviceModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DeviceModel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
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
        _statement.release();
      }
    });
  }

  /**
   * Emits every active device, or an empty list.
   */
  @Override
  public Maybe<List<DeviceModel>> GetDeviceListModel() {
    final String _sql = "SELECT * FROM Device WHERE IsActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DeviceModel>>() {
      @Override
      public List<DeviceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceModel> _result = new ArrayList<DeviceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceModel _item;
            _item = __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean getChangedItem(final int deviceId) {
    final String _sql = "SELECT IsChange FROM Device WHERE Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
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
   * The numbers of the active devices; SmsListener compares their last nine digits with each
   * sender.
   */
  @Override
  public List<String> getAllPhoneNumber() {
    final String _sql = "SELECT PhoneNumber FROM Device WHERE IsActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row, found by column name, to a DeviceModel. Every read above
   * selects all columns of Device.
   */
  private DeviceModel __entityCursorConverter_comBravenexSilexsg8ModelDeviceModel(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceName");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "PhoneNumber");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(cursor, "Model");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "Icon");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "IsActive");
    final int _cursorIndexOfIsChange = CursorUtil.getColumnIndexOrThrow(cursor, "IsChange");
    final int _cursorIndexOfSimNumber = CursorUtil.getColumnIndexOrThrow(cursor, "SimNumber");
    final DeviceModel _entity;
    _entity = new DeviceModel();
    _entity.setId(cursor.getInt(_cursorIndexOfId));
    final String _tmpDeviceName;
    if (cursor.isNull(_cursorIndexOfDeviceName)) {
      _tmpDeviceName = null;
    } else {
      _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
    }
    _entity.setDeviceName(_tmpDeviceName);
    final String _tmpPhoneNumber;
    if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
      _tmpPhoneNumber = null;
    } else {
      _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
    }
    _entity.setPhoneNumber(_tmpPhoneNumber);
    _entity.setModel(cursor.getInt(_cursorIndexOfModel));
    _entity.setIcon(cursor.getInt(_cursorIndexOfIcon));
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsActive);
    _entity.setIsActive(_tmp != 0);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsChange);
    _entity.setIsChange(_tmp_1 != 0);
    _entity.setSimNumber(cursor.getInt(_cursorIndexOfSimNumber));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
