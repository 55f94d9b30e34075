/*
 * Drives the home screen of the selected alarm device. attachView reads the stored device id,
 * loads the device and either sends the user to DeviceActivity when nothing is stored, or pushes
 * device info, arm state, the relay icon, admin report status and relay countdowns into the view.
 * Other methods turn view actions into SMS commands through Encoder, choose between a relay menu
 * and a relay dialog, and filter zones for the forced-arm prompts. Every method reads its context
 * through the attached view, so calls must fall between attachView and detachView.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.AlarmTypeEnum;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Enum.ZonTypeEnum;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.Data.HomeDataSource;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.bravenex.silexsg8.Enum.Event.ARM_AWAY;
import static com.bravenex.silexsg8.Enum.Event.ARM_STAY;
import static com.bravenex.silexsg8.Enum.Event.DISARM;

public class HomePresenter implements HomeContract.Presenter {


    /**
     * Set by attachView and cleared by detachView; all context lookups, string resources and UI
     * updates go through this reference.
     */
    HomeContract.View view;

    private HomeDataSource dataSource;

    public HomePresenter(HomeDataSource dataSource) {

        this.dataSource = dataSource;
    }

    public interface OnEventListener {
        void onEvent();
    }

    /**
     * Cached once in attachView. getDeviceModel, the relay methods and the hardware lookups use
     * this copy, while checkDeviceInfo, SetForceArmCancel, GetZoneSettingForcedList and the report
     * lookup in CheckDeviceHardware read the id from preferences again on each call.
     */
    private int deviceId;

    @Override
    public void attachView(HomeContract.View view) {
        this.view = view;
        // The id must be read before any data source lookup below, because every later query is
        // keyed by it.
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        DeviceModel deviceModel = dataSource.GetDeviceModel(deviceId);
        // No stored device means there is nothing to show, so DeviceActivity is opened and the
        // host is finished; the cast requires the view's context to be a MainActivity.
        if (deviceModel == null) {
            Intent intent = new Intent(view.context(), DeviceActivity.class);
            view.context().startActivity(intent);
            ((MainActivity) view.context()).finish();
        } else {

            AdminStatusModel adminStatusModel = dataSource.GetAdminStatus(deviceId);

            view.clickListenerList();

            // GetSimCardOperator can itself redirect to DeviceActivity and return null, and it
            // returns null whenever fewer than two SIMs are active.
            view.showDeviceInfo(deviceModel, adminStatusModel, GetSimCardOperator(deviceModel.getSimNumber()));

            // The four refreshes run only for a known device and each reads its own rows from the
            // data source.
            checkDeviceInfo();
            checkOptionRelayIcon();
            CheckDeviceHardware();
            CheckRelayRemainTime();
        }

    }


    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void sendSMS(int deviceId, String password, Event whichIsChange) {

        // Encoder reports whether a message could be built; on failure the waiting flag for this
        // device is reset so the screen does not keep waiting for a reply that was never
        // requested.
        if (Encoder.sendMessageHomeFragment(view.context(), deviceId, password, whichIsChange))
            view.showSnackBar(view.context().getString(R.string.message_is_being_sent), SnackbarType.MESSAGE);
        else {
            view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
            SharedPreferenceMethod.setIsWaitForResponse(view.context(), deviceId, false);
        }
    }

    @Override
    public void sendRelaySMS(int deviceId, String password, RelayEnum relayMod, boolean Trigger, int relayNumber) {
        // Only the relay number and trigger reach Encoder, and on failure this path leaves the
        // waiting flag untouched, unlike sendSMS.
        if (Encoder.sendMessageHomeFragmentOptionRelay(view.context(), deviceId, password, relayNumber, Trigger))
            view.showSnackBar(view.context().getString(R.string.message_is_being_sent), SnackbarType.MESSAGE);
        else
            view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
    }

    @Override
    public void checkDeviceInfo() {

        LastSystemStateModel lastSystemState = dataSource.GetLastSystemStateModel(SharedPreferenceMethod.getDeviceId(view.context()));

        if (lastSystemState != null) {
            // Maps the stored state number to DISARM, ARM_AWAY or ARM_STAY; any other number
            // leaves the shown arm state as it was.
            if (lastSystemState.getSystemStateNumber() == AlarmTypeEnum.NoAlarm.getIntValue()) //Disarm
                view.setSystemState(DISARM);
            else if (lastSystemState.getSystemStateNumber() == AlarmTypeEnum.AwayAlarm.getIntValue()) //Arm Away
                view.setSystemState(ARM_AWAY);
            else if (lastSystemState.getSystemStateNumber() == AlarmTypeEnum.StayAlarm.getIntValue()) //Arm Stay
                view.setSystemState(ARM_STAY);

            view.setPowerState(lastSystemState.getBatteryState());
            view.setLastUpdateTime(SharedPreferenceMethod.getLastUpdateTime(view.context(), deviceId));

            view.setAdminNumber(lastSystemState.getChangeAdminOrRemoteNumber(), "");
            view.handleLastMessage(view.context());

            // A forced arm lists the zones that were still open. An unable-to-arm state shows the
            // dialog only when at least one such zone remains after filtering.
            if (lastSystemState.isForcedArm()) {
                List<ZoneSettingModel> zoneSettingModelList = GetZoneSettingForcedList(lastSystemState.isForceStateArmAway());
                view.showForceArmZone(zoneSettingModelList);
            }
            if (lastSystemState.isUnableToArm()) {
                List<ZoneSettingModel> zoneSettingModelList = GetZoneSettingForcedList(lastSystemState.isForceStateArmAway());
                if (zoneSettingModelList.size()>0) {
                    view.showForceArmDialog(lastSystemState.isForceStateArmAway(), zoneSettingModelList);
                }
            }
        }
    }

    @Override
    public DeviceModel getDeviceModel() {
        return dataSource.GetDeviceModel(deviceId);
    }


    @Override
    public void clickOptionRelay() {

        // SG8_805_Q hardware lets the user pick from a menu of all relays; every other version
        // goes straight to the dialog for relay 1.
        HardwareModel hardwareData = dataSource.getHardwareData(deviceId);

        List<RelaySettingModel> relaySettingList = dataSource.getAllData(deviceId);
        // With no relay rows stored there is nothing to show, so the click is ignored.
        if (relaySettingList.size() == 0)
            return;

        //show Relay Menu
        if (hardwareData.VersionName.equals(HardwareVersion.SG8_805_Q.toString())) {

            //set Icons
            view.showOptionRelayMenu(relaySettingList);
        } else
            clickOptionRelayItem(1);


    }

    @Override
    public void clickOptionRelayItem(int RelayNumber) {

        List<RelaySettingModel> relaySettingList = dataSource.getAllData(deviceId);

        Logger.verbose("relaySettingList.size() " + relaySettingList.size());
        if (relaySettingList.size() == 0)
            return;

        RelayEnum re = null;

        // RelayNumber is 1-based, so relay 1 reads index 0. Stored modes 0 to 3 map in order to
        // DISABLE, ON_OFF, PULSE and TIMER.
        switch (relaySettingList.get(RelayNumber - 1).getRelayMode()) {
            case 0: //DISABLE
                re = RelayEnum.DISABLE;
                break;

            case 1:
                re = RelayEnum.ON_OFF;
                break;

            case 2:
                re = RelayEnum.PULSE;
                break;

            case 3:
                re = RelayEnum.TIMER;
                break;
        }

        //show Relay Dialog


        Logger.verbose("click " + re.toString());
        view.showOptionRelayDialog(re, RelayNumber);

    }

    @Override
    public void SetForceArmCancel() {
        // Clearing and saving the flag stops checkDeviceInfo from raising the force-arm dialog
        // again for the same stored state.
        LastSystemStateModel lastSystemState = dataSource.GetLastSystemStateModel(SharedPreferenceMethod.getDeviceId(view.context()));
        lastSystemState.setUnableToArm(false);
        dataSource.Update(lastSystemState);
    }

    @Override
    public List<ZoneSettingModel> GetZoneSettingForcedList(boolean isForceStateArmAway) {
        List<ZoneSettingModel> zoneSettingModelList =
                dataSource.GetZoneSettingList(SharedPreferenceMethod.getDeviceId(view.context()));

        List<ZoneSettingModel> zoneSettingForcedstateList =new ArrayList<>();
        for (int i = 0; i < zoneSettingModelList.size(); i++) {
            // Keeps zones that are currently active and not bypassed, and drops stay-type zones
            // when the forced arm was stay. Example: an open stay zone, an open bypassed zone and
            // an open normal zone give the first and third for away, but only the third for stay.
            if (zoneSettingModelList.get(i).isStateNow() && !zoneSettingModelList.get(i).isBypassZone()) {

                //not Show stay zone when force stay mode
                if (zoneSettingModelList.get(i).getZoneType() == ZonTypeEnum.Stay.getIntValue() && !isForceStateArmAway)
                    continue;

                zoneSettingForcedstateList.add(zoneSettingModelList.get(i));
            }
        }
        return zoneSettingForcedstateList;
    }

    @Override
    public void CheckDeviceHardware() {
        // All three flags stay false unless the admin number and report list below match.
        boolean admin1Status = false, admin2Status = false, admin3Status = false;
        boolean isValid = false;
        List<AdminReportModel> adminReportModelList =
                dataSource.getAdminReport(SharedPreferenceMethod.getDeviceId(view.context()));

        dataSource.GetDeviceModel(deviceId);
        AdminStatusModel adminStatusModel = dataSource.GetAdminStatus(deviceId);

        if (adminStatusModel != null) {
            // The admin number from 1 to 4 selects which isAdmin_N flag is read on report rows 9,
            // 10 and 11. Those rows are read only when the list has at least 12 entries; any other
            // admin number leaves every flag false.
            switch (adminStatusModel.getNumber()) {
                case 1:
                    if (adminReportModelList.size() > 11) {
                        admin1Status = (adminReportModelList.get(9).isReportStatus() && adminReportModelList.get(9).isAdmin_1());
                        admin2Status = (adminReportModelList.get(10).isReportStatus() && adminReportModelList.get(10).isAdmin_1());
                        admin3Status = (adminReportModelList.get(11).isReportStatus() && adminReportModelList.get(11).isAdmin_1());
                    }
                    break;
                case 2:
                    if (adminReportModelList.size() > 11) {
                        admin1Status = (adminReportModelList.get(9).isReportStatus() && adminReportModelList.get(9).isAdmin_2());
                        admin2Status = (adminReportModelList.get(10).isReportStatus() && adminReportModelList.get(10).isAdmin_2());
                        admin3Status = (adminReportModelList.get(11).isReportStatus() && adminReportModelList.get(11).isAdmin_2());
                    }
                    break;
                case 3:
                    if (adminReportModelList.size() > 11) {
                        admin1Status = (adminReportModelList.get(9).isReportStatus() && adminReportModelList.get(9).isAdmin_3());
                        admin2Status = (adminReportModelList.get(10).isReportStatus() && adminReportModelList.get(10).isAdmin_3());
                        admin3Status = (adminReportModelList.get(11).isReportStatus() && adminReportModelList.get(11).isAdmin_3());
                    }
                    break;
                case 4:
                    if (adminReportModelList.size() > 11) {
                        admin1Status = (adminReportModelList.get(9).isReportStatus() && adminReportModelList.get(9).isAdmin_4());
                        admin2Status = (adminReportModelList.get(10).isReportStatus() && adminReportModelList.get(10).isAdmin_4());
                        admin3Status = (adminReportModelList.get(11).isReportStatus() && adminReportModelList.get(11).isAdmin_4());
                    }
                    break;

            }
        }

        DialSequenceModel dialSequenceModel = dataSource.GetDialSequence(deviceId);
        // The first status only counts when there is no dial sequence or its number is at most 1.
        // Example: with sequence 2, isValid stays false even when admin1Status is true.
        if (dialSequenceModel == null || dialSequenceModel.getDialSequenceNumber() <= 1) {
            isValid = admin1Status;
        }

        view.showHardwareStatus(isValid, admin2Status, admin3Status);

    }

    @Override
    public void CheckRelayRemainTime() {
        List<RelaySettingModel> relaySettingList = dataSource.getAllData(deviceId);

        if (relaySettingList == null || relaySettingList.isEmpty())
            return;

        try {
            String relayLable;
            // Taken once, so every relay is measured against the same moment.
            Date currentDate = Calendar.getInstance().getTime();

            String lastSyncDate = SharedPreferenceMethod.getLastSyncTime(view.context(), deviceId);
            // The last sync time must match this pattern; a ParseException jumps to the catch, so
            // no relay countdown is shown at all.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MMM-dd HH:mm");
            Date lastSyncTime_Date = format2.parse(lastSyncDate);


            for (int i = 0; i < relaySettingList.size(); i++) {
                RelaySettingModel relay = relaySettingList.get(i);

                // A blank or missing nickname falls back to the relay string plus the 1-based
                // index, such as "Relay 2".
                if (relay.getNicknameRelay() != null && !relay.getNicknameRelay().trim().isEmpty())
                    relayLable = relay.getNicknameRelay().trim();
                else
                    relayLable = view.context().getString(R.string.relay) + " " + (i + 1);

                // The value passed means: -1 for no countdown, 0 for on with nothing left to
                // count, or a positive number of milliseconds remaining.
                if (!relay.isRelayStatus()) { // relay is off
                    view.ShowRelayRemainTime(i + 1, relayLable, -1);
                } else if (relay.getRelayMode() == 3) { // remain timer

                    // A fresh Date is built so that adding this relay's time does not move the
                    // sync time that later relays reuse.
                    Date Current_AND_LastSyncTimeDate = new Date(lastSyncTime_Date.getTime());
                    // The 60L makes the multiplication long, so large hour counts do not overflow
                    // int arithmetic.
                    if (relay.getRemainHourTimer() > 0)
                        Current_AND_LastSyncTimeDate.setTime(Current_AND_LastSyncTimeDate.getTime() + relay.getRemainHourTimer() * 60L * 60 * 1000);
                    if (relay.getRemainMinuteTimer() > 0)
                        Current_AND_LastSyncTimeDate.setTime(Current_AND_LastSyncTimeDate.getTime() + relay.getRemainMinuteTimer() * 60L * 1000);

                    // Example: sync at 10:00 with 1 hour and 30 minutes remaining ends at 11:30;
                    // at 11:00 the difference is 1,800,000 ms, while after 11:30 it is negative
                    // and 0 is shown.
                    long different = Current_AND_LastSyncTimeDate.getTime() - currentDate.getTime();

                    if (different > 0)
                        view.ShowRelayRemainTime(i + 1, relayLable, different);
                    else
                        view.ShowRelayRemainTime(i + 1, relayLable, 0);
                } else if (relay.getRelayMode() == 1 && relay.isRelayStatus()) { //ON/OFF mode
                    view.ShowRelayRemainTime(i + 1, relayLable, 0);
                }
                else{
                    // Modes other than TIMER and ON/OFF, even while the relay is on, show no
                    // countdown.
                    view.ShowRelayRemainTime(i + 1, relayLable, -1);
                }

            }

        } catch (ParseException el) {
            el.printStackTrace();
        }
    }

    public void checkOptionRelayIcon() {
        HardwareModel hardwareData = dataSource.getHardwareData(deviceId);

        List<RelaySettingModel> relaySettingList = dataSource.getAllData(deviceId);
        if (relaySettingList.size() == 0)
            return;

        // Only non-SG8_805_Q hardware sets the icon, from the first relay's mode, because
        // SG8_805_Q shows a menu of all relays instead.
        Logger.verbose(hardwareData.hardwareVersion);

        //default setting
        if (!hardwareData.VersionName.equals(HardwareVersion.SG8_805_Q.toString())) {

            view.setOptionRelayIcon(relaySettingList.get(0).getRelayMode());
        }
    }

    private String GetSimCardOperator(int SIMConfig) {

        // Both the app-wide permission check and READ_PHONE_STATE must pass; otherwise the user is
        // sent to DeviceActivity and null is returned.
        if (!CommonMethod.checkAllPermissionGranted(view.context())
                || ContextCompat.checkSelfPermission(view.context(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(view.context(), DeviceActivity.class);
            view.context().startActivity(intent);
            ((MainActivity) view.context()).finish();
            return null;
        }
        SubscriptionManager subscriptionManager = SubscriptionManager.from(view.context());
        int availableNo = subscriptionManager.getActiveSubscriptionInfoCount();
        // The name is looked up only when more than one SIM is active. SIMConfig 1 picks the first
        // active subscription and any other value picks the second.
        if (availableNo > 1) {
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            String simCard = null;
            if (SIMConfig == 1) {
                simCard = subscriptionInfoList.get(0).getDisplayName().toString();
            } else {
                simCard = subscriptionInfoList.get(1).getDisplayName().toString();
            }
            // Two specific display names are replaced with localized string resources; any other
            // name is returned unchanged.
            if (simCard.equals("Irancell"))
                simCard = view.context().getResources().getString(R.string.irancell);
            else if (simCard.equals("IR-MCI"))
                simCard = view.context().getResources().getString(R.string.ir_mci);
            return simCard;
        }
        return null;
    }

}
