/*
 * Image view whose clicks can be vetoed by an optional filter function set through setClickFilter.
 * performClick asks the filter first and runs the normal click handling only when the filter does
 * not return TRUE.
 */
package com.ralbenex.beautycamera.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.arch.core.util.Function;
import unnamed.Objects2;

public final class ClickDelegateImageView extends AppCompatImageView {

    public Function<View, Boolean> clickFilter;

    @Override
    public final boolean performClick() {
        // A null filter, or a filter result of null or FALSE, falls through to super.performClick.
        // Only Boolean.TRUE makes this return false without running the click handling.
        return !Intrinsics.areEqual(this.clickFilter != null ? this.clickFilter.apply(this) : null, Boolean.TRUE) && super.performClick();
    }

    public final void setClickFilter(Function<View, Boolean> clickFilter) {
        this.clickFilter = clickFilter;
    }

    public ClickDelegateImageView(Context context) {
        this(context, null);
    }

    public ClickDelegateImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
