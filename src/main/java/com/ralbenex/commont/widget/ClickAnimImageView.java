/*
 * Image view that shows a selected drawable and a selected tint while selected, and dims while
 * pressed. The constructor reads three optional attributes. A selected drawable is folded with the
 * current image into a StateListDrawable, and a selected tint color is folded with any existing
 * tint into a two-state ColorStateList. The third is the initial selected flag. setPressed scales
 * alpha down on press and resets it on release.
 */
package com.ralbenex.commont.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableIds2;

public final class ClickAnimImageView extends AppCompatImageView {


    public ClickAnimImageView(Context context) {
        // Mask 6 has bit 2 set, so no attributes are read.
        this(context, null, 6);
    }

    public ClickAnimImageView(@NonNull Context context,  AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 is 0), so the attribute set is kept.
        this(context, attrs, 4);
    }

    // Bit 2 of the mask drops the attribute set.
    public ClickAnimImageView(@NonNull Context context,  AttributeSet attrs, int defStyle) {
        // The third argument is used as a flag mask, not a style attribute; the superclass always
        // gets 0 as its default style.
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        AttributeSet attributeSet = (defStyle & 2) != 0 ? null : attrs;
        if (attributeSet != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attributeSet, StyleableIds2.ClickAnimImageView, 0, 0);
            // Index 1 is the selected drawable. An existing StateListDrawable becomes the fallback
            // entry; otherwise the current image becomes the not-selected entry. A StateListDrawable
            // uses its first matching entry, so the selected state is added first.
            if (typeArray.hasValue(1)) {
                Drawable selectedDrawable = typeArray.getDrawable(1);
                if (selectedDrawable != null) {
                    Drawable currentDrawable = getDrawable();
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                    if (currentDrawable instanceof StateListDrawable) {
                        drawable.addState(new int[0], currentDrawable);
                    } else {
                        drawable.addState(new int[]{-android.R.attr.state_selected}, currentDrawable);
                    }
                    setImageDrawable((Drawable) drawable);
                }
            }

            ColorStateList colorStateList;
            if (typeArray.hasValue(2)) {
                int selectedColor = typeArray.getColor(2, 0);
                // An existing tint keeps its default color as the not-selected entry.
                colorStateList = getImageTintList();
                if (colorStateList != null) {
                    int[] unselectedState = new int[]{-android.R.attr.state_selected};
                    colorStateList = new ColorStateList(new int[][]{unselectedState, new int[]{android.R.attr.state_selected}},
                            new int[]{colorStateList.getDefaultColor(), selectedColor});
                } else {
                    // Without one, the not-selected state gets a transparent tint, which SRC_ATOP
                    // leaves the image as it is.
                    colorStateList = new ColorStateList(new int[][]{{-android.R.attr.state_selected}, {android.R.attr.state_selected}},
                            new int[]{Color.TRANSPARENT, selectedColor});
                    setImageTintMode(PorterDuff.Mode.SRC_ATOP);
                }

                setImageTintList(colorStateList);
            }

            // Index 0 sets the initial selected state, applied after the drawable and the tint so
            // both state lists resolve against it.
            boolean selected = typeArray.getBoolean(0, false);
            setSelected(selected);
            // The TypedArray is recycled only here, so this must stay the last read in the branch.
            typeArray.recycle();
        }

    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed) {
            // The current alpha is scaled, so repeated pressed calls compound: 1.0 becomes 0.8,
            // then 0.64.
            float pressedAlpha = getAlpha() * 0.8F;
            this.setAlpha(pressedAlpha);
        } else {
            // Release always restores full opacity, whatever alpha the view had before the press.
            this.setAlpha(1.0F);
        }

        super.setPressed(pressed);
    }
}
