/*
 * Stores and reads rows of the LastSystemState table as LastSystemStateModel objects through Room.
 * Whole-entity insert, update and delete find rows by Id, while the partial updates, the bulk
 * delete and both lookups find rows by DeviceId. The constructor builds every adapter and shared
 * statement once, against the database it is given. Each write method checks the calling context,
 * opens a transaction, runs one statement, marks success and ends the transaction in a finally
 * block. Each read maps the first matching row into a new model, or returns null when no row
 * matches. Boolean fields are stored as 1 or 0, and String fields may be stored as NULL.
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

import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;

import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract LastSystemStateDao. Every method is bound to the single RoomDatabase
 * passed to the constructor, and the class keeps no state besides the prepared adapters and
 * statements. Every method blocks the calling thread until its statement has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSystemStateDao_Impl extends LastSystemStateDao {
  // Database that every adapter, shared statement and query below runs against. Each write method
  // also uses it for beginTransaction, setTransactionSuccessful and endTransaction.
  private final RoomDatabase __db;

  // Inserts one full model across all 28 columns. Its SQL wraps the Id placeholder in nullif, so
  // an Id of 0 is written as NULL.
  private final EntityInsertionAdapter<LastSystemStateModel> __insertionAdapterOfLastSystemStateModel;

  // Deletes one row chosen only by the model's Id. The model's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<LastSystemStateModel> __deletionAdapterOfLastSystemStateModel;

  // Rewrites all 28 columns of the row whose Id equals the model's Id.
  private final EntityDeletionOrUpdateAdapter<LastSystemStateModel> __updateAdapterOfLastSystemStateModel;

  // Sets ChangedAndPowerStateBinary and SystemStateNumber on every row with a given DeviceId. It
  // is used by the three-argument Update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Sets the five alarm-related columns on every row with a given DeviceId. It is used by the
  // six-argument Update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Sets the four admin/remote change columns on every row with a given DeviceId. It is used by
  // the five-argument Update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  // Deletes every row with a given DeviceId. It is used by Delete(int).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only creates the adapter and statement objects here. Their SQL is returned by createQuery and
  // prepared against the database later, when a method first uses them.
  public LastSystemStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the column list and bind fills the 28
    // placeholders in exactly that column order.
    this.__insertionAdapterOfLastSystemStateModel = new EntityInsertionAdapter<LastSystemStateModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as an Id that already exists, abort this
        // statement and throw. nullif(?, 0) turns Id 0 into NULL. When Id is an integer primary
        // key, SQLite then picks a new key, so a model with Id 0 gets a fresh row while a model
        // with Id 7 is inserted as 7.
        return "INSERT OR ABORT INTO `LastSystemState` (`Id`,`DeviceId`,`ChangedAndPowerStateBinary`,`SystemStateNumber`,`BatteryState`,`UnableToArm`,`ForcedArm`,`ForceStateArmAway`,`ChangeStateByAdminOrRemoteBinary`,`ChangeAdminNumber`,`ChangeRemoteNumber`,`ChangeAdminOrRemoteNumber`,`LastAlarmStateBinary`,`AlarmNow`,`TriggerByZoneNumber`,`WLSNumber`,`ZoneOrWLSNumber`,`SirenStateBinary`,`SirenStatus`,`CanceledSirenByAdminNumber`,`CanceledSirenByRemoteNumber`,`CanceledSirenByAdminOrRemoteNumber`,`LastPowerAndSystemStateBinary`,`DialingStopped`,`CanceledDialingByAdminNumber`,`CanceledDialingByRemoteNumber`,`CanceledDialingByAdminOrRemoteNumber`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final LastSystemStateModel value) {
        // Placeholder indices follow the column list in createQuery: 1 is Id, 2 is DeviceId, and
        // so on up to 28 for Number. Reordering either side without the other writes values into
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        // String columns are bound as NULL when the getter returns null, because bindString is not
        // given a null value.
        if (value.getChangedAndPowerStateBinary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChangedAndPowerStateBinary());
        }
        stmt.bindLong(4, value.getSystemStateNumber());
        stmt.bindLong(5, value.getBatteryState());
        // Booleans are written as 1 for true and 0 for false. The read methods turn any non-zero
        // value back into true.
        final int _tmp;
        _tmp = value.isUnableToArm() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isForcedArm() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isForceStateArmAway() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getChangeStateByAdminOrRemoteBinary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChangeStateByAdminOrRemoteBinary());
        }
        stmt.bindLong(10, value.getChangeAdminNumber());
        stmt.bindLong(11, value.getChangeRemoteNumber());
        stmt.bindLong(12, value.getChangeAdminOrRemoteNumber());
        // Same null handling as the other String columns: a null LastAlarmStateBinary is stored as
        // SQL NULL.
        if (value.getLastAlarmStateBinary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastAlarmStateBinary());
        }
        // AlarmNow is bound at 14, directly after LastAlarmStateBinary at 13, to match the column
        // list order.
        final int _tmp_3;
        _tmp_3 = value.isAlarmNow() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.getTriggerByZoneNumber());
        stmt.bindLong(16, value.getWLSNumber());
        stmt.bindLong(17, value.getZoneOrWLSNumber());
        if (value.getSirenStateBinary() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSirenStateBinary());
        }
        final int _tmp_4;
        _tmp_4 = value.isSirenStatus() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        stmt.bindLong(20, value.getCanceledSirenByAdminNumber());
        stmt.bindLong(21, value.getCanceledSirenByRemoteNumber());
        stmt.bindLong(22, value.getCanceledSirenByAdminOrRemoteNumber());
        // LastPowerAndSystemStateBinary goes to placeholder 23. A null value is stored as NULL,
        // not as an empty string.
        if (value.getLastPowerAndSystemStateBinary() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastPowerAndSystemStateBinary());
        }
        final int _tmp_5;
        _tmp_5 = value.isDialingStopped() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        stmt.bindLong(25, value.getCanceledDialingByAdminNumber());
        stmt.bindLong(26, value.getCanceledDialingByRemoteNumber());
        stmt.bindLong(27, value.getCanceledDialingByAdminOrRemoteNumber());
        // Number is the 28th and last column. The count of bind calls must match the 28
        // placeholders in the VALUES list.
        stmt.bindLong(28, value.getNumber());
      }
    };
    // Anonymous delete adapter. It only needs the entity's key, so bind reads nothing but getId.
    this.__deletionAdapterOfLastSystemStateModel = new EntityDeletionOrUpdateAdapter<LastSystemStateModel>(__db) {
      @Override
      protected String createQuery() {
        // Deletes at most the row with that Id. If no row has it, the statement changes nothing
        // and raises no error.
        return "DELETE FROM `LastSystemState` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final LastSystemStateModel value) {
        // The model's Id fills the only placeholder. A model with Id 0 that was never stored
        // deletes nothing unless a row actually has Id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Anonymous update adapter. It binds the same 28 values as the insert and then the Id once
    // more for the WHERE clause.
    this.__updateAdapterOfLastSystemStateModel = new EntityDeletionOrUpdateAdapter<LastSystemStateModel>(__db) {
      @Override
      protected String createQuery() {
        // Id appears both in SET and in WHERE, and both are bound from getId. The row is therefore
        // rewritten in place and keeps its key. OR ABORT throws on a constraint conflict instead
        // of skipping the row.
        return "UPDATE OR ABORT `LastSystemState` SET `Id` = ?,`DeviceId` = ?,`ChangedAndPowerStateBinary` = ?,`SystemStateNumber` = ?,`BatteryState` = ?,`UnableToArm` = ?,`ForcedArm` = ?,`ForceStateArmAway` = ?,`ChangeStateByAdminOrRemoteBinary` = ?,`ChangeAdminNumber` = ?,`ChangeRemoteNumber` = ?,`ChangeAdminOrRemoteNumber` = ?,`LastAlarmStateBinary` = ?,`AlarmNow` = ?,`TriggerByZoneNumber` = ?,`WLSNumber` = ?,`ZoneOrWLSNumber` = ?,`SirenStateBinary` = ?,`SirenStatus` = ?,`CanceledSirenByAdminNumber` = ?,`CanceledSirenByRemoteNumber` = ?,`CanceledSirenByAdminOrRemoteNumber` = ?,`LastPowerAndSystemStateBinary` = ?,`DialingStopped` = ?,`CanceledDialingByAdminNumber` = ?,`CanceledDialingByRemoteNumber` = ?,`CanceledDialingByAdminOrRemoteNumber` = ?,`Number` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final LastSystemStateModel value) {
        // Placeholders 1 to 28 repeat the insert binding order exactly. The only extra placeholder
        // is the WHERE Id at 29.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        if (value.getChangedAndPowerStateBinary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChangedAndPowerStateBinary());
        }
        stmt.bindLong(4, value.getSystemStateNumber());
        stmt.bindLong(5, value.getBatteryState());
        // Same 1/0 boolean encoding as the insert, so a row written by either path reads back
        // identically.
        final int _tmp;
        _tmp = value.isUnableToArm() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isForcedArm() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isForceStateArmAway() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getChangeStateByAdminOrRemoteBinary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChangeStateByAdminOrRemoteBinary());
        }
        stmt.bindLong(10, value.getChangeAdminNumber());
        stmt.bindLong(11, value.getChangeRemoteNumber());
        stmt.bindLong(12, value.getChangeAdminOrRemoteNumber());
        if (value.getLastAlarmStateBinary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastAlarmStateBinary());
        }
        final int _tmp_3;
        _tmp_3 = value.isAlarmNow() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.getTriggerByZoneNumber());
        stmt.bindLong(16, value.getWLSNumber());
        stmt.bindLong(17, value.getZoneOrWLSNumber());
        // SirenStateBinary uses the same null check as the other String columns, binding NULL when
        // the getter returns null.
        if (value.getSirenStateBinary() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSirenStateBinary());
        }
        final int _tmp_4;
        _tmp_4 = value.isSirenStatus() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        stmt.bindLong(20, value.getCanceledSirenByAdminNumber());
        stmt.bindLong(21, value.getCanceledSirenByRemoteNumber());
        stmt.bindLong(22, value.getCanceledSirenByAdminOrRemoteNumber());
        if (value.getLastPowerAndSystemStateBinary() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastPowerAndSystemStateBinary());
        }
        final int _tmp_5;
        _tmp_5 = value.isDialingStopped() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        stmt.bindLong(25, value.getCanceledDialingByAdminNumber());
        stmt.bindLong(26, value.getCanceledDialingByRemoteNumber());
        stmt.bindLong(27, value.getCanceledDialingByAdminOrRemoteNumber());
        stmt.bindLong(28, value.getNumber());
        // The WHERE placeholder reads getId again. If no row has this Id, the update changes
        // nothing and returns without error.
        stmt.bindLong(29, value.getId());
      }
    };
    // Shared statements let repeated calls reuse one prepared statement while it is not in use.
    // createQuery is consulted when a statement has to be prepared.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row for that DeviceId, not just one. The lowercase table name still
        // matches LastSystemState because SQLite table and column names are not case-sensitive.
        final String _query = "UPDATE lastsystemstate SET  ChangedAndPowerStateBinary = ?, SystemStateNumber= ? WHERE DeviceId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ZoneORWLSNumber refers to the same column as ZoneOrWLSNumber elsewhere, because SQLite
        // compares column names without regard to case. Placeholder 6 is the DeviceId in the WHERE
        // clause.
        final String _query = "UPDATE lastsystemstate SET  LastAlarmStateBinary = ?,  AlarmNow= ?,   TriggerByZoneNumber= ?,  WLSNumber = ?,  ZoneORWLSNumber= ?  WHERE DeviceId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are the four change columns in the order written. Placeholder 5 is
        // the DeviceId filter.
        final String _query = "UPDATE lastsystemstate SET  ChangeStateByAdminOrRemoteBinary = ?,  ChangeAdminNumber= ?,   ChangeRemoteNumber= ?,  ChangeAdminOrRemoteNumber = ?  WHERE DeviceId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows whose DeviceId matches, however many there are. If none match, nothing
        // happens.
        final String _query = "DELETE FROM LastSystemState WHERE DeviceId = ?";
        return _query;
      }
    };
  }

  // Inserts one model inside its own transaction. A constraint conflict throws out of this method
  // after the transaction has been rolled back.
  @Override
  public void Insert(final LastSystemStateModel lastSystemStateModel) {
    // Room throws here if the call is made while a suspending transaction is active on this
    // thread. A blocking DAO call must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when insert returns normally. endTransaction in the
    // finally block then commits, or rolls back if insert threw.
    try {
      __insertionAdapterOfLastSystemStateModel.insert(lastSystemStateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the model's Id, in a transaction shaped like Insert.
  @Override
  public void Delete(final LastSystemStateModel lastSystemStateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this void method discards. Callers cannot
      // tell whether a row existed.
      __deletionAdapterOfLastSystemStateModel.handle(lastSystemStateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the model's Id. Fields the caller did not fill are
  // written with the model's defaults, such as null or 0.
  @Override
  public void Update(final LastSystemStateModel lastSystemStateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with Delete, the affected-row count from handle is dropped. Updating a model whose Id
      // is not stored silently does nothing.
      __updateAdapterOfLastSystemStateModel.handle(lastSystemStateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Partial update keyed by DeviceId that leaves all other columns untouched. DeviceId is the last
  // parameter here but the first in the other two partial updates.
  @Override
  public void Update(final String ChangedAndPowerStateBinary, final int SystemStateNumber,
      final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one when another
    // call holds it. release in the outer finally gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Indices follow the placeholder order in the SQL, not the parameter order. DeviceId is
    // therefore bound last, at 3.
    int _argIndex = 1;
    // A null ChangedAndPowerStateBinary is stored as SQL NULL.
    if (ChangedAndPowerStateBinary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ChangedAndPowerStateBinary);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, SystemStateNumber);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, DeviceId);
    // The statement runs inside its own transaction. The outer try ensures the statement is
    // released even if execution or endTransaction throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows changed; that count is ignored. A DeviceId
        // with no row simply updates nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // DeviceId comes first in this signature but fills placeholder 6, the last one, because the
  // WHERE clause follows the SET list.
  @Override
  public void Update(final int DeviceId, final String LastAlarmStateBinary,
      final boolean AlarmNow, final int TriggerByZoneNumber, final int WLSNumber,
      final int ZoneORWLSNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    if (LastAlarmStateBinary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, LastAlarmStateBinary);
    }
    _argIndex = 2;
    // AlarmNow is encoded as 1 or 0, matching how the entity adapters store it.
    final int _tmp = AlarmNow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, TriggerByZoneNumber);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, WLSNumber);
    _argIndex = 5;
    // ZoneORWLSNumber fills placeholder 5. For example, the call Update(7, "0101", true, 3, 0, 3)
    // writes "0101", 1, 3, 0 and 3 into the five columns of every row with DeviceId 7.
    _stmt.bindLong(_argIndex, ZoneORWLSNumber);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, DeviceId);
    // Same ordering as the other partial updates: bind first, then run inside a transaction, then
    // release in the finally block.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Partial update of the admin/remote change columns for every row with the given DeviceId. All
  // other columns keep their values.
  @Override
  public void Update(final int DeviceId, final String ChangeStateByAdminOrRemoteBinary,
      final int ChangeAdminNumber, final int ChangeRemoteNumber,
      final int ChangeAdminOrRemoteNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
    // A null ChangeStateByAdminOrRemoteBinary clears the column to NULL, not to an empty string.
    int _argIndex = 1;
    if (ChangeStateByAdminOrRemoteBinary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ChangeStateByAdminOrRemoteBinary);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ChangeAdminNumber);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ChangeRemoteNumber);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ChangeAdminOrRemoteNumber);
    // DeviceId fills placeholder 5, the WHERE filter, even though it is the first parameter.
    _argIndex = 5;
    _stmt.bindLong(_argIndex, DeviceId);
    try {
      __db.beginTransaction();
      try {
        // Rows matching the DeviceId are changed together in one transaction. If none match, the
        // call completes without effect.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_2.release(_stmt);
    }
  }

  // Removes every row for the device in one statement. The entity-based Delete removes only a
  // single Id.
  @Override
  public void Delete(final int DeviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The statement's only placeholder is the DeviceId in the WHERE clause.
    _stmt.bindLong(_argIndex, DeviceId);
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded, so deleting an unknown DeviceId is not reported.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns one row for the device, or null. The filter uses LIKE, so SQLite compares the text
  // forms of the values. Since an integer argument has no % or _ wildcards, 7 matches a stored 7
  // but not 17 or 70.
  @Override
  public LastSystemStateModel GetLastSystemStateModel(final int DeviceId) {
    // With no ORDER BY, LIMIT 1 leaves it unspecified which row comes back when several rows share
    // the DeviceId.
    final String _sql = "SELECT * FROM LastSystemState Where DeviceId LIKE ? LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor directly rather than a copied one, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each getColumnIndexOrThrow throws if SELECT * does not return that column. The model's
      // fields and the table's columns must stay in step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfChangedAndPowerStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedAndPowerStateBinary");
      final int _cursorIndexOfSystemStateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemStateNumber");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BatteryState");
      final int _cursorIndexOfUnableToArm = CursorUtil.getColumnIndexOrThrow(_cursor, "UnableToArm");
      final int _cursorIndexOfForcedArm = CursorUtil.getColumnIndexOrThrow(_cursor, "ForcedArm");
      final int _cursorIndexOfForceStateArmAway = CursorUtil.getColumnIndexOrThrow(_cursor, "ForceStateArmAway");
      final int _cursorIndexOfChangeStateByAdminOrRemoteBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeStateByAdminOrRemoteBinary");
      final int _cursorIndexOfChangeAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAdminNumber");
      final int _cursorIndexOfChangeRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeRemoteNumber");
      final int _cursorIndexOfChangeAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAdminOrRemoteNumber");
      final int _cursorIndexOfLastAlarmStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAlarmStateBinary");
      final int _cursorIndexOfAlarmNow = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmNow");
      final int _cursorIndexOfTriggerByZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggerByZoneNumber");
      final int _cursorIndexOfWLSNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "WLSNumber");
      final int _cursorIndexOfZoneOrWLSNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneOrWLSNumber");
      final int _cursorIndexOfSirenStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "SirenStateBinary");
      final int _cursorIndexOfSirenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SirenStatus");
      final int _cursorIndexOfCanceledSirenByAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByAdminNumber");
      final int _cursorIndexOfCanceledSirenByRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByRemoteNumber");
      final int _cursorIndexOfCanceledSirenByAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByAdminOrRemoteNumber");
      final int _cursorIndexOfLastPowerAndSystemStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "LastPowerAndSystemStateBinary");
      final int _cursorIndexOfDialingStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "DialingStopped");
      final int _cursorIndexOfCanceledDialingByAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByAdminNumber");
      final int _cursorIndexOfCanceledDialingByRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByRemoteNumber");
      final int _cursorIndexOfCanceledDialingByAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByAdminOrRemoteNumber");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final LastSystemStateModel _result;
      // moveToFirst fails on an empty result, which is the only way the method returns null.
      // Otherwise a new model is filled from the first row.
      if(_cursor.moveToFirst()) {
        _result = new LastSystemStateModel();
        final int _tmpId;
        // Integer columns are read with getInt into the model's int fields, in the same column set
        // the insert writes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpChangedAndPowerStateBinary;
        // String columns are checked with isNull first, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfChangedAndPowerStateBinary)) {
          _tmpChangedAndPowerStateBinary = null;
        } else {
          _tmpChangedAndPowerStateBinary = _cursor.getString(_cursorIndexOfChangedAndPowerStateBinary);
        }
        _result.setChangedAndPowerStateBinary(_tmpChangedAndPowerStateBinary);
        final int _tmpSystemStateNumber;
        _tmpSystemStateNumber = _cursor.getInt(_cursorIndexOfSystemStateNumber);
        _result.setSystemStateNumber(_tmpSystemStateNumber);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        _result.setBatteryState(_tmpBatteryState);
        final boolean _tmpUnableToArm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnableToArm);
        // Any non-zero stored value counts as true, for example 1 or 2. Only 0 gives false.
        _tmpUnableToArm = _tmp != 0;
        _result.setUnableToArm(_tmpUnableToArm);
        final boolean _tmpForcedArm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForcedArm);
        _tmpForcedArm = _tmp_1 != 0;
        _result.setForcedArm(_tmpForcedArm);
        final boolean _tmpForceStateArmAway;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfForceStateArmAway);
        _tmpForceStateArmAway = _tmp_2 != 0;
        _result.setForceStateArmAway(_tmpForceStateArmAway);
        final String _tmpChangeStateByAdminOrRemoteBinary;
        if (_cursor.isNull(_cursorIndexOfChangeStateByAdminOrRemoteBinary)) {
          _tmpChangeStateByAdminOrRemoteBinary = null;
        } else {
          _tmpChangeStateByAdminOrRemoteBinary = _cursor.getString(_cursorIndexOfChangeStateByAdminOrRemoteBinary);
        }
        _result.setChangeStateByAdminOrRemoteBinary(_tmpChangeStateByAdminOrRemoteBinary);
        final int _tmpChangeAdminNumber;
        _tmpChangeAdminNumber = _cursor.getInt(_cursorIndexOfChangeAdminNumber);
        _result.setChangeAdminNumber(_tmpChangeAdminNumber);
        final int _tmpChangeRemoteNumber;
        _tmpChangeRemoteNumber = _cursor.getInt(_cursorIndexOfChangeRemoteNumber);
        _result.setChangeRemoteNumber(_tmpChangeRemoteNumber);
        final int _tmpChangeAdminOrRemoteNumber;
        _tmpChangeAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfChangeAdminOrRemoteNumber);
        _result.setChangeAdminOrRemoteNumber(_tmpChangeAdminOrRemoteNumber);
        final String _tmpLastAlarmStateBinary;
        if (_cursor.isNull(_cursorIndexOfLastAlarmStateBinary)) {
          _tmpLastAlarmStateBinary = null;
        } else {
          _tmpLastAlarmStateBinary = _cursor.getString(_cursorIndexOfLastAlarmStateBinary);
        }
        _result.setLastAlarmStateBinary(_tmpLastAlarmStateBinary);
        final boolean _tmpAlarmNow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmNow);
        // AlarmNow uses the same non-zero test as the other booleans, so it reads back what
        // Update(int, String, boolean, ...) wrote as 1 or 0.
        _tmpAlarmNow = _tmp_3 != 0;
        _result.setAlarmNow(_tmpAlarmNow);
        final int _tmpTriggerByZoneNumber;
        _tmpTriggerByZoneNumber = _cursor.getInt(_cursorIndexOfTriggerByZoneNumber);
        _result.setTriggerByZoneNumber(_tmpTriggerByZoneNumber);
        final int _tmpWLSNumber;
        _tmpWLSNumber = _cursor.getInt(_cursorIndexOfWLSNumber);
        _result.setWLSNumber(_tmpWLSNumber);
        final int _tmpZoneOrWLSNumber;
        _tmpZoneOrWLSNumber = _cursor.getInt(_cursorIndexOfZoneOrWLSNumber);
        _result.setZoneOrWLSNumber(_tmpZoneOrWLSNumber);
        final String _tmpSirenStateBinary;
        if (_cursor.isNull(_cursorIndexOfSirenStateBinary)) {
          _tmpSirenStateBinary = null;
        } else {
          _tmpSirenStateBinary = _cursor.getString(_cursorIndexOfSirenStateBinary);
        }
        _result.setSirenStateBinary(_tmpSirenStateBinary);
        final boolean _tmpSirenStatus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSirenStatus);
        _tmpSirenStatus = _tmp_4 != 0;
        _result.setSirenStatus(_tmpSirenStatus);
        final int _tmpCanceledSirenByAdminNumber;
        _tmpCanceledSirenByAdminNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByAdminNumber);
        _result.setCanceledSirenByAdminNumber(_tmpCanceledSirenByAdminNumber);
        final int _tmpCanceledSirenByRemoteNumber;
        _tmpCanceledSirenByRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByRemoteNumber);
        _result.setCanceledSirenByRemoteNumber(_tmpCanceledSirenByRemoteNumber);
        final int _tmpCanceledSirenByAdminOrRemoteNumber;
        _tmpCanceledSirenByAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByAdminOrRemoteNumber);
        _result.setCanceledSirenByAdminOrRemoteNumber(_tmpCanceledSirenByAdminOrRemoteNumber);
        final String _tmpLastPowerAndSystemStateBinary;
        // A NULL LastPowerAndSystemStateBinary, for example from an insert with that field unset,
        // comes back as null.
        if (_cursor.isNull(_cursorIndexOfLastPowerAndSystemStateBinary)) {
          _tmpLastPowerAndSystemStateBinary = null;
        } else {
          _tmpLastPowerAndSystemStateBinary = _cursor.getString(_cursorIndexOfLastPowerAndSystemStateBinary);
        }
        _result.setLastPowerAndSystemStateBinary(_tmpLastPowerAndSystemStateBinary);
        final boolean _tmpDialingStopped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDialingStopped);
        _tmpDialingStopped = _tmp_5 != 0;
        _result.setDialingStopped(_tmpDialingStopped);
        final int _tmpCanceledDialingByAdminNumber;
        _tmpCanceledDialingByAdminNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByAdminNumber);
        _result.setCanceledDialingByAdminNumber(_tmpCanceledDialingByAdminNumber);
        final int _tmpCanceledDialingByRemoteNumber;
        _tmpCanceledDialingByRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByRemoteNumber);
        _result.setCanceledDialingByRemoteNumber(_tmpCanceledDialingByRemoteNumber);
        final int _tmpCanceledDialingByAdminOrRemoteNumber;
        _tmpCanceledDialingByAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByAdminOrRemoteNumber);
        _result.setCanceledDialingByAdminOrRemoteNumber(_tmpCanceledDialingByAdminOrRemoteNumber);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        // Number is the last field filled. After it, the model holds every column of the row.
        _result.setNumber(_tmpNumber);
      } else {
        _result = null;
      }
      // The model is returned before the finally block closes the cursor. All values are copied
      // out of the cursor by then.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in a finally block frees both even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as GetLastSystemStateModel, but it filters with exact integer equality instead of
  // LIKE. It also returns null when no row has the DeviceId.
  @Override
  public LastSystemStateModel getLastData(final int DeviceId) {
    // With =, a stored integer DeviceId matches only the identical number. As above, LIMIT 1
    // without ORDER BY picks an unspecified row among duplicates.
    final String _sql = "SELECT * FROM LastSystemState Where DeviceId = ? LIMIT 1";
    // The pooled query object is held until the finally block releases it, so each call acquires
    // its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DeviceId);
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction; the method only reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
      final int _cursorIndexOfChangedAndPowerStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangedAndPowerStateBinary");
      final int _cursorIndexOfSystemStateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SystemStateNumber");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BatteryState");
      final int _cursorIndexOfUnableToArm = CursorUtil.getColumnIndexOrThrow(_cursor, "UnableToArm");
      final int _cursorIndexOfForcedArm = CursorUtil.getColumnIndexOrThrow(_cursor, "ForcedArm");
      final int _cursorIndexOfForceStateArmAway = CursorUtil.getColumnIndexOrThrow(_cursor, "ForceStateArmAway");
      final int _cursorIndexOfChangeStateByAdminOrRemoteBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeStateByAdminOrRemoteBinary");
      final int _cursorIndexOfChangeAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAdminNumber");
      final int _cursorIndexOfChangeRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeRemoteNumber");
      final int _cursorIndexOfChangeAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAdminOrRemoteNumber");
      final int _cursorIndexOfLastAlarmStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAlarmStateBinary");
      final int _cursorIndexOfAlarmNow = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmNow");
      final int _cursorIndexOfTriggerByZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggerByZoneNumber");
      final int _cursorIndexOfWLSNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "WLSNumber");
      final int _cursorIndexOfZoneOrWLSNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ZoneOrWLSNumber");
      final int _cursorIndexOfSirenStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "SirenStateBinary");
      final int _cursorIndexOfSirenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SirenStatus");
      final int _cursorIndexOfCanceledSirenByAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByAdminNumber");
      final int _cursorIndexOfCanceledSirenByRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByRemoteNumber");
      final int _cursorIndexOfCanceledSirenByAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledSirenByAdminOrRemoteNumber");
      final int _cursorIndexOfLastPowerAndSystemStateBinary = CursorUtil.getColumnIndexOrThrow(_cursor, "LastPowerAndSystemStateBinary");
      final int _cursorIndexOfDialingStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "DialingStopped");
      final int _cursorIndexOfCanceledDialingByAdminNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByAdminNumber");
      final int _cursorIndexOfCanceledDialingByRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByRemoteNumber");
      final int _cursorIndexOfCanceledDialingByAdminOrRemoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CanceledDialingByAdminOrRemoteNumber");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final LastSystemStateModel _result;
      // An empty result leaves _result null. Otherwise every column of the first row is copied
      // into a new model.
      if(_cursor.moveToFirst()) {
        _result = new LastSystemStateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpChangedAndPowerStateBinary;
        if (_cursor.isNull(_cursorIndexOfChangedAndPowerStateBinary)) {
          _tmpChangedAndPowerStateBinary = null;
        } else {
          _tmpChangedAndPowerStateBinary = _cursor.getString(_cursorIndexOfChangedAndPowerStateBinary);
        }
        _result.setChangedAndPowerStateBinary(_tmpChangedAndPowerStateBinary);
        final int _tmpSystemStateNumber;
        _tmpSystemStateNumber = _cursor.getInt(_cursorIndexOfSystemStateNumber);
        _result.setSystemStateNumber(_tmpSystemStateNumber);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        _result.setBatteryState(_tmpBatteryState);
        final boolean _tmpUnableToArm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnableToArm);
        // Booleans are decoded with != 0, the inverse of the 1/0 encoding used by every write path
        // in this class.
        _tmpUnableToArm = _tmp != 0;
        _result.setUnableToArm(_tmpUnableToArm);
        final boolean _tmpForcedArm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForcedArm);
        _tmpForcedArm = _tmp_1 != 0;
        _result.setForcedArm(_tmpForcedArm);
        final boolean _tmpForceStateArmAway;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfForceStateArmAway);
        _tmpForceStateArmAway = _tmp_2 != 0;
        _result.setForceStateArmAway(_tmpForceStateArmAway);
        final String _tmpChangeStateByAdminOrRemoteBinary;
        if (_cursor.isNull(_cursorIndexOfChangeStateByAdminOrRemoteBinary)) {
          _tmpChangeStateByAdminOrRemoteBinary = null;
        } else {
          _tmpChangeStateByAdminOrRemoteBinary = _cursor.getString(_cursorIndexOfChangeStateByAdminOrRemoteBinary);
        }
        _result.setChangeStateByAdminOrRemoteBinary(_tmpChangeStateByAdminOrRemoteBinary);
        final int _tmpChangeAdminNumber;
        _tmpChangeAdminNumber = _cursor.getInt(_cursorIndexOfChangeAdminNumber);
        _result.setChangeAdminNumber(_tmpChangeAdminNumber);
        final int _tmpChangeRemoteNumber;
        _tmpChangeRemoteNumber = _cursor.getInt(_cursorIndexOfChangeRemoteNumber);
        _result.setChangeRemoteNumber(_tmpChangeRemoteNumber);
        final int _tmpChangeAdminOrRemoteNumber;
        _tmpChangeAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfChangeAdminOrRemoteNumber);
        _result.setChangeAdminOrRemoteNumber(_tmpChangeAdminOrRemoteNumber);
        final String _tmpLastAlarmStateBinary;
        if (_cursor.isNull(_cursorIndexOfLastAlarmStateBinary)) {
          _tmpLastAlarmStateBinary = null;
        } else {
          _tmpLastAlarmStateBinary = _cursor.getString(_cursorIndexOfLastAlarmStateBinary);
        }
        _result.setLastAlarmStateBinary(_tmpLastAlarmStateBinary);
        final boolean _tmpAlarmNow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmNow);
        _tmpAlarmNow = _tmp_3 != 0;
        _result.setAlarmNow(_tmpAlarmNow);
        final int _tmpTriggerByZoneNumber;
        _tmpTriggerByZoneNumber = _cursor.getInt(_cursorIndexOfTriggerByZoneNumber);
        _result.setTriggerByZoneNumber(_tmpTriggerByZoneNumber);
        final int _tmpWLSNumber;
        _tmpWLSNumber = _cursor.getInt(_cursorIndexOfWLSNumber);
        _result.setWLSNumber(_tmpWLSNumber);
        final int _tmpZoneOrWLSNumber;
        _tmpZoneOrWLSNumber = _cursor.getInt(_cursorIndexOfZoneOrWLSNumber);
        _result.setZoneOrWLSNumber(_tmpZoneOrWLSNumber);
        final String _tmpSirenStateBinary;
        // SirenStateBinary distinguishes NULL from a stored string, keeping the null written by
        // the adapters.
        if (_cursor.isNull(_cursorIndexOfSirenStateBinary)) {
          _tmpSirenStateBinary = null;
        } else {
          _tmpSirenStateBinary = _cursor.getString(_cursorIndexOfSirenStateBinary);
        }
        _result.setSirenStateBinary(_tmpSirenStateBinary);
        final boolean _tmpSirenStatus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSirenStatus);
        _tmpSirenStatus = _tmp_4 != 0;
        _result.setSirenStatus(_tmpSirenStatus);
        final int _tmpCanceledSirenByAdminNumber;
        _tmpCanceledSirenByAdminNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByAdminNumber);
        _result.setCanceledSirenByAdminNumber(_tmpCanceledSirenByAdminNumber);
        final int _tmpCanceledSirenByRemoteNumber;
        _tmpCanceledSirenByRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByRemoteNumber);
        _result.setCanceledSirenByRemoteNumber(_tmpCanceledSirenByRemoteNumber);
        final int _tmpCanceledSirenByAdminOrRemoteNumber;
        _tmpCanceledSirenByAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledSirenByAdminOrRemoteNumber);
        _result.setCanceledSirenByAdminOrRemoteNumber(_tmpCanceledSirenByAdminOrRemoteNumber);
        final String _tmpLastPowerAndSystemStateBinary;
        if (_cursor.isNull(_cursorIndexOfLastPowerAndSystemStateBinary)) {
          _tmpLastPowerAndSystemStateBinary = null;
        } else {
          _tmpLastPowerAndSystemStateBinary = _cursor.getString(_cursorIndexOfLastPowerAndSystemStateBinary);
        }
        _result.setLastPowerAndSystemStateBinary(_tmpLastPowerAndSystemStateBinary);
        final boolean _tmpDialingStopped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDialingStopped);
        _tmpDialingStopped = _tmp_5 != 0;
        _result.setDialingStopped(_tmpDialingStopped);
        final int _tmpCanceledDialingByAdminNumber;
        _tmpCanceledDialingByAdminNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByAdminNumber);
        _result.setCanceledDialingByAdminNumber(_tmpCanceledDialingByAdminNumber);
        final int _tmpCanceledDialingByRemoteNumber;
        _tmpCanceledDialingByRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByRemoteNumber);
        _result.setCanceledDialingByRemoteNumber(_tmpCanceledDialingByRemoteNumber);
        final int _tmpCanceledDialingByAdminOrRemoteNumber;
        _tmpCanceledDialingByAdminOrRemoteNumber = _cursor.getInt(_cursorIndexOfCanceledDialingByAdminOrRemoteNumber);
        _result.setCanceledDialingByAdminOrRemoteNumber(_tmpCanceledDialingByAdminOrRemoteNumber);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        // The last column copied; the model now matches the row field for field.
        _result.setNumber(_tmpNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the other query: the cursor is closed before the pooled statement is
      // released, whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps directly to an SQLite integer or text column,
  // so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
