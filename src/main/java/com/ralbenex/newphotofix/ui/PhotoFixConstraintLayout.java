/*
 * ConstraintLayout that owns an AdaptiveUiValuesOwner seeded with the current orientation and a
 * PhotoFixLayoutHelper bound to itself. While attached, the helper is registered on the owner as
 * both a listener and a post-layout listener. Configuration changes push a new landscape flag, and
 * every layout pass dispatches the owner's current values and then asks the helper to fix up the
 * content.
 */
package com.ralbenex.newphotofix.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnero.removal.R;

import unnamed.AdaptiveUiValuesOwner;
import unnamed.PhotoFixLayoutHelper;

/**
 * 适配用的容器
 *
 */
public final class PhotoFixConstraintLayout extends ConstraintLayout {
    public final AdaptiveUiValuesOwner adaptiveUiValuesOwer;

    public final AdaptiveUiValuesOwner getAdaptiveUiValuesOwer() {
        return adaptiveUiValuesOwer;
    }

    public final PhotoFixLayoutHelper configObserver;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the two removals in onDetachedFromWindow.
        adaptiveUiValuesOwer.addListener(configObserver);
        adaptiveUiValuesOwer.addPostLayoutListener(configObserver);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) return;

        // Orientation is reduced to 1 for landscape and 0 for anything else, the same encoding the
        // constructor uses.
        final int landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
        adaptiveUiValuesOwer.dispatchAdaptiveUiValuesChanged(landscape);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adaptiveUiValuesOwer.removeListener(configObserver);
        adaptiveUiValuesOwer.removePostLayoutListener(configObserver);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Post-layout values are dispatched before applyContentFix runs on the freshly laid-out
        // children.
        adaptiveUiValuesOwer.dispatchAdaptiveUiValuesPostLayoutChanged(adaptiveUiValuesOwer.adaptiveUiValues);
        configObserver.applyContentFix();
    }

    public PhotoFixConstraintLayout(@NonNull Context context) {
        this(context, null, 14);
    }

    public PhotoFixConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 12);
    }

    // 掩码的第 2 位表示不使用 attrs
    public PhotoFixConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask) {
        // Bit 2 of defaultsMask discards attrs: the one-argument form passes 14 (bit set), the
        // two-argument form 12 (bit clear).
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

        final Configuration configuration = context.getResources().getConfiguration();
        final int landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;

        adaptiveUiValuesOwer = new AdaptiveUiValuesOwner(landscape);
        configObserver = new PhotoFixLayoutHelper(this);

        // Stored under a view tag so other code holding this view can look the owner up by id.
        setTag(R.id.adaptive_ui_values_ower, adaptiveUiValuesOwer);
    }
}
