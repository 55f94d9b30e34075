/*
 * Declares the message-history storage operations for a device: updating one message, loading all
 * messages, loading a limited page of the newest messages or of messages relative to a cursor id,
 * and fetching a single older message.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface MessageHistoryDataSource extends BaseDataSource {
    void Update(MessageHistoryModel messageHistoryModel);

    List<MessageHistoryModel> getAllData(int deviceId);

    List<MessageHistoryModel> getLastMessageData(int deviceId, int lim);

    List<MessageHistoryModel> getMessageData(int deviceId, String lastId, int lim);

    MessageHistoryModel getOldMessageData(int deviceId);
}
