package com.bravenex.silexsg8.Coder;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;

/**
 * Patches parts of the stored rows of one deviceId, where InsertToDB writes whole rows.
 */
public class UpdateDB {
    private AppDatabase appDatabase;
    private int deviceId;

    public UpdateDB(Context context, int deviceId) {
        this.deviceId = deviceId;
        this.appDatabase = AppDatabase.getDatabase(context);
    }

    /**
     * Replaces the system-state bits, index 5 on, of ChangedAndPowerStateBinary ("00" disarmed,
     * "01" away, "10" stay) and sets SystemStateNumber. Without a stored row nothing is written.
     */
    public void LastSystemState(String systemStateBinary, int systemStateNumber) {
        LastSystemStateModel lastSystemStateModel = appDatabase.lastSystemStateDao().getLastData(deviceId);
        if (lastSystemStateModel == null)
            return;
        String changedAndPowerStateBinary = lastSystemStateModel.getChangedAndPowerStateBinary();
        StringBuilder binary = new StringBuilder(changedAndPowerStateBinary);
        binary.replace(5, changedAndPowerStateBinary.length(), systemStateBinary);
        // Update(String, int, int) sets ChangedAndPowerStateBinary and SystemStateNumber where
        // DeviceId matches.
        appDatabase.lastSystemStateDao().Update(binary.toString(), systemStateNumber, deviceId);
    }
}
