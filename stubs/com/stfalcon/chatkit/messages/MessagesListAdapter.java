// Stand-in for the ChatKit library: the chat list's adapter, messages on their sender's side under date headers.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_DATE_HEADER = 0;
    private static final int VIEW_TYPE_INCOMING = 1;
    private static final int VIEW_TYPE_OUTGOING = 2;

    private static final int COLOR_INCOMING = 0xFFECEFF1;
    private static final int COLOR_OUTGOING = 0xFFDCF8C6;
    private static final int COLOR_SELECTED = 0x552196F3;

    private final String senderId;
    private final ImageLoader imageLoader;
    /**
     * Messages and Date headers, newest first. The list draws them bottom-up, so a header placed
     * after its day's messages shows above them.
     */
    private final List<Object> items = new ArrayList<>();
    private final List<MESSAGE> selectedMessages = new ArrayList<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView recyclerView;

    /**
     * Messages whose user id equals senderId are drawn as outgoing, all others as incoming.
     */
    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /**
     * Puts a newer message at the bottom, under a new date header when its day differs from the
     * newest one shown.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        if (items.isEmpty() || !DateFormatter.isSameDay(((IMessage) items.get(0)).getCreatedAt(), message.getCreatedAt())) {
            items.add(0, message.getCreatedAt());
            notifyItemInserted(0);
        }
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Appends older messages, given newest first (or oldest first with reverse). The list always
     * ends in a date header; it is dropped first when the page goes on with that same day.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        if (reverse) {
            Collections.reverse(messages);
        }
        int last = items.size() - 1;
        if (last >= 0 && DateFormatter.isSameDay((Date) items.get(last), messages.get(0).getCreatedAt())) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int start = items.size();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(message);
            if (i == messages.size() - 1 || !DateFormatter.isSameDay(message.getCreatedAt(), messages.get(i + 1).getCreatedAt())) {
                items.add(message.getCreatedAt());
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    /**
     * A long click on a message selects it. While any message is selected, a click selects or
     * unselects one. Each change reports the count of selected messages.
     */
    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    void loadMore(int page, int totalItemsCount) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, totalItemsCount);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        return ((IMessage) item).getUser().getId().equals(senderId) ? VIEW_TYPE_OUTGOING : VIEW_TYPE_INCOMING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(context);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, dp(context, 8), 0, dp(context, 8));
            header.setTextColor(Color.GRAY);
            return new DateHeaderHolder(header);
        }
        final MessageHolder holder = new MessageHolder(context, viewType == VIEW_TYPE_OUTGOING);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (selectionListener == null) {
                    return false;
                }
                toggleSelection(holder.getAdapterPosition());
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedMessages.isEmpty()) {
                    toggleSelection(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof DateHeaderHolder) {
            Date date = (Date) item;
            ((DateHeaderHolder) holder).text.setText(dateHeadersFormatter != null
                    ? dateHeadersFormatter.format(date) : DateFormatter.format(date, "d MMMM yyyy"));
            return;
        }
        MESSAGE message = (MESSAGE) item;
        MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.text.setText(message.getText());
        messageHolder.time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
        String avatar = message.getUser().getAvatar();
        if (avatar == null || avatar.isEmpty()) {
            messageHolder.avatar.setVisibility(View.GONE);
        } else {
            messageHolder.avatar.setVisibility(View.VISIBLE);
            imageLoader.loadImage(messageHolder.avatar, avatar, null);
        }
        messageHolder.itemView.setBackgroundColor(selectedMessages.contains(message) ? COLOR_SELECTED : Color.TRANSPARENT);
    }

    @SuppressWarnings("unchecked")
    private void toggleSelection(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MESSAGE message = (MESSAGE) items.get(position);
        if (!selectedMessages.remove(message)) {
            selectedMessages.add(message);
        }
        notifyItemChanged(position);
        selectionListener.onSelectionChanged(selectedMessages.size());
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static class DateHeaderHolder extends RecyclerView.ViewHolder {

        final TextView text;

        DateHeaderHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /**
     * A row holding an avatar and a bubble (text, time), at the end of the row for
     * outgoing messages and at the start for incoming ones.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {

        final ImageView avatar;
        final TextView text;
        final TextView time;

        MessageHolder(Context context, boolean outgoing) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(outgoing ? Gravity.END : Gravity.START);
            row.setPadding(dp(context, 8), dp(context, 4), dp(context, 8), dp(context, 4));

            avatar = new ImageView(context);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(dp(context, 10), dp(context, 6), dp(context, 10), dp(context, 6));
            GradientDrawable background = new GradientDrawable();
            background.setColor(outgoing ? COLOR_OUTGOING : COLOR_INCOMING);
            background.setCornerRadius(dp(context, 12));
            bubble.setBackground(background);

            text = new TextView(context);
            text.setTextColor(Color.BLACK);
            text.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            time.setTextColor(Color.GRAY);
            bubble.addView(text);
            bubble.addView(time);

            if (outgoing) {
                row.addView(bubble);
                row.addView(avatar);
            } else {
                row.addView(avatar);
                row.addView(bubble);
            }
        }
    }

    public interface SelectionListener {

        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {

        void onLoadMore(int page, int totalItemsCount);
    }
}
