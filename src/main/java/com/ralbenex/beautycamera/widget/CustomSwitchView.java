/*
 * Switch that, when inflated with attributes, reads a thumb width, a thumb height and a boolean
 * from styled attributes to resize its thumb and replace its track. When only one dimension is
 * set, the other is derived from the thumb drawable's intrinsic aspect ratio. The thumb is wrapped
 * in a SizedDrawable only when the resulting size differs from its intrinsic size. When the
 * boolean is set, the track becomes a TintedRoundedDrawable that wraps the thumb as it stands at
 * that point.
 */
package com.ralbenex.beautycamera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;

import androidx.appcompat.widget.SwitchCompat;

import com.zalnero.removal.R;

import unnamed.SizedDrawable;
import unnamed.ThemeAttrIds;
import unnamed.TintedRoundedDrawable;
import kotlin.math.MathKt;

public final class CustomSwitchView extends SwitchCompat {

    public CustomSwitchView(Context context) {
        this(context, null, 6);
    }

    public CustomSwitchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public CustomSwitchView(Context context, AttributeSet attributeSet, int i) {
        // Passing 6 gives 6 & 2 = 2, so the attribute set is dropped and none of the sizing below
        // runs; passing 4 gives 0, so the attribute set is kept.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        if (attributeSet != null) {
            // Uses switchStyle as the default style attribute. Index 2 is used as the thumb width
            // and index 1 as the thumb height, with -1 meaning unset.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.themeAttributeIds, R.attr.switchStyle, 0);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, -1);
            int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(1, -1);
            Drawable thumbDrawable = getThumbDrawable();
            if (thumbDrawable != null && (dimensionPixelSize > 0 || dimensionPixelSize2 > 0)) {
                final int intrinsicWidth = thumbDrawable.getIntrinsicWidth();
                final int intrinsicHeight = thumbDrawable.getIntrinsicHeight();
                // Exactly one dimension is set, so the other is derived from the intrinsic aspect
                // ratio. For example, a width of 60 on a 40×20 thumb gives a height of round(60 /
                // 40 × 20) = 30.
                if (dimensionPixelSize <= 0 || dimensionPixelSize2 <= 0) {
                    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        if (dimensionPixelSize > 0) {
                            dimensionPixelSize2 = MathKt.roundToInt((float) dimensionPixelSize / thumbDrawable.getIntrinsicWidth() * thumbDrawable.getIntrinsicHeight());
                        } else {
                            dimensionPixelSize = MathKt.roundToInt((float) dimensionPixelSize2 / thumbDrawable.getIntrinsicHeight() * thumbDrawable.getIntrinsicWidth());
                        }
                    } else {
                        // Without a positive intrinsic size, the thumb falls back to its own
                        // intrinsic values, so the equality check below skips the wrapper.
                        dimensionPixelSize = intrinsicWidth;
                        dimensionPixelSize2 = intrinsicHeight;
                    }
                }
                // Wrapping is skipped when the target equals the intrinsic size, for example when
                // both values are set to the drawable's own 40×20.
                if (!(dimensionPixelSize == thumbDrawable.getIntrinsicWidth() && dimensionPixelSize2 == thumbDrawable.getIntrinsicHeight())) {
                    Size size = new Size(dimensionPixelSize, dimensionPixelSize2);
                    setThumbDrawable(new SizedDrawable(size, thumbDrawable));
                }
            }
            if (obtainStyledAttributes.getBoolean(0, false)) {
                TintedRoundedDrawable tintedRoundedDrawable = new TintedRoundedDrawable();
                // getThumbDrawable now returns the resized wrapper if one was set above, so that
                // wrapper is what the track wraps.
                tintedRoundedDrawable.wrappedDrawable = getThumbDrawable();
                setTrackDrawable(tintedRoundedDrawable);
            }
            // Only this branch obtains a TypedArray, so only this branch recycles one.
            obtainStyledAttributes.recycle();
        }
    }
}
