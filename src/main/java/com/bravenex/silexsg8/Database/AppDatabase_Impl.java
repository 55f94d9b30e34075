/*
 * Builds the app's Room database: it creates and validates twenty-one SQLite tables, registers
 * them with Room's invalidation tracker, and hands out one lazily built DAO per table. Room calls
 * createOpenHelper when the database object is set up, and the RoomOpenHelper delegate it installs
 * then drives the file's lifecycle. On a new file it creates the tables, on a destructive
 * migration it drops them, and after migrations it compares every table's columns, foreign keys
 * and indices with the expected schema. onOpen stores the open database in the inherited mDatabase
 * and starts invalidation tracking before user callbacks run. Each DAO is built with this database
 * instance, so all DAOs share one open helper and one transaction state.
 */
package com.bravenex.silexsg8.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.DeviceDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminReportDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminReportDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminStatusDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminStatusDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmContactDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmContactDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmTypeDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmTypeDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.CallNumberDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.CallNumberDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChimeSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChimeSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChirpSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChirpSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DelayAlarmSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DelayAlarmSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DialSequenceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DialSequenceDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.LastSystemStateDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.LastSystemStateDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessageHistoryDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessageHistoryDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessagesSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessagesSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RelaySettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RelaySettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RemoteSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RemoteSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SensorSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SensorSettingDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SmsNumberDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SmsNumberDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemDateDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemDateDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemInfoDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemInfoDao_Impl;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of AppDatabase. Apart from what it inherits, its only state is the twenty-one DAO
 * fields below, and each stays null until its accessor is first called.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The volatile modifier is what makes the double-checked locking in adminReportDao work. The
   * first null check runs without the lock on any thread, and without volatile a thread could see
   * the reference before the AdminReportDao_Impl it points to is fully built. The same rule holds
   * for every DAO field in this class.
   */
  private volatile AdminReportDao _adminReportDao;

  private volatile AdminStatusDao _adminStatusDao;

  private volatile AlarmContactDao _alarmContactDao;

  private volatile AlarmTypeDao _alarmTypeDao;

  private volatile CallNumberDao _callNumberDao;

  private volatile ChimeSettingDao _chimeSettingDao;

  private volatile ChirpSettingDao _chirpSettingDao;

  private volatile DelayAlarmSettingDao _delayAlarmSettingDao;

  private volatile DialSequenceDao _dialSequenceDao;

  private volatile HardwareDao _hardwareDao;

  private volatile LastSystemStateDao _lastSystemStateDao;

  private volatile MessageHistoryDao _messageHistoryDao;

  private volatile MessagesSettingDao _messagesSettingDao;

  private volatile RelaySettingDao _relaySettingDao;

  private volatile RemoteSettingDao _remoteSettingDao;

  private volatile SmsNumberDao _smsNumberDao;

  private volatile SystemDateDao _systemDateDao;

  private volatile SystemInfoDao _systemInfoDao;

  private volatile SensorSettingDao _sensorSettingDao;

  private volatile ZoneSettingDao _zoneSettingDao;

  /**
   * Unlike the other twenty DAO types, DeviceDao comes from the parent Doa package and serves the
   * Device table, which is the one table without a DeviceId column.
   */
  private volatile DeviceDao _deviceDao;

  /**
   * Builds the helper Room uses to reach the file. It wraps a RoomOpenHelper callback, which
   * carries the schema delegate, the version and two hashes, into a SupportSQLiteOpenHelper
   * configuration and asks the factory from config to create the helper. Nothing is opened here:
   * the delegate methods run later, when a readable or writable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 6, which RoomOpenHelper compares with the file's stored
    // version to choose between create, migrate or plain open. The first hash string at the end is
    // the identity hash checked against room_master_table, and the second is the legacy hash. A
    // file whose stored hash matches neither is refused rather than used with the wrong schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs for a brand-new file, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so a table that already exists keeps its rows, but it
      // also keeps its old columns even if they differ from those written here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table except Device follows one pattern. It has an AUTOINCREMENT Id, so ids are
        // never reused after deletes, and a DeviceId INTEGER NOT NULL. No foreign key is declared,
        // so SQLite does not check DeviceId against Device. INTEGER columns are NOT NULL, while
        // every TEXT column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdminReport` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `Admin_1` INTEGER NOT NULL, `Admin_2` INTEGER NOT NULL, `Admin_3` INTEGER NOT NULL, `Admin_4` INTEGER NOT NULL, `ChangedItem` INTEGER NOT NULL, `ReportStatus` INTEGER NOT NULL, `ReportStrBinary` TEXT, `Number` INTEGER NOT NULL)");
        // AdminStatus has 17 columns: four admin flags plus four name and phone text pairs. Its
        // flags are spelled admin_1 to admin_4 and changedItem in lowercase, unlike Admin_1 and
        // ChangedItem in AdminReport. The validation map for this table has to use these exact
        // spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdminStatus` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `AdminStatusBinary` TEXT, `admin_1` INTEGER NOT NULL, `admin_2` INTEGER NOT NULL, `admin_3` INTEGER NOT NULL, `admin_4` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `AdminName_1` TEXT, `AdminName_2` TEXT, `AdminName_3` TEXT, `AdminName_4` TEXT, `AdminPhone_1` TEXT, `AdminPhone_2` TEXT, `AdminPhone_3` TEXT, `AdminPhone_4` TEXT, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmContact` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `AlarmContactStatus` INTEGER NOT NULL, `AlarmContactNickName` TEXT, `AlarmContactPhoneNumber` TEXT, `Number` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `AlarmContactBinary` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmType` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `AlarmType` INTEGER NOT NULL, `AlarmTypeBinaryString` TEXT, `ChangedItem` INTEGER NOT NULL, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallNumber` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `callNumberStatus` INTEGER NOT NULL, `Number` INTEGER NOT NULL, `CallNumberBinary` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChimeSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `delayTimeValue` INTEGER NOT NULL, `chimeMode` INTEGER NOT NULL, `openMode` INTEGER NOT NULL, `closeMode` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `bypassChime` INTEGER NOT NULL, `binaryChimeSettings` TEXT, `binaryChime2Settings` TEXT, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChirpSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `panelSpeaker` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `AlarmType` INTEGER NOT NULL, `Volume` INTEGER NOT NULL, `ChirpMode` INTEGER NOT NULL, `ChirpState` TEXT, `BinaryChirpSetup` TEXT, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DelayAlarmSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `delayAlarm` INTEGER NOT NULL, `delayAlarmStrBinary` TEXT, `changedItem` INTEGER NOT NULL, `Number` INTEGER NOT NULL)");
        // DialSequence is one of two tables without a Number column, MessageHistory being the
        // other. Its integer columns besides Id and DeviceId are changedItem and
        // DialSequenceNumber.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DialSequence` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `dialSequence` TEXT, `dialSequenceBinaryStr` TEXT, `changedItem` INTEGER NOT NULL, `DialSequenceNumber` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hardware` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `VersionName` TEXT, `hardwareVersion` TEXT, `hardwareInfoBinaryStr` TEXT, `Number` INTEGER NOT NULL, `HardwareModel` INTEGER NOT NULL, `SoftwareVersion` INTEGER NOT NULL)");
        // LastSystemState is the widest table, at 28 columns. Adding a column means changing this
        // statement and the matching map in onValidateSchema together, along with a version step
        // and a migration for existing files; otherwise validation reports a mismatch on those
        // files.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastSystemState` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `ChangedAndPowerStateBinary` TEXT, `SystemStateNumber` INTEGER NOT NULL, `BatteryState` INTEGER NOT NULL, `UnableToArm` INTEGER NOT NULL, `ForcedArm` INTEGER NOT NULL, `ForceStateArmAway` INTEGER NOT NULL, `ChangeStateByAdminOrRemoteBinary` TEXT, `ChangeAdminNumber` INTEGER NOT NULL, `ChangeRemoteNumber` INTEGER NOT NULL, `ChangeAdminOrRemoteNumber` INTEGER NOT NULL, `LastAlarmStateBinary` TEXT, `AlarmNow` INTEGER NOT NULL, `TriggerByZoneNumber` INTEGER NOT NULL, `WLSNumber` INTEGER NOT NULL, `ZoneOrWLSNumber` INTEGER NOT NULL, `SirenStateBinary` TEXT, `SirenStatus` INTEGER NOT NULL, `CanceledSirenByAdminNumber` INTEGER NOT NULL, `CanceledSirenByRemoteNumber` INTEGER NOT NULL, `CanceledSirenByAdminOrRemoteNumber` INTEGER NOT NULL, `LastPowerAndSystemStateBinary` TEXT, `DialingStopped` INTEGER NOT NULL, `CanceledDialingByAdminNumber` INTEGER NOT NULL, `CanceledDialingByRemoteNumber` INTEGER NOT NULL, `CanceledDialingByAdminOrRemoteNumber` INTEGER NOT NULL, `Number` INTEGER NOT NULL)");
        // CreatedAt is stored as nullable TEXT, so any SQL ordering on it compares strings, not
        // numbers. This table has no Number column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageHistory` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `Text` TEXT, `TranslateText` TEXT, `CreatedAt` TEXT, `IsSend` INTEGER NOT NULL, `IsSetting` INTEGER NOT NULL, `PowerState` INTEGER NOT NULL, `SystemState` INTEGER NOT NULL, `LastAdminChangeNumber` INTEGER NOT NULL, `NotificationType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessagesSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `alarmMessage` INTEGER NOT NULL, `fireMessage` INTEGER NOT NULL, `tamperMessage` INTEGER NOT NULL, `panicMessage` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `reserved` INTEGER NOT NULL, `alarmTime` INTEGER NOT NULL, `binaryAlarmTime` TEXT, `Number` INTEGER NOT NULL)");
        // RelaySetting has 20 columns. It keeps timer parts for hours, minutes and seconds, plus
        // the remaining hours and minutes, as separate NOT NULL integers, next to nullable TEXT
        // columns whose names start with Binary.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RelaySetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `NotSupportRelay` INTEGER NOT NULL, `ChangedItem` INTEGER NOT NULL, `RelayStatus` INTEGER NOT NULL, `RelayMode` INTEGER NOT NULL, `PulseTimeValue` INTEGER NOT NULL, `SecondTimer` INTEGER NOT NULL, `IconNum` INTEGER NOT NULL, `MinuteTimer` INTEGER NOT NULL, `HourTimer` INTEGER NOT NULL, `RemainMinuteTimer` INTEGER NOT NULL, `RemainHourTimer` INTEGER NOT NULL, `NicknameRelay` TEXT, `BinaryRelay` TEXT, `BinaryPulse` TEXT, `BinaryHour` TEXT, `BinaryMinute` TEXT, `BinarySecond` TEXT, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `NicknameRemote` TEXT, `BinaryStringRemote` TEXT, `Disarm` INTEGER NOT NULL, `ArmAway` INTEGER NOT NULL, `ArmStay` INTEGER NOT NULL, `OptionRelay` INTEGER NOT NULL, `AddedRemote` INTEGER NOT NULL, `ActiveRemote` INTEGER NOT NULL, `ChangedItem` INTEGER NOT NULL, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmsNumber` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `Number` INTEGER NOT NULL, `SmsNumberBinary` TEXT, `smsNumberStatus` INTEGER NOT NULL)");
        // The date is split into five integer columns with no SQL range checks, so a value such as
        // month 13 would be stored exactly as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemDate` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `SystemYear` INTEGER NOT NULL, `SystemMonth` INTEGER NOT NULL, `SystemDay` INTEGER NOT NULL, `SystemHour` INTEGER NOT NULL, `SystemMinute` INTEGER NOT NULL, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemInfo` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `SystemInfoString` TEXT, `Number` INTEGER NOT NULL)");
        // This is the only table name that starts in lowercase. It is written the same way
        // everywhere this class names it: in dropAllTables, clearAllTables, onValidateSchema and
        // createInvalidationTracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensorSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `belongToZone` INTEGER NOT NULL, `byPassSensor` INTEGER NOT NULL, `lowBattery` INTEGER NOT NULL, `reserved` INTEGER NOT NULL, `existSensor` INTEGER NOT NULL, `changedItem` INTEGER NOT NULL, `nicknameSensor` TEXT, `binarySensorSetting` TEXT, `Number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZoneSetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceId` INTEGER NOT NULL, `StateNow` INTEGER NOT NULL, `BypassZone` INTEGER NOT NULL, `ChimeZone` INTEGER NOT NULL, `ChangedItem` INTEGER NOT NULL, `ZoneType` INTEGER NOT NULL, `NickNameZone` TEXT, `ZoneSettingBinary` TEXT, `Number` INTEGER NOT NULL)");
        // Device is the only table with neither a DeviceId nor a Number column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeviceName` TEXT, `PhoneNumber` TEXT, `Model` INTEGER NOT NULL, `Icon` INTEGER NOT NULL, `IsActive` INTEGER NOT NULL, `IsChange` INTEGER NOT NULL, `SimNumber` INTEGER NOT NULL)");
        // The unique index makes SQLite reject a second row with the same non-null PhoneNumber.
        // PhoneNumber is nullable and SQLite treats NULLs as distinct in a unique index, so any
        // number of rows without a phone number can coexist. How a clash shows up to callers
        // depends on the conflict strategy of the DAO's insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Device_PhoneNumber` ON `Device` (`PhoneNumber`)");
        // room_master_table holds the single row whose identity_hash Room reads on later opens, to
        // spot a schema change that came without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must stay equal to the first hash string passed to RoomOpenHelper at the
        // end of the delegate. INSERT OR REPLACE keeps exactly one row under the fixed id, even
        // when this runs again after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15566d5ca6da9c84e0041451dec5d1a0')");
      }

      // Called during a destructive migration, before createAllTables rebuilds the schema, so
      // every row in every table is lost. room_master_table is not dropped here; its row is
      // overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AdminReport`");
        _db.execSQL("DROP TABLE IF EXISTS `AdminStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmContact`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmType`");
        _db.execSQL("DROP TABLE IF EXISTS `CallNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `ChimeSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `ChirpSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `DelayAlarmSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `DialSequence`");
        _db.execSQL("DROP TABLE IF EXISTS `Hardware`");
        _db.execSQL("DROP TABLE IF EXISTS `LastSystemState`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `MessagesSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `RelaySetting`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoteSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `SmsNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemDate`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `sensorSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `ZoneSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        // Registered callbacks hear about the destructive migration only after every table is
        // gone, so they see an empty schema. mCallbacks may be null when the builder received no
        // callbacks, which is why it is checked first.
        if (mCallbacks != null) {
          // Uses an indexed loop with the size read once, so callbacks run in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to registered callbacks, so
      // anything those callbacks insert lands in tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, once creation or migration and the identity check have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker set-up and the callbacks that
        // follow may read the inherited database reference.
        mDatabase = _db;
        // Prepares Room's change tracking on this connection, so observers registered with the
        // tracker are told when any of the twenty-one listed tables changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, DBUtil removes FTS sync triggers that Room may have added. This
      // schema declares no FTS table, so none of its own triggers exist to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after migrations, because the schema has no FTS tables or views whose
      // triggers would need to be restored.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that each of the twenty-one tables in the file matches the expected shape. Each
      // block builds the expected columns, foreign keys and indices, reads the real ones with
      // TableInfo.read, and on the first difference returns a failed result that names the table
      // and shows both descriptions. RoomOpenHelper then refuses to open the database. Tables
      // after a failing one are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the column name, SQL type, not-null flag, primary-key position,
        // default value and origin. Id gets position 1 as the only key column and every other
        // column gets 0. TEXT columns pass false for not-null, matching the CREATE statement. The
        // initial capacity 10 equals this table's column count.
        final HashMap<String, TableInfo.Column> _columnsAdminReport = new HashMap<String, TableInfo.Column>(10);
        _columnsAdminReport.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("Admin_1", new TableInfo.Column("Admin_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("Admin_2", new TableInfo.Column("Admin_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("Admin_3", new TableInfo.Column("Admin_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("Admin_4", new TableInfo.Column("Admin_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("ChangedItem", new TableInfo.Column("ChangedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("ReportStatus", new TableInfo.Column("ReportStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("ReportStrBinary", new TableInfo.Column("ReportStrBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminReport.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets require AdminReport to have no foreign keys and no indices. An index
        // added to the file without being listed here would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdminReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdminReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdminReport = new TableInfo("AdminReport", _columnsAdminReport, _foreignKeysAdminReport, _indicesAdminReport);
        // Reads the live table's definition from the open file. A missing table comes back with no
        // columns, so the comparison fails and reports it instead of throwing.
        final TableInfo _existingAdminReport = TableInfo.read(_db, "AdminReport");
        // The comparison covers the table name and the column, foreign-key and index sets built
        // above. Because the columns are keyed by name, their order in the map does not matter.
        if (!_infoAdminReport.equals(_existingAdminReport)) {
          // The message names the table and its model class, then prints the expected and found
          // definitions one after the other so the difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "AdminReport(com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel).\n"
                  + " Expected:\n" + _infoAdminReport + "\n"
                  + " Found:\n" + _existingAdminReport);
        }
        // AdminStatus expects 17 columns, and the map keys use the same lowercase admin_1 to
        // admin_4 and changedItem as the CREATE statement. Map keys are compared exactly, so a key
        // spelled Admin_1 here would not match the admin_1 that the file reports.
        final HashMap<String, TableInfo.Column> _columnsAdminStatus = new HashMap<String, TableInfo.Column>(17);
        _columnsAdminStatus.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminStatusBinary", new TableInfo.Column("AdminStatusBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("admin_1", new TableInfo.Column("admin_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("admin_2", new TableInfo.Column("admin_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("admin_3", new TableInfo.Column("admin_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("admin_4", new TableInfo.Column("admin_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminName_1", new TableInfo.Column("AdminName_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminName_2", new TableInfo.Column("AdminName_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminName_3", new TableInfo.Column("AdminName_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminName_4", new TableInfo.Column("AdminName_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminPhone_1", new TableInfo.Column("AdminPhone_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminPhone_2", new TableInfo.Column("AdminPhone_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminPhone_3", new TableInfo.Column("AdminPhone_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("AdminPhone_4", new TableInfo.Column("AdminPhone_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminStatus.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdminStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdminStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdminStatus = new TableInfo("AdminStatus", _columnsAdminStatus, _foreignKeysAdminStatus, _indicesAdminStatus);
        final TableInfo _existingAdminStatus = TableInfo.read(_db, "AdminStatus");
        if (!_infoAdminStatus.equals(_existingAdminStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "AdminStatus(com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel).\n"
                  + " Expected:\n" + _infoAdminStatus + "\n"
                  + " Found:\n" + _existingAdminStatus);
        }
        // AlarmContact expects 8 columns. The only ones allowed to hold NULL are the nickname, the
        // phone number and AlarmContactBinary.
        final HashMap<String, TableInfo.Column> _columnsAlarmContact = new HashMap<String, TableInfo.Column>(8);
        _columnsAlarmContact.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("AlarmContactStatus", new TableInfo.Column("AlarmContactStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("AlarmContactNickName", new TableInfo.Column("AlarmContactNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("AlarmContactPhoneNumber", new TableInfo.Column("AlarmContactPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmContact.put("AlarmContactBinary", new TableInfo.Column("AlarmContactBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmContact = new TableInfo("AlarmContact", _columnsAlarmContact, _foreignKeysAlarmContact, _indicesAlarmContact);
        final TableInfo _existingAlarmContact = TableInfo.read(_db, "AlarmContact");
        if (!_infoAlarmContact.equals(_existingAlarmContact)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmContact(com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel).\n"
                  + " Expected:\n" + _infoAlarmContact + "\n"
                  + " Found:\n" + _existingAlarmContact);
        }
        // AlarmType expects 6 columns, one of which has the table's own name. SQLite keeps table
        // names and column names apart, and the backticks in the CREATE statement quote both.
        final HashMap<String, TableInfo.Column> _columnsAlarmType = new HashMap<String, TableInfo.Column>(6);
        _columnsAlarmType.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("AlarmType", new TableInfo.Column("AlarmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("AlarmTypeBinaryString", new TableInfo.Column("AlarmTypeBinaryString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("ChangedItem", new TableInfo.Column("ChangedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmType = new TableInfo("AlarmType", _columnsAlarmType, _foreignKeysAlarmType, _indicesAlarmType);
        final TableInfo _existingAlarmType = TableInfo.read(_db, "AlarmType");
        if (!_infoAlarmType.equals(_existingAlarmType)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmType(com.bravenex.silexsg8.Model.SmsDataModel.AlarmTypeModel).\n"
                  + " Expected:\n" + _infoAlarmType + "\n"
                  + " Found:\n" + _existingAlarmType);
        }
        // CallNumber expects 5 columns, one of the two smallest shapes after SystemInfo.
        // callNumberStatus starts in lowercase and must be matched exactly, as must every key in
        // these maps.
        final HashMap<String, TableInfo.Column> _columnsCallNumber = new HashMap<String, TableInfo.Column>(5);
        _columnsCallNumber.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNumber.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNumber.put("callNumberStatus", new TableInfo.Column("callNumberStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNumber.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNumber.put("CallNumberBinary", new TableInfo.Column("CallNumberBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallNumber = new TableInfo("CallNumber", _columnsCallNumber, _foreignKeysCallNumber, _indicesCallNumber);
        final TableInfo _existingCallNumber = TableInfo.read(_db, "CallNumber");
        if (!_infoCallNumber.equals(_existingCallNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "CallNumber(com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel).\n"
                  + " Expected:\n" + _infoCallNumber + "\n"
                  + " Found:\n" + _existingCallNumber);
        }
        // ChimeSetting expects 11 columns. Its two nullable TEXT columns, binaryChimeSettings and
        // binaryChime2Settings, differ only by the digit, so a typo in either one makes validation
        // fail for this table.
        final HashMap<String, TableInfo.Column> _columnsChimeSetting = new HashMap<String, TableInfo.Column>(11);
        _columnsChimeSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("delayTimeValue", new TableInfo.Column("delayTimeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("chimeMode", new TableInfo.Column("chimeMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("openMode", new TableInfo.Column("openMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("closeMode", new TableInfo.Column("closeMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("bypassChime", new TableInfo.Column("bypassChime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("binaryChimeSettings", new TableInfo.Column("binaryChimeSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("binaryChime2Settings", new TableInfo.Column("binaryChime2Settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChimeSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChimeSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChimeSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChimeSetting = new TableInfo("ChimeSetting", _columnsChimeSetting, _foreignKeysChimeSetting, _indicesChimeSetting);
        final TableInfo _existingChimeSetting = TableInfo.read(_db, "ChimeSetting");
        if (!_infoChimeSetting.equals(_existingChimeSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ChimeSetting(com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel).\n"
                  + " Expected:\n" + _infoChimeSetting + "\n"
                  + " Found:\n" + _existingChimeSetting);
        }
        // ChirpSetting expects 10 columns. Its AlarmType column is a plain integer with no link to
        // the AlarmType table, since no foreign key is declared anywhere in this schema.
        final HashMap<String, TableInfo.Column> _columnsChirpSetting = new HashMap<String, TableInfo.Column>(10);
        _columnsChirpSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("panelSpeaker", new TableInfo.Column("panelSpeaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("AlarmType", new TableInfo.Column("AlarmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("Volume", new TableInfo.Column("Volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("ChirpMode", new TableInfo.Column("ChirpMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("ChirpState", new TableInfo.Column("ChirpState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("BinaryChirpSetup", new TableInfo.Column("BinaryChirpSetup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChirpSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChirpSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChirpSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChirpSetting = new TableInfo("ChirpSetting", _columnsChirpSetting, _foreignKeysChirpSetting, _indicesChirpSetting);
        final TableInfo _existingChirpSetting = TableInfo.read(_db, "ChirpSetting");
        if (!_infoChirpSetting.equals(_existingChirpSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ChirpSetting(com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel).\n"
                  + " Expected:\n" + _infoChirpSetting + "\n"
                  + " Found:\n" + _existingChirpSetting);
        }
        // DelayAlarmSetting expects 6 columns: the integer delayAlarm, its nullable text form
        // delayAlarmStrBinary, changedItem and Number, besides Id and DeviceId.
        final HashMap<String, TableInfo.Column> _columnsDelayAlarmSetting = new HashMap<String, TableInfo.Column>(6);
        _columnsDelayAlarmSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayAlarmSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayAlarmSetting.put("delayAlarm", new TableInfo.Column("delayAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayAlarmSetting.put("delayAlarmStrBinary", new TableInfo.Column("delayAlarmStrBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayAlarmSetting.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayAlarmSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelayAlarmSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelayAlarmSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelayAlarmSetting = new TableInfo("DelayAlarmSetting", _columnsDelayAlarmSetting, _foreignKeysDelayAlarmSetting, _indicesDelayAlarmSetting);
        final TableInfo _existingDelayAlarmSetting = TableInfo.read(_db, "DelayAlarmSetting");
        if (!_infoDelayAlarmSetting.equals(_existingDelayAlarmSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "DelayAlarmSetting(com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel).\n"
                  + " Expected:\n" + _infoDelayAlarmSetting + "\n"
                  + " Found:\n" + _existingDelayAlarmSetting);
        }
        // DialSequence expects 6 columns and no Number key. A Number entry added here without a
        // matching CREATE change would make every open fail validation.
        final HashMap<String, TableInfo.Column> _columnsDialSequence = new HashMap<String, TableInfo.Column>(6);
        _columnsDialSequence.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialSequence.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialSequence.put("dialSequence", new TableInfo.Column("dialSequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialSequence.put("dialSequenceBinaryStr", new TableInfo.Column("dialSequenceBinaryStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialSequence.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialSequence.put("DialSequenceNumber", new TableInfo.Column("DialSequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialSequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialSequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialSequence = new TableInfo("DialSequence", _columnsDialSequence, _foreignKeysDialSequence, _indicesDialSequence);
        final TableInfo _existingDialSequence = TableInfo.read(_db, "DialSequence");
        if (!_infoDialSequence.equals(_existingDialSequence)) {
          return new RoomOpenHelper.ValidationResult(false, "DialSequence(com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel).\n"
                  + " Expected:\n" + _infoDialSequence + "\n"
                  + " Found:\n" + _existingDialSequence);
        }
        // Hardware expects 8 columns. VersionName and hardwareVersion are nullable TEXT, while
        // HardwareModel and SoftwareVersion are NOT NULL integers, so the types here must stay in
        // step with the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHardware = new HashMap<String, TableInfo.Column>(8);
        _columnsHardware.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("VersionName", new TableInfo.Column("VersionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("hardwareInfoBinaryStr", new TableInfo.Column("hardwareInfoBinaryStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("HardwareModel", new TableInfo.Column("HardwareModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHardware.put("SoftwareVersion", new TableInfo.Column("SoftwareVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHardware = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHardware = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHardware = new TableInfo("Hardware", _columnsHardware, _foreignKeysHardware, _indicesHardware);
        final TableInfo _existingHardware = TableInfo.read(_db, "Hardware");
        if (!_infoHardware.equals(_existingHardware)) {
          return new RoomOpenHelper.ValidationResult(false, "Hardware(com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel).\n"
                  + " Expected:\n" + _infoHardware + "\n"
                  + " Found:\n" + _existingHardware);
        }
        // LastSystemState expects 28 columns, the most of any table, with the capacity sized to
        // match. Six TEXT columns with Binary in their names may be NULL; every other column is a
        // NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsLastSystemState = new HashMap<String, TableInfo.Column>(28);
        _columnsLastSystemState.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ChangedAndPowerStateBinary", new TableInfo.Column("ChangedAndPowerStateBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("SystemStateNumber", new TableInfo.Column("SystemStateNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("BatteryState", new TableInfo.Column("BatteryState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("UnableToArm", new TableInfo.Column("UnableToArm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ForcedArm", new TableInfo.Column("ForcedArm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ForceStateArmAway", new TableInfo.Column("ForceStateArmAway", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ChangeStateByAdminOrRemoteBinary", new TableInfo.Column("ChangeStateByAdminOrRemoteBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ChangeAdminNumber", new TableInfo.Column("ChangeAdminNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ChangeRemoteNumber", new TableInfo.Column("ChangeRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ChangeAdminOrRemoteNumber", new TableInfo.Column("ChangeAdminOrRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("LastAlarmStateBinary", new TableInfo.Column("LastAlarmStateBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("AlarmNow", new TableInfo.Column("AlarmNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("TriggerByZoneNumber", new TableInfo.Column("TriggerByZoneNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("WLSNumber", new TableInfo.Column("WLSNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("ZoneOrWLSNumber", new TableInfo.Column("ZoneOrWLSNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("SirenStateBinary", new TableInfo.Column("SirenStateBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("SirenStatus", new TableInfo.Column("SirenStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledSirenByAdminNumber", new TableInfo.Column("CanceledSirenByAdminNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledSirenByRemoteNumber", new TableInfo.Column("CanceledSirenByRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledSirenByAdminOrRemoteNumber", new TableInfo.Column("CanceledSirenByAdminOrRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("LastPowerAndSystemStateBinary", new TableInfo.Column("LastPowerAndSystemStateBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("DialingStopped", new TableInfo.Column("DialingStopped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledDialingByAdminNumber", new TableInfo.Column("CanceledDialingByAdminNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledDialingByRemoteNumber", new TableInfo.Column("CanceledDialingByRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("CanceledDialingByAdminOrRemoteNumber", new TableInfo.Column("CanceledDialingByAdminOrRemoteNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSystemState.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSystemState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSystemState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSystemState = new TableInfo("LastSystemState", _columnsLastSystemState, _foreignKeysLastSystemState, _indicesLastSystemState);
        final TableInfo _existingLastSystemState = TableInfo.read(_db, "LastSystemState");
        if (!_infoLastSystemState.equals(_existingLastSystemState)) {
          return new RoomOpenHelper.ValidationResult(false, "LastSystemState(com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel).\n"
                  + " Expected:\n" + _infoLastSystemState + "\n"
                  + " Found:\n" + _existingLastSystemState);
        }
        // MessageHistory expects 11 columns and no Number key. Text, TranslateText, CreatedAt and
        // NotificationType are nullable TEXT, and the four flag and state columns are NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsMessageHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageHistory.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("TranslateText", new TableInfo.Column("TranslateText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("CreatedAt", new TableInfo.Column("CreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("IsSend", new TableInfo.Column("IsSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("IsSetting", new TableInfo.Column("IsSetting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("PowerState", new TableInfo.Column("PowerState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("SystemState", new TableInfo.Column("SystemState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("LastAdminChangeNumber", new TableInfo.Column("LastAdminChangeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("NotificationType", new TableInfo.Column("NotificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageHistory = new TableInfo("MessageHistory", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
        final TableInfo _existingMessageHistory = TableInfo.read(_db, "MessageHistory");
        if (!_infoMessageHistory.equals(_existingMessageHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageHistory(com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel).\n"
                  + " Expected:\n" + _infoMessageHistory + "\n"
                  + " Found:\n" + _existingMessageHistory);
        }
        // MessagesSetting expects 11 columns, including a NOT NULL reserved integer. An insert
        // must therefore always supply a value for it, even if nothing else reads it.
        final HashMap<String, TableInfo.Column> _columnsMessagesSetting = new HashMap<String, TableInfo.Column>(11);
        _columnsMessagesSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("alarmMessage", new TableInfo.Column("alarmMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("fireMessage", new TableInfo.Column("fireMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("tamperMessage", new TableInfo.Column("tamperMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("panicMessage", new TableInfo.Column("panicMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("reserved", new TableInfo.Column("reserved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("alarmTime", new TableInfo.Column("alarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("binaryAlarmTime", new TableInfo.Column("binaryAlarmTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagesSetting = new TableInfo("MessagesSetting", _columnsMessagesSetting, _foreignKeysMessagesSetting, _indicesMessagesSetting);
        final TableInfo _existingMessagesSetting = TableInfo.read(_db, "MessagesSetting");
        if (!_infoMessagesSetting.equals(_existingMessagesSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "MessagesSetting(com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel).\n"
                  + " Expected:\n" + _infoMessagesSetting + "\n"
                  + " Found:\n" + _existingMessagesSetting);
        }
        // RelaySetting expects 20 columns: 14 NOT NULL integers, counting Id and DeviceId, and six
        // nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsRelaySetting = new HashMap<String, TableInfo.Column>(20);
        _columnsRelaySetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("NotSupportRelay", new TableInfo.Column("NotSupportRelay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("ChangedItem", new TableInfo.Column("ChangedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("RelayStatus", new TableInfo.Column("RelayStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("RelayMode", new TableInfo.Column("RelayMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("PulseTimeValue", new TableInfo.Column("PulseTimeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("SecondTimer", new TableInfo.Column("SecondTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("IconNum", new TableInfo.Column("IconNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("MinuteTimer", new TableInfo.Column("MinuteTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("HourTimer", new TableInfo.Column("HourTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("RemainMinuteTimer", new TableInfo.Column("RemainMinuteTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("RemainHourTimer", new TableInfo.Column("RemainHourTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("NicknameRelay", new TableInfo.Column("NicknameRelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("BinaryRelay", new TableInfo.Column("BinaryRelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("BinaryPulse", new TableInfo.Column("BinaryPulse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("BinaryHour", new TableInfo.Column("BinaryHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("BinaryMinute", new TableInfo.Column("BinaryMinute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("BinarySecond", new TableInfo.Column("BinarySecond", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelaySetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelaySetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelaySetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelaySetting = new TableInfo("RelaySetting", _columnsRelaySetting, _foreignKeysRelaySetting, _indicesRelaySetting);
        final TableInfo _existingRelaySetting = TableInfo.read(_db, "RelaySetting");
        if (!_infoRelaySetting.equals(_existingRelaySetting)) {
          return new RoomOpenHelper.ValidationResult(false, "RelaySetting(com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel).\n"
                  + " Expected:\n" + _infoRelaySetting + "\n"
                  + " Found:\n" + _existingRelaySetting);
        }
        // RemoteSetting expects 12 columns. Only NicknameRemote and BinaryStringRemote may hold
        // NULL; the arm, disarm, relay and state flags are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsRemoteSetting = new HashMap<String, TableInfo.Column>(12);
        _columnsRemoteSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("NicknameRemote", new TableInfo.Column("NicknameRemote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("BinaryStringRemote", new TableInfo.Column("BinaryStringRemote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("Disarm", new TableInfo.Column("Disarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("ArmAway", new TableInfo.Column("ArmAway", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("ArmStay", new TableInfo.Column("ArmStay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("OptionRelay", new TableInfo.Column("OptionRelay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("AddedRemote", new TableInfo.Column("AddedRemote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("ActiveRemote", new TableInfo.Column("ActiveRemote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("ChangedItem", new TableInfo.Column("ChangedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteSetting = new TableInfo("RemoteSetting", _columnsRemoteSetting, _foreignKeysRemoteSetting, _indicesRemoteSetting);
        final TableInfo _existingRemoteSetting = TableInfo.read(_db, "RemoteSetting");
        if (!_infoRemoteSetting.equals(_existingRemoteSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteSetting(com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel).\n"
                  + " Expected:\n" + _infoRemoteSetting + "\n"
                  + " Found:\n" + _existingRemoteSetting);
        }
        // SmsNumber expects 5 columns. Its CREATE statement lists Number before SmsNumberBinary,
        // the reverse of CallNumber, but since columns are matched by name that order does not
        // affect validation.
        final HashMap<String, TableInfo.Column> _columnsSmsNumber = new HashMap<String, TableInfo.Column>(5);
        _columnsSmsNumber.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsNumber.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsNumber.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsNumber.put("SmsNumberBinary", new TableInfo.Column("SmsNumberBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsNumber.put("smsNumberStatus", new TableInfo.Column("smsNumberStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmsNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmsNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmsNumber = new TableInfo("SmsNumber", _columnsSmsNumber, _foreignKeysSmsNumber, _indicesSmsNumber);
        final TableInfo _existingSmsNumber = TableInfo.read(_db, "SmsNumber");
        if (!_infoSmsNumber.equals(_existingSmsNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "SmsNumber(com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel).\n"
                  + " Expected:\n" + _infoSmsNumber + "\n"
                  + " Found:\n" + _existingSmsNumber);
        }
        // SystemDate expects 8 columns, all NOT NULL integers, so any date part left unset on the
        // model is written as 0 instead of NULL.
        final HashMap<String, TableInfo.Column> _columnsSystemDate = new HashMap<String, TableInfo.Column>(8);
        _columnsSystemDate.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("SystemYear", new TableInfo.Column("SystemYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("SystemMonth", new TableInfo.Column("SystemMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("SystemDay", new TableInfo.Column("SystemDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("SystemHour", new TableInfo.Column("SystemHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("SystemMinute", new TableInfo.Column("SystemMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemDate.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemDate = new TableInfo("SystemDate", _columnsSystemDate, _foreignKeysSystemDate, _indicesSystemDate);
        final TableInfo _existingSystemDate = TableInfo.read(_db, "SystemDate");
        if (!_infoSystemDate.equals(_existingSystemDate)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemDate(com.bravenex.silexsg8.Model.SmsDataModel.SystemDateModel).\n"
                  + " Expected:\n" + _infoSystemDate + "\n"
                  + " Found:\n" + _existingSystemDate);
        }
        // SystemInfo expects only 4 columns, the smallest table: Id, DeviceId, a nullable
        // SystemInfoString and Number.
        final HashMap<String, TableInfo.Column> _columnsSystemInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsSystemInfo.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemInfo.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemInfo.put("SystemInfoString", new TableInfo.Column("SystemInfoString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemInfo.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemInfo = new TableInfo("SystemInfo", _columnsSystemInfo, _foreignKeysSystemInfo, _indicesSystemInfo);
        final TableInfo _existingSystemInfo = TableInfo.read(_db, "SystemInfo");
        if (!_infoSystemInfo.equals(_existingSystemInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemInfo(com.bravenex.silexsg8.Model.SmsDataModel.SystemInfoModel).\n"
                  + " Expected:\n" + _infoSystemInfo + "\n"
                  + " Found:\n" + _existingSystemInfo);
        }
        // The local variables here are capitalised as SensorSetting, but the table string passed
        // below is the lowercase sensorSetting. The 11 expected columns are matched case for case.
        final HashMap<String, TableInfo.Column> _columnsSensorSetting = new HashMap<String, TableInfo.Column>(11);
        _columnsSensorSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("belongToZone", new TableInfo.Column("belongToZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("byPassSensor", new TableInfo.Column("byPassSensor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("lowBattery", new TableInfo.Column("lowBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("reserved", new TableInfo.Column("reserved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("existSensor", new TableInfo.Column("existSensor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("changedItem", new TableInfo.Column("changedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("nicknameSensor", new TableInfo.Column("nicknameSensor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("binarySensorSetting", new TableInfo.Column("binarySensorSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensorSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensorSetting = new HashSet<TableInfo.Index>(0);
        // The expected name is the lowercase sensorSetting, the same spelling as in the CREATE
        // statement and in TableInfo.read just below.
        final TableInfo _infoSensorSetting = new TableInfo("sensorSetting", _columnsSensorSetting, _foreignKeysSensorSetting, _indicesSensorSetting);
        final TableInfo _existingSensorSetting = TableInfo.read(_db, "sensorSetting");
        if (!_infoSensorSetting.equals(_existingSensorSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "sensorSetting(com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel).\n"
                  + " Expected:\n" + _infoSensorSetting + "\n"
                  + " Found:\n" + _existingSensorSetting);
        }
        // ZoneSetting expects 10 columns. NickNameZone and ZoneSettingBinary are the nullable text
        // columns, and StateNow, BypassZone, ChimeZone, ChangedItem and ZoneType are NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsZoneSetting = new HashMap<String, TableInfo.Column>(10);
        _columnsZoneSetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("DeviceId", new TableInfo.Column("DeviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("StateNow", new TableInfo.Column("StateNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("BypassZone", new TableInfo.Column("BypassZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("ChimeZone", new TableInfo.Column("ChimeZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("ChangedItem", new TableInfo.Column("ChangedItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("ZoneType", new TableInfo.Column("ZoneType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("NickNameZone", new TableInfo.Column("NickNameZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("ZoneSettingBinary", new TableInfo.Column("ZoneSettingBinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetting.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneSetting = new TableInfo("ZoneSetting", _columnsZoneSetting, _foreignKeysZoneSetting, _indicesZoneSetting);
        final TableInfo _existingZoneSetting = TableInfo.read(_db, "ZoneSetting");
        if (!_infoZoneSetting.equals(_existingZoneSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ZoneSetting(com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel).\n"
                  + " Expected:\n" + _infoZoneSetting + "\n"
                  + " Found:\n" + _existingZoneSetting);
        }
        // Device expects 8 columns and no DeviceId. DeviceName and PhoneNumber may hold NULL,
        // which matters for the unique index checked next.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(8);
        _columnsDevice.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("DeviceName", new TableInfo.Column("DeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("PhoneNumber", new TableInfo.Column("PhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("Model", new TableInfo.Column("Model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("Icon", new TableInfo.Column("Icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("IsChange", new TableInfo.Column("IsChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("SimNumber", new TableInfo.Column("SimNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        // Device is the only table with an expected index, so this set is sized 1. A file whose
        // index is missing, not unique, or on another column fails validation.
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, the unique flag, the covered columns and their sort
        // orders. Here that is PhoneNumber ascending, the same index that createAllTables builds.
        _indicesDevice.add(new TableInfo.Index("index_Device_PhoneNumber", true, Arrays.asList("PhoneNumber"), Arrays.asList("ASC")));
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.bravenex.silexsg8.Model.DeviceModel).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Reached only when all twenty-one comparisons matched. The null message is never shown,
        // because Room uses the message only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15566d5ca6da9c84e0041451dec5d1a0", "326f457e6b3da2b7ceec2104fd1ce460");
    // Passes the context, file name and callback from config. Per SupportSQLiteOpenHelper, a null
    // name gives an in-memory database that disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from config, so the builder decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table that Room watches for writes. Both maps are empty because the schema has no
   * FTS shadow tables and no views. A table left out of this list would not notify observers when
   * its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdminReport","AdminStatus","AlarmContact","AlarmType","CallNumber","ChimeSetting","ChirpSetting","DelayAlarmSetting","DialSequence","Hardware","LastSystemState","MessageHistory","MessagesSetting","RelaySetting","RemoteSetting","SmsNumber","SystemDate","SystemInfo","sensorSetting","ZoneSetting","Device");
  }

  /**
   * Deletes every row from all twenty-one tables in one transaction and keeps the schema. If any
   * DELETE throws, setTransactionSuccessful is never reached, so endTransaction rolls the whole
   * batch back and no table is left half cleared.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the database if needed. A failure to open is thrown before any transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than _db, so Room's own transaction
      // handling and change tracking cover these deletes.
      super.beginTransaction();
      // DELETE without WHERE empties the table, but the AUTOINCREMENT counter in sqlite_sequence
      // is not reset. A table whose last Id was 57 gives its next inserted row Id 58, not 1.
      _db.execSQL("DELETE FROM `AdminReport`");
      _db.execSQL("DELETE FROM `AdminStatus`");
      _db.execSQL("DELETE FROM `AlarmContact`");
      _db.execSQL("DELETE FROM `AlarmType`");
      _db.execSQL("DELETE FROM `CallNumber`");
      _db.execSQL("DELETE FROM `ChimeSetting`");
      _db.execSQL("DELETE FROM `ChirpSetting`");
      _db.execSQL("DELETE FROM `DelayAlarmSetting`");
      _db.execSQL("DELETE FROM `DialSequence`");
      _db.execSQL("DELETE FROM `Hardware`");
      _db.execSQL("DELETE FROM `LastSystemState`");
      _db.execSQL("DELETE FROM `MessageHistory`");
      _db.execSQL("DELETE FROM `MessagesSetting`");
      _db.execSQL("DELETE FROM `RelaySetting`");
      _db.execSQL("DELETE FROM `RemoteSetting`");
      _db.execSQL("DELETE FROM `SmsNumber`");
      _db.execSQL("DELETE FROM `SystemDate`");
      _db.execSQL("DELETE FROM `SystemInfo`");
      _db.execSQL("DELETE FROM `sensorSetting`");
      _db.execSQL("DELETE FROM `ZoneSetting`");
      // Device is emptied last. No foreign keys are declared, so SQLite imposes no order on these
      // deletes.
      _db.execSQL("DELETE FROM `Device`");
      // Marks the work as successful; endTransaction commits only when this has been reached.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, and either commits or rolls back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this method is called from within another transaction.
      // Otherwise it rebuilds the file so the space freed by the deletes is released.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation says it needs, so
   * Room can check, when the database is set up, that each of them was given to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdminReportDao.class, AdminReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdminStatusDao.class, AdminStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmContactDao.class, AlarmContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmTypeDao.class, AlarmTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallNumberDao.class, CallNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChimeSettingDao.class, ChimeSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChirpSettingDao.class, ChirpSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DelayAlarmSettingDao.class, DelayAlarmSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialSequenceDao.class, DialSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HardwareDao.class, HardwareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastSystemStateDao.class, LastSystemStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageHistoryDao.class, MessageHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesSettingDao.class, MessagesSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelaySettingDao.class, RelaySettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteSettingDao.class, RemoteSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmsNumberDao.class, SmsNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemDateDao.class, SystemDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemInfoDao.class, SystemInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorSettingDao.class, SensorSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneSettingDao.class, ZoneSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set, because this schema declares no auto-migrations and so needs no spec
   * classes.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a new empty list whatever specs map is passed in. Upgrades from older versions must
   * therefore come from migrations or a destructive fallback set on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first check skips the lock once the DAO exists, and the
   * second, made under this object's monitor, stops two threads that both saw null from building
   * two instances. The DAO is given this database, so its queries share the same helper and
   * invalidation tracker. It serves the 10-column AdminReport table.
   */
  @Override
  public AdminReportDao adminReportDao() {
    if (_adminReportDao != null) {
      return _adminReportDao;
    } else {
      synchronized(this) {
        if(_adminReportDao == null) {
          _adminReportDao = new AdminReportDao_Impl(this);
        }
        return _adminReportDao;
      }
    }
  }

  /**
   * Works like adminReportDao. The lock is this object, which every accessor shares, so first
   * calls to different DAOs on different threads wait for each other briefly. Serves the 17-column
   * AdminStatus table.
   */
  @Override
  public AdminStatusDao adminStatusDao() {
    if (_adminStatusDao != null) {
      return _adminStatusDao;
    } else {
      synchronized(this) {
        if(_adminStatusDao == null) {
          _adminStatusDao = new AdminStatusDao_Impl(this);
        }
        return _adminStatusDao;
      }
    }
  }

  /**
   * After the first call this returns the cached AlarmContactDao_Impl without locking. Neither
   * clearAllTables nor dropAllTables resets the DAO fields, so the same instance stays in use
   * afterwards.
   */
  @Override
  public AlarmContactDao alarmContactDao() {
    if (_alarmContactDao != null) {
      return _alarmContactDao;
    } else {
      synchronized(this) {
        if(_alarmContactDao == null) {
          _alarmContactDao = new AlarmContactDao_Impl(this);
        }
        return _alarmContactDao;
      }
    }
  }

  /**
   * Returns the one AlarmTypeDao for this database object. A second AppDatabase_Impl instance for
   * the same file keeps its own DAO instances, because the cache lives in instance fields.
   */
  @Override
  public AlarmTypeDao alarmTypeDao() {
    if (_alarmTypeDao != null) {
      return _alarmTypeDao;
    } else {
      synchronized(this) {
        if(_alarmTypeDao == null) {
          _alarmTypeDao = new AlarmTypeDao_Impl(this);
        }
        return _alarmTypeDao;
      }
    }
  }

  /**
   * Inside the lock the field is read again after the possible assignment, so both branches return
   * the same single CallNumberDao instance for this database.
   */
  @Override
  public CallNumberDao callNumberDao() {
    if (_callNumberDao != null) {
      return _callNumberDao;
    } else {
      synchronized(this) {
        if(_callNumberDao == null) {
          _callNumberDao = new CallNumberDao_Impl(this);
        }
        return _callNumberDao;
      }
    }
  }

  /**
   * Provides the DAO for the 11-column ChimeSetting table. The lock is taken only while the field
   * is still null; later calls do a single volatile read.
   */
  @Override
  public ChimeSettingDao chimeSettingDao() {
    if (_chimeSettingDao != null) {
      return _chimeSettingDao;
    } else {
      synchronized(this) {
        if(_chimeSettingDao == null) {
          _chimeSettingDao = new ChimeSettingDao_Impl(this);
        }
        return _chimeSettingDao;
      }
    }
  }

  /**
   * Provides the DAO for the 10-column ChirpSetting table. Once the field is set, the synchronized
   * block is never entered again, so steady-state calls cost one volatile read.
   */
  @Override
  public ChirpSettingDao chirpSettingDao() {
    if (_chirpSettingDao != null) {
      return _chirpSettingDao;
    } else {
      synchronized(this) {
        if(_chirpSettingDao == null) {
          _chirpSettingDao = new ChirpSettingDao_Impl(this);
        }
        return _chirpSettingDao;
      }
    }
  }

  /**
   * Serves DelayAlarmSetting, whose 6 columns pair the integer delayAlarm with its nullable text
   * form. The monitor here is the same one every other accessor locks on.
   */
  @Override
  public DelayAlarmSettingDao delayAlarmSettingDao() {
    if (_delayAlarmSettingDao != null) {
      return _delayAlarmSettingDao;
    } else {
      synchronized(this) {
        if(_delayAlarmSettingDao == null) {
          _delayAlarmSettingDao = new DelayAlarmSettingDao_Impl(this);
        }
        return _delayAlarmSettingDao;
      }
    }
  }

  /**
   * Returns the DAO for DialSequence, the table that has DialSequenceNumber instead of a Number
   * column. Creation follows the same check, lock and recheck steps as the other accessors.
   */
  @Override
  public DialSequenceDao dialSequenceDao() {
    if (_dialSequenceDao != null) {
      return _dialSequenceDao;
    } else {
      synchronized(this) {
        if(_dialSequenceDao == null) {
          _dialSequenceDao = new DialSequenceDao_Impl(this);
        }
        return _dialSequenceDao;
      }
    }
  }

  /**
   * Provides the Hardware DAO. In that table SoftwareVersion and HardwareModel are NOT NULL
   * integers, while VersionName and hardwareVersion are nullable text.
   */
  @Override
  public HardwareDao hardwareDao() {
    if (_hardwareDao != null) {
      return _hardwareDao;
    } else {
      synchronized(this) {
        if(_hardwareDao == null) {
          _hardwareDao = new HardwareDao_Impl(this);
        }
        return _hardwareDao;
      }
    }
  }

  /**
   * Provides the DAO for LastSystemState, the widest table at 28 columns. The instance is built on
   * first use under the shared lock and reused afterwards.
   */
  @Override
  public LastSystemStateDao lastSystemStateDao() {
    if (_lastSystemStateDao != null) {
      return _lastSystemStateDao;
    } else {
      synchronized(this) {
        if(_lastSystemStateDao == null) {
          _lastSystemStateDao = new LastSystemStateDao_Impl(this);
        }
        return _lastSystemStateDao;
      }
    }
  }

  /**
   * MessageHistory has no Number column and takes its Id from AUTOINCREMENT, so new rows written
   * through this DAO keep getting higher Ids, even after clearAllTables empties the table.
   */
  @Override
  public MessageHistoryDao messageHistoryDao() {
    if (_messageHistoryDao != null) {
      return _messageHistoryDao;
    } else {
      synchronized(this) {
        if(_messageHistoryDao == null) {
          _messageHistoryDao = new MessageHistoryDao_Impl(this);
        }
        return _messageHistoryDao;
      }
    }
  }

  /**
   * messagesSettingDao serves MessagesSetting, which is a separate table and cache field from
   * MessageHistory; the two names differ only by an s and the suffix.
   */
  @Override
  public MessagesSettingDao messagesSettingDao() {
    if (_messagesSettingDao != null) {
      return _messagesSettingDao;
    } else {
      synchronized(this) {
        if(_messagesSettingDao == null) {
          _messagesSettingDao = new MessagesSettingDao_Impl(this);
        }
        return _messagesSettingDao;
      }
    }
  }

  /**
   * Provides the DAO for the 20-column RelaySetting table, built once under the shared lock and
   * cached in the volatile field.
   */
  @Override
  public RelaySettingDao relaySettingDao() {
    if (_relaySettingDao != null) {
      return _relaySettingDao;
    } else {
      synchronized(this) {
        if(_relaySettingDao == null) {
          _relaySettingDao = new RelaySettingDao_Impl(this);
        }
        return _relaySettingDao;
      }
    }
  }

  /**
   * Provides the DAO for the 12-column RemoteSetting table; the first caller to find the field
   * null builds the instance and later callers reuse it.
   */
  @Override
  public RemoteSettingDao remoteSettingDao() {
    if (_remoteSettingDao != null) {
      return _remoteSettingDao;
    } else {
      synchronized(this) {
        if(_remoteSettingDao == null) {
          _remoteSettingDao = new RemoteSettingDao_Impl(this);
        }
        return _remoteSettingDao;
      }
    }
  }

  /**
   * Provides the DAO for the 5-column SmsNumber table. The recheck inside the lock covers a second
   * thread that waited while the first one built the instance.
   */
  @Override
  public SmsNumberDao smsNumberDao() {
    if (_smsNumberDao != null) {
      return _smsNumberDao;
    } else {
      synchronized(this) {
        if(_smsNumberDao == null) {
          _smsNumberDao = new SmsNumberDao_Impl(this);
        }
        return _smsNumberDao;
      }
    }
  }

  /**
   * Provides the DAO for SystemDate, whose five date parts are NOT NULL integers. Like every
   * accessor here, it never returns null.
   */
  @Override
  public SystemDateDao systemDateDao() {
    if (_systemDateDao != null) {
      return _systemDateDao;
    } else {
      synchronized(this) {
        if(_systemDateDao == null) {
          _systemDateDao = new SystemDateDao_Impl(this);
        }
        return _systemDateDao;
      }
    }
  }

  /**
   * Provides the DAO for SystemInfo, the smallest table at 4 columns, through the same lazy
   * double-checked creation.
   */
  @Override
  public SystemInfoDao systemInfoDao() {
    if (_systemInfoDao != null) {
      return _systemInfoDao;
    } else {
      synchronized(this) {
        if(_systemInfoDao == null) {
          _systemInfoDao = new SystemInfoDao_Impl(this);
        }
        return _systemInfoDao;
      }
    }
  }

  /**
   * Provides the DAO for the table spelled sensorSetting in lowercase. The accessor and DAO names
   * are capitalised differently from that table name.
   */
  @Override
  public SensorSettingDao sensorSettingDao() {
    if (_sensorSettingDao != null) {
      return _sensorSettingDao;
    } else {
      synchronized(this) {
        if(_sensorSettingDao == null) {
          _sensorSettingDao = new SensorSettingDao_Impl(this);
        }
        return _sensorSettingDao;
      }
    }
  }

  /**
   * Provides the DAO for the 10-column ZoneSetting table, created on first request and shared by
   * all later callers of this database object.
   */
  @Override
  public ZoneSettingDao zoneSettingDao() {
    if (_zoneSettingDao != null) {
      return _zoneSettingDao;
    } else {
      synchronized(this) {
        if(_zoneSettingDao == null) {
          _zoneSettingDao = new ZoneSettingDao_Impl(this);
        }
        return _zoneSettingDao;
      }
    }
  }

  /**
   * Provides the DAO for Device, whose unique index on PhoneNumber lets SQLite reject a second
   * device with the same non-null number. This is the last of the twenty-one cached DAOs.
   */
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }
}
