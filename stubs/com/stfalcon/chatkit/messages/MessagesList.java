// Stand-in for the ChatKit library: the chat list view.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the list out bottom-up, so item 0, the newest message, sits at the bottom. When the
     * oldest loaded item comes within 5 of the screen, the adapter is asked for the next page, once
     * for each size the list reaches, so an empty page ends the asking.
     */
    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), VERTICAL, true);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            private int page;
            private int askedAtCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int count = layoutManager.getItemCount();
                if (count > askedAtCount && layoutManager.findLastVisibleItemPosition() + 5 >= count) {
                    askedAtCount = count;
                    page++;
                    adapter.loadMore(page, count);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
