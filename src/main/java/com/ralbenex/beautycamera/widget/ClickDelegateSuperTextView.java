/*
 * SuperTextView whose clicks can be vetoed by an optional filter function. performClick asks the
 * filter first and skips the normal click handling when the filter returns TRUE.
 */
package com.ralbenex.beautycamera.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralbenex.commont.widget.SuperTextView;

import androidx.arch.core.util.Function;
import unnamed.Objects2;

public final class ClickDelegateSuperTextView extends SuperTextView {

    public Function<View, Boolean> clickFilter;

    @Override
    public final boolean performClick() {
        // Only a Boolean.TRUE result from the filter blocks the click; a null filter, null or
        // FALSE goes on to super.performClick.
        return !Intrinsics.areEqual(this.clickFilter != null ? this.clickFilter.apply(this) : null, Boolean.TRUE) && super.performClick();
    }

    public final void setClickFilter(Function<View, Boolean> clickFilter) {
        this.clickFilter = clickFilter;
    }

    public ClickDelegateSuperTextView(Context context) {
        this(context, null, 6);
    }

    public ClickDelegateSuperTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * The flag value decides whether the attribute set is kept. The one-argument constructor
     * passes 6, and 6 & 2 = 2, so attributes are dropped; the two-argument constructor passes 4,
     * and 4 & 2 = 0, so they are kept. The default style is always 0.
     */
    public ClickDelegateSuperTextView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }
}
