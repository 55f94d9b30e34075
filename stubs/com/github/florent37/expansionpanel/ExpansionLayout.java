// Stand-in for the expansion-panel library: a panel whose content shows only while expanded.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    /**
     * Starts collapsed, with its content hidden.
     */
    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Hides the content at once; animated is not used. The listeners are told even when the
     * panel was already collapsed.
     */
    public void collapse(boolean animated) {
        setExpanded(false);
    }

    public void toggle(boolean animated) {
        setExpanded(!expanded);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
        for (Listener listener : listeners) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    public interface Listener {

        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}
