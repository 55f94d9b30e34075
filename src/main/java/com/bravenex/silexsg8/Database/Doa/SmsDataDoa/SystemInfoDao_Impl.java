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

import com.bravenex.silexsg8.Model.SmsDataModel.SystemInfoModel;

import java.util.Collections;
import java.util.List;

/**
 * Room access for the SystemInfo table. Each write runs in its own transaction, and a read that
 * matches no row returns null instead of throwing.
 */
@SuppressWarnings("unchecked")
public final class SystemInfoDao_Impl implements SystemInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SystemInfoModel> __insertionAdapterOfSystemInfoModel;

  private final EntityDeletionOrUpdateAdapter<SystemInfoModel> __deletionAdapterOfSystemInfoModel;

  private final EntityDeletionOrUpdateAdapter<SystemInfoModel> __updateAdapterOfSystemInfoModel;

  private final SharedSQLiteStatement __updateAdapterOfSystemInfoModel_1;

  private final SharedSQLiteStatement __deleteAdapterOfSystemInfoModel;

  public SystemInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemInfoModel = new EntityInsertionAdapter<SystemInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an Id of 0 as NULL so the database can assign the key. OR ABORT makes a
        // constraint clash throw, and the enclosing transaction then rolls back.
        return "INSERT OR ABORT INTO `SystemInfo` (`Id`,`DeviceId`,`SystemInfoString`,`Number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemInfoModel value) {
        // Bind indexes follow the column list in the query: Id, DeviceId, SystemInfoString,
        // Number. If either side is reordered, values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.SystemInfoString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.SystemInfoString);
        }
        stmt.bindLong(4, value.getNumber());
      }
    };
    this.__deletionAdapterOfSystemInfoModel = new EntityDeletionOrUpdateAdapter<SystemInfoModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SystemInfo` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemInfoModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSystemInfoModel = new EntityDeletionOrUpdateAdapter<SystemInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // Id is set to the same value it is matched on, so an update never moves a row to another
        // key.
        return "UPDATE OR ABORT `SystemInfo` SET `Id` = ?,`DeviceId` = ?,`SystemInfoString` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemInfoModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.SystemInfoString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.SystemInfoString);
        }
        stmt.bindLong(4, value.getNumber());
        // Index 5 feeds the WHERE clause. It reuses getId, so the row that is found is the row
        // that is written.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfSystemInfoModel_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder queryBuilder = new StringBuilder();
        // This changes every row with the given DeviceId, not just one.
        queryBuilder.append("UPDATE systeminfo SET  SystemInfoString = ?  WHERE DeviceId= ?");
        return queryBuilder.toString();
      }
    };
    this.__deleteAdapterOfSystemInfoModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("DELETE FROM SystemInfo WHERE DeviceId = ?");
        return queryBuilder.toString();
      }
    };
  }

  @Override
  public void Insert(SystemInfoModel systemInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemInfoModel.insert(systemInfoModel);
      // The transaction is marked successful only after the write returns. If the write throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(SystemInfoModel systemInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSystemInfoModel.handle(systemInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(SystemInfoModel systemInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSystemInfoModel.handle(systemInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The doc value goes to placeholder 1 (SystemInfoString) and biteArray to placeholder 2, which
   * is matched against DeviceId. A null doc stores NULL.
   */
  @Override
  public void Update(final int biteArray, final String doc) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterOfSystemInfoModel_1.acquire();
    int _argIndex = 1;
    if (doc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doc);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, biteArray);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is handed back even when the update throws, so later calls can reuse
      // it.
      __updateAdapterOfSystemInfoModel_1.release(_stmt);
    }
  }

  @Override
  public void Delete(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAdapterOfSystemInfoModel.acquire();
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
      __deleteAdapterOfSystemInfoModel.release(_stmt);
    }
  }

  @Override
  public SystemInfoModel getLastData(String deviceId) {
    // LIKE treats % and _ in deviceId as wildcards and ignores ASCII case. With no ORDER BY,
    // SQLite decides which matching row comes back.
    final String _sql = "SELECT * FROM SystemInfo Where DeviceId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId binds NULL, which LIKE never matches, so the method returns null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so renaming a column means updating these
      // names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfSystemInfoString = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemInfoString");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final SystemInfoModel _result;
      if(_cursor.moveToFirst()) {
        _result = new SystemInfoModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        if (_cursor.isNull(_cursorIndexOfSystemInfoString)) {
          _result.SystemInfoString = null;
        } else {
          _result.SystemInfoString = _cursor.getString(_cursorIndexOfSystemInfoString);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
      } else {
        // No match yields null, not an empty model.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
