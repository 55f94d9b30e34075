/*
 * Persists ChirpSetting rows through Room on the RoomDatabase passed to the constructor. Entity
 * adapters built once in the constructor do insert, delete by Id and full-row update, and two
 * shared statements do a table-wide reset of changedItem and a delete by DeviceId. Three query
 * methods map cursor rows back into ChirpSettingModel objects. Each write runs one statement
 * inside a transaction that it begins and ends on the shared database. Each method first asserts
 * that the caller is not inside a suspending transaction. Booleans are stored as 1 or 0, and the
 * two String columns store a null as SQL NULL.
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

import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChirpSettingDao_Impl extends ChirpSettingDao {
    /**
     * Database that every adapter, shared statement and query in this class runs against; all
     * transactions begin and end on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ChirpSettingModel> __insertionAdapterOfChirpSettingModel;

    private final EntityDeletionOrUpdateAdapter<ChirpSettingModel> __deletionAdapterOfChirpSettingModel;

    private final EntityDeletionOrUpdateAdapter<ChirpSettingModel> __updateAdapterOfChirpSettingModel;

    /**
     * Shared statements are compiled once and reused through acquire and release, so each caller
     * must release what it acquired.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetAllIsChangeFalse;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public ChirpSettingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter is used only by Insert; its bind fills the ten placeholders of the
        // query below.
        this.__insertionAdapterOfChirpSettingModel = new EntityInsertionAdapter<ChirpSettingModel>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an Id of 0 into NULL so the database assigns the key, while a
                // non-zero Id is inserted as given; OR ABORT makes a clashing Id fail the insert
                // instead of replacing the existing row.
                return "INSERT OR ABORT INTO `ChirpSetting` (`Id`,`DeviceId`,`panelSpeaker`,`changedItem`,`AlarmType`,`Volume`,`ChirpMode`,`ChirpState`,`BinaryChirpSetup`,`Number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChirpSettingModel value) {
                // Parameter positions 1 to 10 must follow the column order in createQuery; moving
                // one without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDeviceId());
                final int _tmp;
                // Boolean flags are written as 1 for true and 0 for false; the readers below treat
                // any non-zero value as true.
                _tmp = value.isPanelSpeaker() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isChangedItem() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                stmt.bindLong(5, value.getAlarmType());
                stmt.bindLong(6, value.getVolume());
                stmt.bindLong(7, value.getChirpMode());
                // A null ChirpState is stored as SQL NULL, and the readers turn that back into a
                // null String.
                if (value.getChirpState() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChirpState());
                }
                if (value.getBinaryChirpSetup() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBinaryChirpSetup());
                }
                stmt.bindLong(10, value.getNumber());
            }
        };
        // Adapter used by Delete(ChirpSettingModel); it removes at most the one row whose Id
        // matches.
        this.__deletionAdapterOfChirpSettingModel = new EntityDeletionOrUpdateAdapter<ChirpSettingModel>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched only by Id, so the other fields of the passed model play no
                // part in which row is deleted.
                return "DELETE FROM `ChirpSetting` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChirpSettingModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfChirpSettingModel = new EntityDeletionOrUpdateAdapter<ChirpSettingModel>(__db) {
            @Override
            protected String createQuery() {
                // Rewrites every column, Id included, of the row whose Id matches; a model whose
                // Id is not in the table updates nothing.
                return "UPDATE OR ABORT `ChirpSetting` SET `Id` = ?,`DeviceId` = ?,`panelSpeaker` = ?,`changedItem` = ?,`AlarmType` = ?,`Volume` = ?,`ChirpMode` = ?,`ChirpState` = ?,`BinaryChirpSetup` = ?,`Number` = ? WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChirpSettingModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDeviceId());
                final int _tmp;
                _tmp = value.isPanelSpeaker() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isChangedItem() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                stmt.bindLong(5, value.getAlarmType());
                stmt.bindLong(6, value.getVolume());
                stmt.bindLong(7, value.getChirpMode());
                if (value.getChirpState() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChirpState());
                }
                if (value.getBinaryChirpSetup() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBinaryChirpSetup());
                }
                stmt.bindLong(10, value.getNumber());
                // Slot 11 is the WHERE key and takes the same Id as slot 1, so the row keeps its
                // key.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfSetAllIsChangeFalse = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears changedItem on every row of the table, across all devices, not just one
                // DeviceId.
                final String _query = "UPDATE ChirpSetting SET ChangedItem = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all chirp rows of one device; the DeviceId is bound on each call in
                // Delete(int).
                final String _query = "DELETE FROM ChirpSetting WHERE DeviceId = ?";
                return _query;
            }
        };
    }

    @Override
    public void Insert(final ChirpSettingModel chirpSettingModel) {
        // If the insert throws, for example on an Id clash, setTransactionSuccessful is skipped
        // and endTransaction in finally rolls the transaction back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChirpSettingModel.insert(chirpSettingModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Delete(final ChirpSettingModel chirpSettingModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the Id-matched DELETE; a model whose Id is absent deletes nothing.
            __deletionAdapterOfChirpSettingModel.handle(chirpSettingModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(final ChirpSettingModel chirpSettingModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with Insert, an exception here skips setTransactionSuccessful, so the finally
            // block ends the transaction without committing it.
            __updateAdapterOfChirpSettingModel.handle(chirpSettingModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setAllIsChangeFalse() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is returned even when the update or the transaction throws.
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
        // deviceId fills the only placeholder of the shared DELETE, so every row of that device
        // goes in one statement.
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
    public List<ChirpSettingModel> getAllData(final int deviceId) {
        // With no wildcard in the bound number, LIKE compares the text forms, so deviceId 5
        // matches DeviceId 5 but not 15 or 50.
        final String _sql = "SELECT * FROM ChirpSetting Where DeviceId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        __db.assertNotSuspendingTransaction();
        // The cursor and the acquired RoomSQLiteQuery are both released in finally, including when
        // a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the row loop, so a missing column
            // fails here instead of being read from a wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
            final int _cursorIndexOfPanelSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "panelSpeaker");
            final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
            final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmType");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "Volume");
            final int _cursorIndexOfChirpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ChirpMode");
            final int _cursorIndexOfChirpState = CursorUtil.getColumnIndexOrThrow(_cursor, "ChirpState");
            final int _cursorIndexOfBinaryChirpSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryChirpSetup");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            // The list is presized to the row count; no matching rows gives an empty list, never
            // null.
            final List<ChirpSettingModel> _result = new ArrayList<ChirpSettingModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChirpSettingModel _item;
                _item = new ChirpSettingModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpDeviceId;
                _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);
                final boolean _tmpPanelSpeaker;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPanelSpeaker);
                // Any non-zero stored value reads back as true, so a stored 1 or 2 both give true.
                _tmpPanelSpeaker = _tmp != 0;
                _item.setPanelSpeaker(_tmpPanelSpeaker);
                final boolean _tmpChangedItem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
                _tmpChangedItem = _tmp_1 != 0;
                _item.setChangedItem(_tmpChangedItem);
                final int _tmpAlarmType;
                _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                _item.setAlarmType(_tmpAlarmType);
                final int _tmpVolume;
                _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                _item.setVolume(_tmpVolume);
                final int _tmpChirpMode;
                _tmpChirpMode = _cursor.getInt(_cursorIndexOfChirpMode);
                _item.setChirpMode(_tmpChirpMode);
                final String _tmpChirpState;
                // SQL NULL is checked first and mapped to a Java null explicitly, matching how the
                // adapters wrote it.
                if (_cursor.isNull(_cursorIndexOfChirpState)) {
                    _tmpChirpState = null;
                } else {
                    _tmpChirpState = _cursor.getString(_cursorIndexOfChirpState);
                }
                _item.setChirpState(_tmpChirpState);
                final String _tmpBinaryChirpSetup;
                if (_cursor.isNull(_cursorIndexOfBinaryChirpSetup)) {
                    _tmpBinaryChirpSetup = null;
                } else {
                    _tmpBinaryChirpSetup = _cursor.getString(_cursorIndexOfBinaryChirpSetup);
                }
                _item.setBinaryChirpSetup(_tmpBinaryChirpSetup);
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
    public ChirpSettingModel getLastData(final int DeviceID, final int Number) {
        // Without ORDER BY, LIMIT 1 returns the first matching row in the order SQLite yields it,
        // not a row chosen by Id.
        final String _sql = "SELECT * FROM chirpsetting Where DeviceId = ? AND Number = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, DeviceID);
        _argIndex = 2;
        // Placeholders are bound by position, DeviceID first and Number second, matching their
        // order in the SQL.
        _statement.bindLong(_argIndex, Number);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
            final int _cursorIndexOfPanelSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "panelSpeaker");
            final int _cursorIndexOfChangedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "changedItem");
            final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "AlarmType");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "Volume");
            final int _cursorIndexOfChirpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ChirpMode");
            final int _cursorIndexOfChirpState = CursorUtil.getColumnIndexOrThrow(_cursor, "ChirpState");
            final int _cursorIndexOfBinaryChirpSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "BinaryChirpSetup");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            final ChirpSettingModel _result;
            // When moveToFirst fails no row matched, and the method returns null, so callers must
            // handle a null model.
            if(_cursor.moveToFirst()) {
                _result = new ChirpSettingModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpDeviceId;
                _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                _result.setDeviceId(_tmpDeviceId);
                final boolean _tmpPanelSpeaker;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPanelSpeaker);
                _tmpPanelSpeaker = _tmp != 0;
                _result.setPanelSpeaker(_tmpPanelSpeaker);
                final boolean _tmpChangedItem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfChangedItem);
                _tmpChangedItem = _tmp_1 != 0;
                _result.setChangedItem(_tmpChangedItem);
                final int _tmpAlarmType;
                _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                _result.setAlarmType(_tmpAlarmType);
                final int _tmpVolume;
                _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                _result.setVolume(_tmpVolume);
                final int _tmpChirpMode;
                _tmpChirpMode = _cursor.getInt(_cursorIndexOfChirpMode);
                _result.setChirpMode(_tmpChirpMode);
                final String _tmpChirpState;
                if (_cursor.isNull(_cursorIndexOfChirpState)) {
                    _tmpChirpState = null;
                } else {
                    _tmpChirpState = _cursor.getString(_cursorIndexOfChirpState);
                }
                _result.setChirpState(_tmpChirpState);
                final String _tmpBinaryChirpSetup;
                if (_cursor.isNull(_cursorIndexOfBinaryChirpSetup)) {
                    _tmpBinaryChirpSetup = null;
                } else {
                    _tmpBinaryChirpSetup = _cursor.getString(_cursorIndexOfBinaryChirpSetup);
                }
                _result.setBinaryChirpSetup(_tmpBinaryChirpSetup);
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
        // A row comes back only when the device has some row with changedItem = 1, so the value
        // read is 1 whenever a row exists.
        final String _sql = "SELECT ChangedItem FROM chirpsetting Where DeviceId = ?  AND changedItem = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // A device with no flagged rows, or with no rows at all, yields false.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because every column maps to an int, a boolean stored as an
     * int, or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
