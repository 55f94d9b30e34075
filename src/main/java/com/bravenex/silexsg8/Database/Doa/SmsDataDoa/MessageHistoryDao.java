/*
 * Declares storage and queries for MessageHistoryModel records and serves them as a
 * MessageHistoryDataSource. Every query method the data source declares is re-declared abstract,
 * so a subclass has to implement each one. Only setAllIsChangeFalse has a body here, and it does
 * nothing.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data.MessageHistoryDataSource;

import java.util.List;

public abstract class MessageHistoryDao implements MessageHistoryDataSource {

    public abstract void Insert(MessageHistoryModel messageHistoryModel);

    public abstract void Delete(MessageHistoryModel messageHistoryModel);

    @Override
    public abstract void Update(MessageHistoryModel messageHistoryModel);

    public abstract void Delete(int UserId);

    @Override
    public abstract List<MessageHistoryModel> getLastMessageData(int deviceId, int ForUpdate);

    @Override
    public abstract MessageHistoryModel getOldMessageData(int deviceId);

    @Override
    public abstract List<MessageHistoryModel> getMessageData(int deviceId, String dateTime, int ForUpdate);

    @Override
    public abstract List<MessageHistoryModel> getAllData(int deviceId);

    @Override
    public void setAllIsChangeFalse() {
    }
}
