/*
 * Forces every child of a FrameLayout to be centered by rewriting the gravity on each layout
 * params object the container creates or converts.
 */
package com.ralbenex.commont.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CenterFrameLayout extends FrameLayout {
    /**
     * Reuses a FrameLayout.LayoutParams in place and wraps any other kind in a new one, then
     * overwrites whatever gravity it had with CENTER.
     */
    public static FrameLayout.LayoutParams centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        FrameLayout.LayoutParams params;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) layoutParams;
        } else {
            params = new FrameLayout.LayoutParams(layoutParams);
        }
        params.gravity = Gravity.CENTER;
        return params;
    }

    public CenterFrameLayout(Context context) {
        this(context, null);
    }

    public CenterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        FrameLayout.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        return centerLayoutParams(layoutParams);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        FrameLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        // Any layout_gravity given in XML is replaced here, so a child cannot opt out of
        // centering.
        return centerLayoutParams(layoutParams);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Covers params converted from another container type, e.g. when addView receives params
        // that fail checkLayoutParams.
        layoutParams = super.generateLayoutParams(layoutParams);
        return centerLayoutParams(layoutParams);
    }
}
