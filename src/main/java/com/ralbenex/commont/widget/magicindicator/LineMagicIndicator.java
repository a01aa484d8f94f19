/*
 * Hosts one Navigator as its only child. setNavigator first clears any earlier child. If the
 * navigator is also a View, it adds it centered at wrap-content width and full height, then calls
 * onAttachedToIndicator. A navigator that is not a View is stored but is neither shown nor
 * notified.
 */
package com.ralbenex.commont.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.Navigator;

public final class LineMagicIndicator extends LinearLayout {

    public Navigator navigator;


    public LineMagicIndicator(Context c) {
        this(c, null);
    }

    public LineMagicIndicator(Context c,  AttributeSet attrs) {
        super(c, attrs);
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final void setNavigator(Navigator value) {
        navigator = value;
        removeAllViews();
        Object obj = navigator;
        if (!(obj instanceof View)) obj = null;
        View v = (View) obj;
        if (v != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            this.addView(v, layoutParams);
            value.onAttachedToIndicator();
        }
    }
}
