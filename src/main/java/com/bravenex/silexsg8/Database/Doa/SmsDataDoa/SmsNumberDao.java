/*
 * Declares Room database access for the smsnumber table: single-row insert, delete and update,
 * reads filtered by device id or by device id plus number, and a delete of all rows for one
 * device. The same class also serves as an AlarmContactDataSource, and its SMS-number read uses a
 * query.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data.AlarmContactDataSource;

import java.util.List;

@Dao
public abstract class SmsNumberDao implements AlarmContactDataSource{


 @Insert
 public abstract void Insert(SmsNumberModel model);

 @Delete
 public abstract void Delete(SmsNumberModel model);

 @Update
 public abstract void Update(SmsNumberModel model);


 @Query("select * from smsnumber where deviceId = :id")
 public abstract List<SmsNumberModel> getAllData(int id);


 @Query("select * from smsnumber where deviceId = :id and number = :number LIMIT 1")
 public abstract SmsNumberModel getLastData(int id, int number);

 /**
  * Runs the same query as getAllData and returns it through the AlarmContactDataSource interface.
  */
 @Override
 @Query("select * from smsnumber where deviceId = :id")
 public abstract List<SmsNumberModel> getAllSmsNumberData(int id);

 @Override
 public List<CallNumberModel> getAllCallNumberData(int id) {
  return null;
 }

 @Override
 public List<AlarmContactModel> getAllAlarmContactData(int id) {
  return null;
 }


 /**
  * Removes every row for the device. The other Delete overload removes one row, matched by the
  * model's primary key.
  */
 @Query("DELETE FROM SmsNumber WHERE DeviceId = :id")
 public abstract void Delete(int id);

 @Override
 public void UpdateSmsNumber(SmsNumberModel smsNumberModel) {

 }

 @Override
 public void UpdateCallNumber(CallNumberModel callNumberModel) {

 }

 @Override
 public void UpdateAlarmContact(AlarmContactModel alarmContactModel) {

 }

 @Override
 public void setAllIsChangeFalse() {

 }
}
