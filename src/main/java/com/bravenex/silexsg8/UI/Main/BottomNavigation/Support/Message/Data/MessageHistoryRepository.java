/*
 * Implements message-history access by passing each call through to the Room message-history DAO
 * obtained from the app database. Only getMessageData adds logic: it chooses between two DAO
 * queries depending on the cursor value. Every other method returns or applies the DAO result
 * unchanged.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessageHistoryDao;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;

import java.util.List;

public class MessageHistoryRepository implements MessageHistoryDataSource {

    /**
     * Obtained once in the constructor, so one Context-built database handle serves all calls on
     * this repository.
     */
    private MessageHistoryDao messageHistoryDao;

    public MessageHistoryRepository(Context context) {
        messageHistoryDao = AppDatabase.getDatabase(context)
                .messageHistoryDao();
    }

    @Override
    public void Update(MessageHistoryModel messageHistoryModel) {
        messageHistoryDao.Update(messageHistoryModel);
    }

    @Override
    public void setAllIsChangeFalse() {

    }

    @Override
    public List<MessageHistoryModel> getAllData(int deviceId) {
        return messageHistoryDao.getAllData(deviceId);
    }

    @Override
    public List<MessageHistoryModel> getLastMessageData(int deviceId, int lim) {
        return messageHistoryDao.getLastMessageData(deviceId, lim);
    }

    @Override
    public List<MessageHistoryModel> getMessageData(int deviceId, String lastId, int lim) {
        // "0" means no paging cursor yet: load the newest messages
        return "0".equals(lastId) ?
                messageHistoryDao.getLastMessageData(deviceId, lim) :
                messageHistoryDao.getMessageData(deviceId, lastId, lim);

    }

    @Override
    public MessageHistoryModel getOldMessageData(int deviceId) {
        return messageHistoryDao.getOldMessageData(deviceId);
    }
}
