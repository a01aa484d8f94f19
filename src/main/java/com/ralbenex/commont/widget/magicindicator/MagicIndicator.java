/*
 * Holds one Navigator that fills the whole frame. setNavigator drops any existing child and stores
 * the navigator. Only if the navigator is a View does it add it at match-parent size and then call
 * onAttachedToIndicator.
 */
package com.ralbenex.commont.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.Navigator;

public final class MagicIndicator extends FrameLayout {

    public Navigator navigator;

    public MagicIndicator(Context c) {
        this(c, null, 6);
    }

    public MagicIndicator(Context c, AttributeSet attrs) {
        this(c, attrs, 4);
    }

    public MagicIndicator(Context c, AttributeSet attrs, int defStyle) {
        // Bit value 2 of defStyle discards attrs: the one-argument constructor passes 6 (dropped),
        // the two-argument one passes 4 (kept), and the superclass style is always 0.
        super(c, (defStyle & 2) != 0 ? null : attrs, 0);
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final void setNavigator(Navigator value) {
        navigator = value;
        removeAllViews();
        if (navigator instanceof View) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) this.navigator, layoutParams);
            if (value != null) {
                value.onAttachedToIndicator();
            }
        }

    }
}
