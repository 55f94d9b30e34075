/*
 * Declares storage for one device's alarm contacts, SMS numbers and call numbers. Each list is
 * read by device id, and each kind of record is updated one at a time. The change-flag reset comes
 * from BaseDataSource.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface AlarmContactDataSource extends BaseDataSource {

    void UpdateSmsNumber(SmsNumberModel model);

    void UpdateAlarmContact(AlarmContactModel model);

    void UpdateCallNumber(CallNumberModel model);

    List<SmsNumberModel> getAllSmsNumberData(int deviceId);

    List<AlarmContactModel> getAllAlarmContactData(int deviceId);

    List<CallNumberModel> getAllCallNumberData(int deviceId);
}
