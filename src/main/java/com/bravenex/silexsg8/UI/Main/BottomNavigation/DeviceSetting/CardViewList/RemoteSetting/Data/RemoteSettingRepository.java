/*
 * Implements the remote-setting data source. It takes the remote-setting DAO from the app database
 * for the given context, and Update and getAllRemote forward straight to that DAO.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RemoteSettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;

import java.util.List;

public class RemoteSettingRepository implements RemoteSettingDataSource {

    /**
     * DAO obtained once in the constructor and reused by Update and getAllRemote for every call
     * afterwards.
     */
    private RemoteSettingDao dao;

    public RemoteSettingRepository(Context context) {
        dao = AppDatabase.getDatabase(context).remoteSettingDao();
    }

    @Override
    public void Update(RemoteSettingModel model) {
        dao.Update(model);
    }

    @Override
    public List<RemoteSettingModel> getAllRemote(int DeviceId) {
        return dao.getAllRemote(DeviceId);
    }

    @Override
    public void setAllIsChangeFalse() {

    }
}
