/*
 * Shows the device's message history as a chat-style list and passes list events to the presenter.
 * onCreate builds the image loader and finds the views. Attaching the presenter then makes it call
 * back into initAdapter, ShowFirstMessage, and ShowMessageHistoryList or ShowEmptyList. Each page
 * the presenter delivers is appended, and its last id is saved in lastid. onLoadMore passes that
 * id back to fetch the next page until the adapter holds 100 items.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Helper.Tools;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data.MessageHistoryRepository;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;

public class MessageHistoryActivity extends BaseActivity implements MessageHistoryContract.View, MessageInput.InputListener, MessageInput.AttachmentsListener, DateFormatter.Formatter, MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {

    MessagesList messagesList;
    View lRoot;
    View lEmptyRemote;
    /**
     * Handed to the adapter in initAdapter; it loads each requested URL with Picasso into the
     * target view.
     */
    protected ImageLoader imageLoader;
    /**
     * Null until the presenter calls initAdapter during attachView; ShowMessageHistoryList,
     * onSubmit and onAddAttachments all use it.
     */
    protected MessagesListAdapter<Message> messagesAdapter;
    private static final int TOTAL_MESSAGES_COUNT = 100;

    MessageHistoryContract.Presenter presenter;
    /**
     * Id of the last message in the most recently delivered page, used as the cursor for the next
     * page.
     */
    private String lastid;

    private int selectionCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_history);
        // Must exist before attachView runs, because initAdapter hands it to the adapter.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url, Object payload) {
                Logger.verbose("Image", url);
                Picasso.with(MessageHistoryActivity.this).load(url).into(imageView);
            }
        };
        presenter = new MessageHistoryPresenter(new MessageHistoryRepository(this));
        // Views are looked up before the presenter attaches, because attaching immediately shows
        // either the list or the empty layout.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lEmptyRemote = findViewById(R.id.lEmptyList);
        lRoot = findViewById(R.id.lRoot_messageHistoryActivity);
        messagesList = findViewById(R.id.messagesList_messageHistoryActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        presenter.detachView();
    }

    @Override
    public void ShowEmptyList() {
        lEmptyRemote.setVisibility(View.VISIBLE);
        messagesList.setVisibility(View.GONE);
    }

    @Override
    public void ShowMessageHistoryList(ArrayList<Message> ls) {
        // The presenter calls this only with a non-empty page, so get(size - 1) always has an
        // element.
        lastid = ls.get(ls.size() - 1).getId();
        // Adds the page after the items already in the adapter, keeping the page's own order.
        messagesAdapter.addToEnd(ls, false);
    }

    @Override
    public void ShowFirstMessage(String textMsg) {
        DialogCustom dialogCustom = new DialogCustom(this, 2);
        dialogCustom.dialogShowMessageHelp(MessageHistoryActivity.this, textMsg);
    }

    @Override
    public void showSnackBar(String textMsg, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, textMsg, type);

    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void updateAdapter() {

    }

    @Override
    public void onAddAttachments() {
        messagesAdapter.addToStart(MessagesFixtures.getImageMessage(), true);
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        messagesAdapter.addToStart(MessagesFixtures.getTextMessage(input.toString()), true);
        return true;
    }

    @Override
    public String format(Date date) {
        // Date headers read today or yesterday from string resources; any other day is formatted
        // by Tools.GetPersianDate.
        if (DateFormatter.isToday(date)) {
            return getString(R.string.date_header_today);
        } else if (DateFormatter.isYesterday(date)) {
            return getString(R.string.date_header_yesterday);
        } else {
            return Tools.GetPersianDate(context(), date);
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        Log.i("TAG", "onLoadMore: " + page + " " + totalItemsCount);

        // With the cap of 100, a call at 95 items requests the page after lastid, while a call at
        // 100 or more does nothing.
        if (totalItemsCount < TOTAL_MESSAGES_COUNT) {
        presenter.loadMessages(lastid);
        }
    }

    @Override
    public void onSelectionChanged(int count) {
        this.selectionCount = count;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initAdapter(String deviceId) {
        // deviceId becomes the adapter's sender id, so messages whose user id equals it show as
        // outgoing and any other id shows as incoming.
        messagesAdapter = new MessagesListAdapter<>(deviceId, imageLoader);
        // Selection changes, load-more requests and date header text all come back to this
        // activity.
        messagesAdapter.enableSelectionMode(this);
        messagesAdapter.setLoadMoreListener(this);
        messagesAdapter.setDateHeadersFormatter(this);
        messagesList.setAdapter(messagesAdapter);
    }
}
