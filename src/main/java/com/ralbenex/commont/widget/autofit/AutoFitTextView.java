/*
 * Sets up uniform text autosizing from styled attributes and keeps the range in sp. The
 * constructor reads an enable flag, a minimum and a step. It falls back to the view's current
 * autosize values for any that are unset, takes the maximum from the current setting, and then
 * calls setAutoSizeEnabled. That method turns the stored minimum, maximum and step into a uniform
 * autosize range, or switches autosizing off. setTextSize relies on it to apply a plain size while
 * autosizing is on.
 */
package com.ralbenex.commont.widget.autofit;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.util.TypedValueCompat;
import unnamed.StyleableIds2;
import unnamed.TextAutoSizeUtils;

public class AutoFitTextView extends AppCompatTextView {

    /**
     * Autosize bounds and step in sp; -1 means unset, and an unset maximum falls back to the text
     * size when autosizing is turned on.
     */
    public int maxTextSize;

    public int minTextSize;

    public int stepGranularity;

    public AutoFitTextView( Context context,  AttributeSet attrs, int defStyleAttr) {

        super(context, attrs,0);
        this.minTextSize = -1;
        this.maxTextSize = -1;
        this.stepGranularity = -1;
        // Autosizing defaults to on, also when no attrs are given.
        boolean autoSizeEnabled = true;
        int granularity = -1;
        int minSpTextSize = -1;
        if (attrs != null) {
            TypedArray typedArrayOrigin = context.obtainStyledAttributes(attrs, StyleableIds2.autoFitTextViewAttrs);

            TypedArray typedArray = typedArrayOrigin;
            typedArray.getClass();

            autoSizeEnabled = typedArray.getBoolean(0, true);

            // The minimum is read in pixels and converted to sp below. Granularity is read in
            // pixels and converted to sp here.
            minSpTextSize = this.minTextSize = typedArray.getDimensionPixelSize(1, -1);

            granularity = typedArray.getDimensionPixelSize(2, -1);

            // Example: a 2 px step at 3 px per sp is 0.67 sp, which truncates to 0 and is raised
            // to 1.
            this.stepGranularity = granularity == -1 ? -1 : Math.max(1, (int) TypedValueCompat.pxToSp(granularity, context.getResources().getDisplayMetrics()));

            typedArray.recycle();
        }
        // Uses the pixel minimum read from attrs when there is one; otherwise it takes the view's
        // current autosize minimum, already in sp.
        this.minTextSize = minSpTextSize == -1 ? getMinTextSize() : (int) TypedValueCompat.pxToSp(minSpTextSize, context.getResources().getDisplayMetrics());
        if (granularity == -1) {

            this.stepGranularity = getStepGranularity();
        }
        // The maximum never comes from attributes; it is the view's current autosize maximum in
        // sp, or -1.
        this.maxTextSize = getMaxTextSize();

        setAutoSizeEnabled(autoSizeEnabled);
    }


    /**
     * Reads the view's autosize maximum in pixels and truncates it to whole sp, passing -1
     * through. Example: 42 px at 3 px per sp gives 14.
     */
    public final int getMaxTextSize() {
        int autoSizeMaxTextSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autoSizeMaxTextSize = getAutoSizeMaxTextSize();
        } else {
            autoSizeMaxTextSize = getAutoSizeMaxTextSize();
        }
        if (autoSizeMaxTextSize != -1) {
            Context context = getContext();
            context.getClass();
            return (int) TypedValueCompat.pxToSp(autoSizeMaxTextSize, context.getResources().getDisplayMetrics());
        }
        return -1;
    }

    /**
     * Same conversion as getMaxTextSize, for the autosize minimum.
     */
    public final int getMinTextSize() {
        int autoSizeMinTextSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autoSizeMinTextSize = getAutoSizeMinTextSize();
        } else {
            autoSizeMinTextSize = getAutoSizeMinTextSize();
        }
        if (autoSizeMinTextSize != -1) {
            Context context = getContext();
            context.getClass();
            return (int) TypedValueCompat.pxToSp(autoSizeMinTextSize, context.getResources().getDisplayMetrics());
        }
        return -1;
    }

    /**
     * Same conversion as getMaxTextSize, for the autosize step.
     */
    public final int getStepGranularity() {
        int autoSizeStepGranularity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autoSizeStepGranularity = getAutoSizeStepGranularity();
        } else {
            autoSizeStepGranularity = getAutoSizeStepGranularity();
        }
        if (autoSizeStepGranularity != -1) {
            Context context = getContext();
            context.getClass();
            return (int) TypedValueCompat.pxToSp(autoSizeStepGranularity, context.getResources().getDisplayMetrics());
        }
        return -1;
    }

    public final void setAutoSizeEnabled(boolean enabled) {
        if (enabled) {
            // The minimum is raised to at least 1 sp.
            int min = Math.max(this.minTextSize, 1);
            Context context = getContext();
            context.getClass();
            // Example: with no stored maximum and a 14 sp text size, the maximum is 15.
            int max = this.maxTextSize != -1 ? this.maxTextSize : 1 + (int) TypedValueCompat.pxToSp(getTextSize(), context.getResources().getDisplayMetrics());
            // An empty range leaves autosizing as it was, neither set nor turned off; for
            // instance, a minimum of 20 with text at 14 sp gives a maximum of 15 and returns here.
            if (min >= max) {
                return;
            }
            int i = this.stepGranularity;
            // An unset step falls back to 1 sp.
            TextAutoSizeUtils.setUniformAutoSize(this, min, max, i != -1 ? i : 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        } else {
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // Under uniform autosizing a plain text size is not applied.
        boolean isAutoSizeEnabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? getAutoSizeTextType() : getAutoSizeTextType()) == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;
        // The size is applied with autosizing off; turning it back on recomputes the range, so an
        // unset maximum follows the new size plus 1 sp.
        if (isAutoSizeEnabled) {
            setAutoSizeEnabled(false);
        }
        super.setTextSize(unit, size);
        if (isAutoSizeEnabled) {
            setAutoSizeEnabled(true);
        }
    }

    public AutoFitTextView( Context context,  AttributeSet attrs) {
        // Flags 4 leave the 2 bit clear, so attrs is passed on.
        this(context, attrs, 4, 0);
    }

    public AutoFitTextView( Context context) {
        // Flags 6 set the 2 bit, so attrs becomes null.
        this(context, null, 6, 0);
    }

    // Bit 2 of flags marks attrs as not supplied.
    public AutoFitTextView( Context context,  AttributeSet attrs, int flags, int unused) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }
}
