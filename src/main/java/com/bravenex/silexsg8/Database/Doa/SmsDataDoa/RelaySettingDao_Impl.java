/*
 * Stores and reads relay settings for devices in the RelaySetting table. It turns
 * RelaySettingModel objects into statement parameters, and turns cursor rows back into models. The
 * constructor prepares every SQL text once: three adapters for whole-model insert, delete and
 * update, and two shared statements for the bulk ChangedItem reset and the delete by device. Each
 * write method wraps its single statement in a transaction on the one database held in __db, so
 * the change is either fully applied or rolled back. Reads run a pooled query, map each column by
 * name, and free the cursor and query in finally blocks.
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

import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RelaySettingDao_Impl extends RelaySettingDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * opens and ends the transactions used by each write method.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR ABORT statement for one model; only Insert uses it.
   */
  private final EntityInsertionAdapter<RelaySettingModel> __insertionAdapterOfRelaySettingModel;

  /**
   * Deletes the single row matched by the model's Id alone; all other fields of the model are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RelaySettingModel> __deletionAdapterOfRelaySettingModel;

  /**
   * Rewrites every column of the row whose Id equals the model's Id.
   */
  private final EntityDeletionOrUpdateAdapter<RelaySettingModel> __updateAdapterOfRelaySettingModel;

  /**
   * Reusable compiled statement that clears ChangedItem on the rows of every device at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

  /**
   * Reusable compiled statement that removes all rows for one DeviceId; its one parameter is bound
   * again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds statement texts and adapters here; nothing touches the database until one of the
   * methods below is called.
   */
  public RelaySettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelaySettingModel = new EntityInsertionAdapter<RelaySettingModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL so the table can assign the key for a new model.
        // Any other Id is inserted as given, and a row that breaks a constraint aborts the
        // statement and with it the transaction in Insert.
        return "INSERT OR ABORT INTO `RelaySetting` (`Id`,`DeviceId`,`NotSupportRelay`,`ChangedItem`,`RelayStatus`,`RelayMode`,`PulseTimeValue`,`SecondTimer`,`IconNum`,`MinuteTimer`,`HourTimer`,`RemainMinuteTimer`,`RemainHourTimer`,`NicknameRelay`,`BinaryRelay`,`BinaryPulse`,`BinaryHour`,`BinaryMinute`,`BinarySecond`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelaySettingModel value) {
        // Parameter indexes follow the column order of the INSERT text above, so adding or moving
        // a column means changing the text and every index after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        // Booleans are stored as 1 or 0, which matches the != 0 test applied when rows are read
        // back.
        _tmp = value.isNotSupportRelay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRelayStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // RelayMode, the timer fields and IconNum are bound as plain integers with no range check
        // in this class.
        stmt.bindLong(6, value.getRelayMode());
        stmt.bindLong(7, value.getPulseTimeValue());
        stmt.bindLong(8, value.getSecondTimer());
        stmt.bindLong(9, value.getIconNum());
        stmt.bindLong(10, value.getMinuteTimer());
        stmt.bindLong(11, value.getHourTimer());
        stmt.bindLong(12, value.getRemainMinuteTimer());
        stmt.bindLong(13, value.getRemainHourTimer());
        // Each of the six String columns takes this null branch, so a model with no nickname
        // stores NULL in the column.
        if (value.getNicknameRelay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNicknameRelay());
        }
        if (value.getBinaryRelay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBinaryRelay());
        }
        if (value.getBinaryPulse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBinaryPulse());
        }
        if (value.getBinaryHour() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBinaryHour());
        }
        if (value.getBinaryMinute() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBinaryMinute());
        }
        if (value.getBinarySecond() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBinarySecond());
        }
        // Number is the column that getLastData matches against its relayNum argument.
        stmt.bindLong(20, value.getNumber());
      }
    };
    this.__deletionAdapterOfRelaySettingModel = new EntityDeletionOrUpdateAdapter<RelaySettingModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `RelaySetting` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelaySettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRelaySettingModel = new EntityDeletionOrUpdateAdapter<RelaySettingModel>(__db) {
      @Override
      protected String createQuery() {
        // Id appears both in SET and in WHERE, and both take the model's Id, so the matched row
        // keeps its key while every other column is overwritten. A model whose Id has no row
        // changes nothing.
        return "UPDATE OR ABORT `RelaySetting` SET `Id` = ?,`DeviceId` = ?,`NotSupportRelay` = ?,`ChangedItem` = ?,`RelayStatus` = ?,`RelayMode` = ?,`PulseTimeValue` = ?,`SecondTimer` = ?,`IconNum` = ?,`MinuteTimer` = ?,`HourTimer` = ?,`RemainMinuteTimer` = ?,`RemainHourTimer` = ?,`NicknameRelay` = ?,`BinaryRelay` = ?,`BinaryPulse` = ?,`BinaryHour` = ?,`BinaryMinute` = ?,`BinarySecond` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelaySettingModel value) {
        // Indexes 1 to 20 repeat the insert binding order exactly; only index 21 is extra.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        final int _tmp;
        _tmp = value.isNotSupportRelay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChangedItem() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRelayStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getRelayMode());
        stmt.bindLong(7, value.getPulseTimeValue());
        stmt.bindLong(8, value.getSecondTimer());
        stmt.bindLong(9, value.getIconNum());
        stmt.bindLong(10, value.getMinuteTimer());
        stmt.bindLong(11, value.getHourTimer());
        stmt.bindLong(12, value.getRemainMinuteTimer());
        stmt.bindLong(13, value.getRemainHourTimer());
        if (value.getNicknameRelay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNicknameRelay());
        }
        if (value.getBinaryRelay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBinaryRelay());
        }
        if (value.getBinaryPulse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBinaryPulse());
        }
        if (value.getBinaryHour() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBinaryHour());
        }
        if (value.getBinaryMinute() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBinaryMinute());
        }
        if (value.getBinarySecond() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBinarySecond());
        }
        stmt.bindLong(20, value.getNumber());
        // This twenty-first value fills the WHERE clause; if it were left unbound, SQLite would
        // compare Id with NULL and update no row.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the rows of every device are reset, not just those of one
        // device.
        final String _query = "UPDATE RelaySetting SET ChangedItem = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RelaySetting WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final RelaySettingModel smsModel) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelaySettingModel.insert(smsModel);
      // Marks the work for commit; if insert throws, this line is skipped and endTransaction rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final RelaySettingModel smsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose Id matches no row deletes nothing and still commits.
      __deletionAdapterOfRelaySettingModel.handle(smsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final RelaySettingModel smsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelaySettingModel.handle(smsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllIsChangeFalse() {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the compiled statement, and release in the outer finally gives it back so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsChangeFalse.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows returned here is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the statement is returned even if the transaction
      // fails.
      __preparedStmtOfSetAllIsChangeFalse.release(_stmt);
    }
  }

  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // DeviceId is bound on every call, replacing whatever value the previous caller bound.
    _stmt.bindLong(_argIndex, DeviceId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row of the device in one statement, for example all relays stored for
        // DeviceId 3.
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
  public List<RelaySettingModel> getAllData(final int DeviceId) {
    final String _sql = "SELECT * FROM RelaySetting Where DeviceId LIKE ? ";
    // Takes a pooled query object with 1 argument slot; release in the finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used directly rather than copied, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of yielding a wrong value later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNotSupportRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "NotSupportRelay");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfRelayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RelayStatus");
      final int _cursorIndexOfRelayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "RelayMode");
      final int _cursorIndexOfPulseTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PulseTimeValue");
      final int _cursorIndexOfSecondTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondTimer");
      final int _cursorIndexOfIconNum = CursorUtil.getColumnIndexOrThrow(_cursor, "IconNum");
      final int _cursorIndexOfMinuteTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "MinuteTimer");
      final int _cursorIndexOfHourTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "HourTimer");
      final int _cursorIndexOfRemainMinuteTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "RemainMinuteTimer");
      final int _cursorIndexOfRemainHourTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "RemainHourTimer");
      final int _cursorIndexOfNicknameRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "NicknameRelay");
      final int _cursorIndexOfBinaryRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryRelay");
      final int _cursorIndexOfBinaryPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryPulse");
      final int _cursorIndexOfBinaryHour = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryHour");
      final int _cursorIndexOfBinaryMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryMinute");
      final int _cursorIndexOfBinarySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "BinarySecond");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      // The list is sized to the row count up front; when no row matches, the loop never runs and
      // an empty list, not null, is returned.
      final List<RelaySettingModel> _result = new ArrayList<RelaySettingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelaySettingModel _item;
        _item = new RelaySettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final boolean _tmpNotSupportRelay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotSupportRelay);
        // Any non-zero stored value reads as true, so a stored 2 would also give true.
        _tmpNotSupportRelay = _tmp != 0;
        _item.setNotSupportRelay(_tmpNotSupportRelay);
        final boolean _tmpChangedItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_1 != 0;
        _item.setChangedItem(_tmpChangedItem);
        final boolean _tmpRelayStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRelayStatus);
        _tmpRelayStatus = _tmp_2 != 0;
        _item.setRelayStatus(_tmpRelayStatus);
        final int _tmpRelayMode;
        _tmpRelayMode = _cursor.getInt(_cursorIndexOfRelayMode);
        _item.setRelayMode(_tmpRelayMode);
        final int _tmpPulseTimeValue;
        _tmpPulseTimeValue = _cursor.getInt(_cursorIndexOfPulseTimeValue);
        _item.setPulseTimeValue(_tmpPulseTimeValue);
        final int _tmpSecondTimer;
        _tmpSecondTimer = _cursor.getInt(_cursorIndexOfSecondTimer);
        _item.setSecondTimer(_tmpSecondTimer);
        final int _tmpIconNum;
        _tmpIconNum = _cursor.getInt(_cursorIndexOfIconNum);
        _item.setIconNum(_tmpIconNum);
        final int _tmpMinuteTimer;
        _tmpMinuteTimer = _cursor.getInt(_cursorIndexOfMinuteTimer);
        _item.setMinuteTimer(_tmpMinuteTimer);
        final int _tmpHourTimer;
        _tmpHourTimer = _cursor.getInt(_cursorIndexOfHourTimer);
        _item.setHourTimer(_tmpHourTimer);
        final int _tmpRemainMinuteTimer;
        _tmpRemainMinuteTimer = _cursor.getInt(_cursorIndexOfRemainMinuteTimer);
        _item.setRemainMinuteTimer(_tmpRemainMinuteTimer);
        final int _tmpRemainHourTimer;
        _tmpRemainHourTimer = _cursor.getInt(_cursorIndexOfRemainHourTimer);
        _item.setRemainHourTimer(_tmpRemainHourTimer);
        final String _tmpNicknameRelay;
        // Each String column is tested for NULL first, and a NULL column is then set on the model
        // as null.
        if (_cursor.isNull(_cursorIndexOfNicknameRelay)) {
          _tmpNicknameRelay = null;
        } else {
          _tmpNicknameRelay = _cursor.getString(_cursorIndexOfNicknameRelay);
        }
        _item.setNicknameRelay(_tmpNicknameRelay);
        final String _tmpBinaryRelay;
        if (_cursor.isNull(_cursorIndexOfBinaryRelay)) {
          _tmpBinaryRelay = null;
        } else {
          _tmpBinaryRelay = _cursor.getString(_cursorIndexOfBinaryRelay);
        }
        _item.setBinaryRelay(_tmpBinaryRelay);
        final String _tmpBinaryPulse;
        if (_cursor.isNull(_cursorIndexOfBinaryPulse)) {
          _tmpBinaryPulse = null;
        } else {
          _tmpBinaryPulse = _cursor.getString(_cursorIndexOfBinaryPulse);
        }
        _item.setBinaryPulse(_tmpBinaryPulse);
        final String _tmpBinaryHour;
        if (_cursor.isNull(_cursorIndexOfBinaryHour)) {
          _tmpBinaryHour = null;
        } else {
          _tmpBinaryHour = _cursor.getString(_cursorIndexOfBinaryHour);
        }
        _item.setBinaryHour(_tmpBinaryHour);
        final String _tmpBinaryMinute;
        if (_cursor.isNull(_cursorIndexOfBinaryMinute)) {
          _tmpBinaryMinute = null;
        } else {
          _tmpBinaryMinute = _cursor.getString(_cursorIndexOfBinaryMinute);
        }
        _item.setBinaryMinute(_tmpBinaryMinute);
        final String _tmpBinarySecond;
        if (_cursor.isNull(_cursorIndexOfBinarySecond)) {
          _tmpBinarySecond = null;
        } else {
          _tmpBinarySecond = _cursor.getString(_cursorIndexOfBinarySecond);
        }
        _item.setBinarySecond(_tmpBinarySecond);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, and both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RelaySettingModel getLastData(final int DeviceId, final int relayNum) {
    // LIMIT 1 has no ORDER BY, so when several rows share this DeviceId and Number, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM RelaySetting Where DeviceId = ? AND Number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The two slots are filled in placeholder order: DeviceId first, then relayNum.
    _statement.bindLong(_argIndex, DeviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relayNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfNotSupportRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "NotSupportRelay");
      final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedItem");
      final int _cursorIndexOfRelayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RelayStatus");
      final int _cursorIndexOfRelayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "RelayMode");
      final int _cursorIndexOfPulseTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PulseTimeValue");
      final int _cursorIndexOfSecondTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondTimer");
      final int _cursorIndexOfIconNum = CursorUtil.getColumnIndexOrThrow(_cursor, "IconNum");
      final int _cursorIndexOfMinuteTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "MinuteTimer");
      final int _cursorIndexOfHourTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "HourTimer");
      final int _cursorIndexOfRemainMinuteTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "RemainMinuteTimer");
      final int _cursorIndexOfRemainHourTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "RemainHourTimer");
      final int _cursorIndexOfNicknameRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "NicknameRelay");
      final int _cursorIndexOfBinaryRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryRelay");
      final int _cursorIndexOfBinaryPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryPulse");
      final int _cursorIndexOfBinaryHour = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryHour");
      final int _cursorIndexOfBinaryMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryMinute");
      final int _cursorIndexOfBinarySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "BinarySecond");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final RelaySettingModel _result;
      // moveToFirst is false when no row matches; otherwise the model is built only from that
      // first row.
      if(_cursor.moveToFirst()) {
        _result = new RelaySettingModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final boolean _tmpNotSupportRelay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotSupportRelay);
        _tmpNotSupportRelay = _tmp != 0;
        _result.setNotSupportRelay(_tmpNotSupportRelay);
        final boolean _tmpChangedItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
        _tmpChangedItem = _tmp_1 != 0;
        _result.setChangedItem(_tmpChangedItem);
        final boolean _tmpRelayStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRelayStatus);
        _tmpRelayStatus = _tmp_2 != 0;
        _result.setRelayStatus(_tmpRelayStatus);
        final int _tmpRelayMode;
        _tmpRelayMode = _cursor.getInt(_cursorIndexOfRelayMode);
        _result.setRelayMode(_tmpRelayMode);
        final int _tmpPulseTimeValue;
        _tmpPulseTimeValue = _cursor.getInt(_cursorIndexOfPulseTimeValue);
        _result.setPulseTimeValue(_tmpPulseTimeValue);
        final int _tmpSecondTimer;
        _tmpSecondTimer = _cursor.getInt(_cursorIndexOfSecondTimer);
        _result.setSecondTimer(_tmpSecondTimer);
        final int _tmpIconNum;
        _tmpIconNum = _cursor.getInt(_cursorIndexOfIconNum);
        _result.setIconNum(_tmpIconNum);
        final int _tmpMinuteTimer;
        _tmpMinuteTimer = _cursor.getInt(_cursorIndexOfMinuteTimer);
        _result.setMinuteTimer(_tmpMinuteTimer);
        final int _tmpHourTimer;
        _tmpHourTimer = _cursor.getInt(_cursorIndexOfHourTimer);
        _result.setHourTimer(_tmpHourTimer);
        final int _tmpRemainMinuteTimer;
        _tmpRemainMinuteTimer = _cursor.getInt(_cursorIndexOfRemainMinuteTimer);
        _result.setRemainMinuteTimer(_tmpRemainMinuteTimer);
        final int _tmpRemainHourTimer;
        _tmpRemainHourTimer = _cursor.getInt(_cursorIndexOfRemainHourTimer);
        _result.setRemainHourTimer(_tmpRemainHourTimer);
        final String _tmpNicknameRelay;
        if (_cursor.isNull(_cursorIndexOfNicknameRelay)) {
          _tmpNicknameRelay = null;
        } else {
          _tmpNicknameRelay = _cursor.getString(_cursorIndexOfNicknameRelay);
        }
        _result.setNicknameRelay(_tmpNicknameRelay);
        final String _tmpBinaryRelay;
        if (_cursor.isNull(_cursorIndexOfBinaryRelay)) {
          _tmpBinaryRelay = null;
        } else {
          _tmpBinaryRelay = _cursor.getString(_cursorIndexOfBinaryRelay);
        }
        _result.setBinaryRelay(_tmpBinaryRelay);
        final String _tmpBinaryPulse;
        if (_cursor.isNull(_cursorIndexOfBinaryPulse)) {
          _tmpBinaryPulse = null;
        } else {
          _tmpBinaryPulse = _cursor.getString(_cursorIndexOfBinaryPulse);
        }
        _result.setBinaryPulse(_tmpBinaryPulse);
        final String _tmpBinaryHour;
        if (_cursor.isNull(_cursorIndexOfBinaryHour)) {
          _tmpBinaryHour = null;
        } else {
          _tmpBinaryHour = _cursor.getString(_cursorIndexOfBinaryHour);
        }
        _result.setBinaryHour(_tmpBinaryHour);
        final String _tmpBinaryMinute;
        if (_cursor.isNull(_cursorIndexOfBinaryMinute)) {
          _tmpBinaryMinute = null;
        } else {
          _tmpBinaryMinute = _cursor.getString(_cursorIndexOfBinaryMinute);
        }
        _result.setBinaryMinute(_tmpBinaryMinute);
        final String _tmpBinarySecond;
        if (_cursor.isNull(_cursorIndexOfBinarySecond)) {
          _tmpBinarySecond = null;
        } else {
          _tmpBinarySecond = _cursor.getString(_cursorIndexOfBinarySecond);
        }
        _result.setBinarySecond(_tmpBinarySecond);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
      } else {
        // No matching row yields null, so callers must check the result before using it.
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
    // Rows are filtered to ChangedItem = 1 in SQL, so any returned row reads as true; the
    // lowercase changedItem still names the same column, because SQLite matches column names
    // without regard to case.
    final String _sql = "SELECT ChangedItem FROM RelaySetting Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is the only selected column, so no lookup by name is needed.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No matching row is reported as false, whether the device has rows that are all unchanged
        // or no rows at all.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps to an integer or String column, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
