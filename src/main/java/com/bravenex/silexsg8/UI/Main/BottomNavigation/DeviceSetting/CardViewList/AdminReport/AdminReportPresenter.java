/*
 * Loads a device's admin reports, filters them by the device model kept in shared preferences, and
 * pushes them to the view. Saving a report marks it changed, rewrites that report's character in
 * the device's stored message string, then either opens the sync dialog or reloads the list.
 * Syncing sends through Encoder and, on success, resets the stored message and clears the change
 * flags. The deviceId field is set in attachView, so attachView must run first; every method
 * dereferences view, so none may run after detachView.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.Data.AdminReportDataSource;

import java.util.ArrayList;
import java.util.List;

public class AdminReportPresenter implements AdminReportContract.Presenter {

    private AdminReportContract.View view;
    private AdminReportDataSource dataSource;
    private int deviceId;

    public AdminReportPresenter(AdminReportDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(AdminReportContract.View view) {
        this.view = view;

        // Cached for the message-string methods only; report loads read the id from preferences
        // again instead.
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());

        Logger.verbose(String.valueOf(deviceId));

        Logger.verbose(String.valueOf(deviceId));

        view.clickListenerList();

        List<AdminReportModel> adminReportModelList = dataSource.getReport(
                SharedPreferenceMethod.getDeviceId(view.context()));

        // An empty source list skips filtering, so the model 9 removals below never run on it.
        if (adminReportModelList.size() == 0) {
            view.ShowEmptyList();
        } else {
            // Model 7 keeps only report numbers below 9. Reloads after saving or syncing filter
            // the same way.
            adminReportModelList = filterModel7(adminReportModelList);

            // Removes by position, highest index first, so each removal leaves the lower indices
            // in place. The list must hold at least 14 items here, or remove(13) throws
            // IndexOutOfBoundsException.
            if (SharedPreferenceMethod.getModel(view.context()) == 9) {
                adminReportModelList.remove(13);
                adminReportModelList.remove(10);
                adminReportModelList.remove(9);
            }

            if (adminReportModelList.size() == 0) {
                view.ShowEmptyList();
            } else {
                view.showDataList(adminReportModelList);
            }
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getReportData() {
        List<AdminReportModel> adminReportModelList = dataSource.getReport(
                SharedPreferenceMethod.getDeviceId(view.context()));

        if (adminReportModelList.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (SharedPreferenceMethod.getModel(view.context()) == 9) {
                adminReportModelList.remove(13);
                adminReportModelList.remove(10);
                adminReportModelList.remove(9);

                view.showDataList(adminReportModelList);
            } else {
                view.showDataList(adminReportModelList);
            }
        }
    }

    @Override
    public void syncData(int deviceId, String pass) {
        // Encoder is given the device id and password passed in, not the cached deviceId field.
        if (Encoder.sendMessageMainActivity(view.context(), deviceId,
                pass, null, null)) {

            // On success the stored message is replaced by this fixed string, and change flags are
            // cleared in both the data source and the database.
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(),
                    deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");

            dataSource.setAllIsChangeFalse();

            DatabaseHelper databaseHelper = new DatabaseHelper();
            databaseHelper.SetAllChangeFalse(view.context());

            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }

        List<AdminReportModel> adminReportModelList = filterModel7(dataSource.getReport(
                SharedPreferenceMethod.getDeviceId(view.context())));

        if (adminReportModelList.size() == 0) {
            view.ShowEmptyList();

        } else {
            if (SharedPreferenceMethod.getModel(view.context()) == 9) {
                adminReportModelList.remove(13);
                adminReportModelList.remove(10);
                adminReportModelList.remove(9);

                view.showDataList(adminReportModelList);
            } else {
                view.showDataList(adminReportModelList);

            }
        }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, AdminReportModel model) {

        // Overwrites the device's stored message with the given string, then clears and persists
        // the model's changed flag.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(),
                deviceId, oldMessageArrayForSend);

        model.setChangedItem(false);
        dataSource.Update(model);
    }

    @Override
    public void saveSetting(AdminReportModel model, boolean admin1, boolean admin2, boolean admin3, boolean admin4,
                            boolean sync, DialogInterface dialogInterface) {
        // The model is marked changed and persisted before the message is rewritten, so the flag
        // is stored even if a later step throws.
        model.setChangedItem(true);
        dataSource.Update(model);

        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(
                view.context(), deviceId);
        ArrayList<String> messageArray = CommonMethod.ConvertMessageToArray(oldMessageForSend);

        String binaryString = model.getReportStrBinary();
        StringBuilder sb = new StringBuilder(binaryString);

        // Admins 1 to 4 map to characters 6, 5, 4 and 3 of the report's binary string, which
        // therefore needs at least seven characters. For example, starting from 1000000 with
        // admin1 and admin3 true and the others false gives 1000101; after the leading 0 is added,
        // it parses to 69.
        sb.setCharAt(6, admin1 ? '1' : '0');
        sb.setCharAt(5, admin2 ? '1' : '0');
        sb.setCharAt(4, admin3 ? '1' : '0');
        sb.setCharAt(3, admin4 ? '1' : '0');
        sb.insert(0, "0");

        int charCode = Integer.parseInt(sb.toString(), 2);

        // The parsed value becomes a single character by its code, so 69 gives E.
        String replaceValue = Character.toString((char) charCode);

        // Only this report's element is replaced, so report 3 writes element 101; the rest of the
        // message keeps its previous characters.
        messageArray.set(model.getNumber() + 98, replaceValue); // report section starts at index 98

        String newMessageForSend = TextUtils.join("", messageArray);

        SharedPreferenceMethod.setDefaultMessageForSend(view.context(),
                deviceId, newMessageForSend);

        // When syncing, the stored message already holds the edit; the pre-edit string and the
        // open dialog go to the sync dialog instead of a reload here.
        if (sync) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, model);
        } else {
            List<AdminReportModel> adminReportModelList = filterModel7(dataSource.getReport(
                    SharedPreferenceMethod.getDeviceId(view.context())));

            if (adminReportModelList.size() == 0) {
                view.ShowEmptyList();
            } else {
                if (SharedPreferenceMethod.getModel(view.context()) == 9) {
                    adminReportModelList.remove(13);
                    adminReportModelList.remove(10);
                    adminReportModelList.remove(9);

                    view.showDataList(adminReportModelList);
                } else {
                    view.showDataList(adminReportModelList);
                }
            }

            view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
        }
    }

    /**
     * On model 7 this builds a new list, but on any other model it returns the input list itself;
     * order is kept either way.
     */
    private List<AdminReportModel> filterModel7(List<AdminReportModel> list) {
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            return list;
        }
        List<AdminReportModel> tempList = new ArrayList<>();
        for (AdminReportModel item : list) {
            if (item.getNumber() < 9) {
                tempList.add(item);
            }
        }
        return tempList;
    }
}
