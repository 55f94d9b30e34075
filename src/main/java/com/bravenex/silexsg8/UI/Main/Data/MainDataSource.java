/*
 * Declares per-device lookups of the stored device record and of its hardware data, on top of the
 * base data-source operations.
 */
package com.bravenex.silexsg8.UI.Main.Data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

public interface MainDataSource extends BaseDataSource {
    DeviceModel GetDeviceModel(int deviceId);

    HardwareModel GetDeviceHardware(int deviceId);
}
