// Stand-in for the expansion-panel library: the header that opens and closes the panel after it.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    /**
     * A tap toggles the ExpansionLayout that directly follows this header in its parent.
     */
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                expansionLayout().toggle(true);
            }
        });
    }

    /**
     * Adds the listener to the ExpansionLayout that follows this header.
     */
    public void addListener(ExpansionLayout.Listener listener) {
        expansionLayout().addListener(listener);
    }

    private ExpansionLayout expansionLayout() {
        ViewGroup parent = (ViewGroup) getParent();
        return (ExpansionLayout) parent.getChildAt(parent.indexOfChild(this) + 1);
    }
}
