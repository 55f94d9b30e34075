/*
 * Fulfils ChirpDataSource by forwarding each update and per-device query unchanged to the
 * chirp-setting DAO taken from AppDatabase, keeping no state beyond that DAO reference.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChirpSettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;

import java.util.List;

public class ChirpRepository implements ChirpDataSource
{

    private ChirpSettingDao dao;

    /**
     * The DAO is fetched once here, so every later call reuses the same instance obtained from the
     * context's database.
     */
    public ChirpRepository(Context context)
    {
        AppDatabase database = AppDatabase.getDatabase(context);
        dao = database.chirpSettingDao();
    }


    @Override
    public void Update(ChirpSettingModel model)
    {
        dao.Update(model);
    }


    @Override
    public List<ChirpSettingModel> getAllData(int deviceId)
    {
        return dao.getAllData(deviceId);
    }

    @Override
    public void setAllIsChangeFalse()
    {

    }
}
