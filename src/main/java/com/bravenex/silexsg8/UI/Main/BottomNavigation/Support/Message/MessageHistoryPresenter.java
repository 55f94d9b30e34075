/*
 * Turns stored message history records into chat messages for the view, ten at a time. attachView
 * reads the device id, has the view build its adapter, possibly shows the first-use hint, and then
 * loads the first page with the cursor "0". Later pages are requested by the view with the last id
 * it received. Each record becomes a Message with a sender id that marks it as sent or received
 * and a date parsed from its creation time.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data.MessageHistoryDataSource;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageHistoryPresenter implements MessageHistoryContract.Presenter {
    /**
     * Read from shared preferences on attach, and used both as the adapter's sender id and as the
     * key for the data source query.
     */
    private int deviceId;
    private MessageHistoryContract.View view;
    private Date lastLoadedDate;
    private MessageHistoryDataSource dataSource;

    public MessageHistoryPresenter(MessageHistoryDataSource dataSource) {
        this.dataSource=dataSource;
    }
    @Override
    public void attachView(MessageHistoryContract.View view) {
        this.view=view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        view.clickListenerList();
        // initAdapter runs before loadMessages so the adapter exists when the first page is
        // delivered.
        view.initAdapter(String.valueOf(deviceId));
        CheckFirstShow();
        // "0" marks the first page; only for that cursor does an empty result show the empty
        // layout.
        loadMessages("0");

    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void loadMessages(String lastid) {
        // Pages hold at most 10 items. An empty first page shows the empty state; a later empty
        // page leaves the list as it is.
        List<MessageHistoryModel> getData = dataSource.getMessageData(deviceId,lastid,10);
        if (getData.size() > 0) {
            ArrayList<Message> ls = new ArrayList<>();
            for (int i = 0; i < getData.size(); i++) {
                // Received messages get a different sender id than the device, so they show on the other side
                String userId = String.valueOf(deviceId);
                // For example, with device id 42, sent records use "42" and received ones use
                // "421".
                if (!getData.get(i).isSend()) userId += "1";
                User user = new User(userId, null, null, false);
                SimpleDateFormat format = new SimpleDateFormat("MMM d, EEE 'at' h:mm a");
                try {
                    format.parse(getData.get(i).getCreatedAt());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SecureRandom rgen = new SecureRandom();
                Calendar calendar = Calendar.getInstance();

                // Fallback dates step back i*i+1 days from now: record 0 gets one day ago, record
                // 1 two days, and record 2 five days.
                calendar.add(Calendar.DATE, -((i * i) + 1));
                SimpleDateFormat sdf
                        = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss");
                if(getData.get(i).getPowerState()==-1&& getData.get(i).getSystemState()==-1&& getData.get(i).getLastAdminChangeNumber()==-1){
                    Logger.verbose("All Data -1");
                }
                Logger.verbose("Message",getData.get(i).getPowerState()+" "+getData.get(i).getSystemState()+" "+getData.get(i).getLastAdminChangeNumber());
                Date date = null;
                try {
                    // Creation time is expected as day:month:year hour:minute:second; if parsing
                    // fails, date stays null.
                    date = sdf.parse(getData.get(i).getCreatedAt());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Fall back to a past date when the stored timestamp can't be parsed
                if (date == null) date = calendar.getTime();
                // The text is concatenated onto an empty string, and the power, system, admin
                // change and notification fields are passed into the message unchanged.
                ls.add(new Message(String.valueOf(getData.get(i).getId()), user, ""+getData.get(i).getTranslateText(), date,getData.get(i).getPowerState(),getData.get(i).getSystemState(),getData.get(i).getLastAdminChangeNumber(),getData.get(i).getNotificationType()));
            }
            view.ShowMessageHistoryList(ls);
        } else if ("0".equals(lastid)) view.ShowEmptyList();
    }

    @Override
    public void CheckFirstShow() {
        // The counter lives in shared preferences: values 0, 1 and 2 show the hint and store the
        // next value, so the hint appears on the first three attaches only.
        int countShow=SharedPreferenceMethod.getShowHistoryCounter(view.context());
        if(countShow<3) {
            SharedPreferenceMethod.setShowHistoryCounter(view.context(), countShow+1);
            view.ShowFirstMessage(view.context().getResources().getString(R.string.show_first_history));
        }
    }
}
