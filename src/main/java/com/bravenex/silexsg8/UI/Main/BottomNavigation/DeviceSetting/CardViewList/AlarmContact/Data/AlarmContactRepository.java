/*
 * Implements the alarm-contact storage contract by forwarding each call to one of three DAOs taken
 * from the app database. The constructor fetches all three up front. After that, each method is a
 * single delegated call, and the repository keeps no other state.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmContactDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.CallNumberDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SmsNumberDao;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;

import java.util.List;

public class AlarmContactRepository implements AlarmContactDataSource {
    private SmsNumberDao smsNumberDao;
    private AlarmContactDao alarmContactDao;
    private CallNumberDao callNumberDao;

    /**
     * Calls AppDatabase.getDatabase(context) once per DAO with the same context, so all three DAOs
     * come from whatever database that method returns.
     */
    public AlarmContactRepository(Context context) {
        this.alarmContactDao = AppDatabase.getDatabase(context).alarmContactDao();
        this.callNumberDao = AppDatabase.getDatabase(context).callNumberDao();
        this.smsNumberDao = AppDatabase.getDatabase(context).smsNumberDao();
    }

    @Override
    public void setAllIsChangeFalse() {

    }

    @Override
    public void UpdateSmsNumber(SmsNumberModel model) {
        smsNumberDao.Update(model);
    }

    @Override
    public void UpdateAlarmContact(AlarmContactModel model) {
        alarmContactDao.Update(model);
    }

    @Override
    public void UpdateCallNumber(CallNumberModel model) {
        callNumberDao.Update(model);
    }

    /**
     * Returns the DAO's list for deviceId unchanged; any filtering and ordering come from the DAO
     * query.
     */
    @Override
    public List<SmsNumberModel> getAllSmsNumberData(int deviceId) {
        return smsNumberDao.getAllSmsNumberData(deviceId);
    }

    @Override
    public List<AlarmContactModel> getAllAlarmContactData(int deviceId) {
        return alarmContactDao.getAllAlarmContactData(deviceId);
    }

    @Override
    public List<CallNumberModel> getAllCallNumberData(int deviceId) {
        return callNumberDao.getAllCallNumberData(deviceId);
    }
}
