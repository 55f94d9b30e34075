/*
 * Pairs the message history view with its presenter. The view renders pages, a hint, an empty
 * state and a device-keyed adapter, and the presenter loads pages by last message id and decides
 * when to show the hint.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.ArrayList;

public interface MessageHistoryContract {
    interface View extends BaseView {

        void ShowMessageHistoryList(ArrayList<Message> ls);

        void ShowFirstMessage(String textMsg);

        void initAdapter(String deviceId);

        void ShowEmptyList();

        void updateAdapter();
    }

    interface Presenter extends BasePresenter<View> {
        void loadMessages(String lastid);

        void CheckFirstShow();

    }
}
