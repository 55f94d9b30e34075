// Stand-in for the bubble-navigation library: a row of tabs that tells which one is tapped.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationLinearView extends LinearLayout {

    private static final int COLOR_ACTIVE = 0x33000000;

    private BubbleNavigationChangeListener navigationChangeListener;
    private int currentActiveItemPosition;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each child is a tab. A tap makes it the active one and then tells the listener its
     * position.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentActiveItem(position);
                    if (navigationChangeListener != null) {
                        navigationChangeListener.onNavigationChanged(view, position);
                    }
                }
            });
        }
        setCurrentActiveItem(currentActiveItemPosition);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    /**
     * Marks the tab at position as active (selected, with a darker background). The listener is
     * not told.
     */
    public void setCurrentActiveItem(int position) {
        currentActiveItemPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setBackgroundColor(i == position ? COLOR_ACTIVE : Color.TRANSPARENT);
        }
    }

    public int getCurrentActiveItemPosition() {
        return currentActiveItemPosition;
    }
}
