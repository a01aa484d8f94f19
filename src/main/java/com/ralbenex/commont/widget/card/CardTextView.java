/*
 * An auto-fitting text view drawn as a card. A CardHelper owns its RoundedShapeDrawable
 * background, and the corner, stroke and shadow setters forward to it. Before each measure,
 * compound drawables are resized to a width and height read from attributes, deriving a missing
 * side from the drawable's intrinsic aspect. The background filter and setBackgroundColor go
 * through backgroundHelperRef, which set_backgroundHelper can replace. The other setters always
 * use the final backgroundHelper, so after a replacement the two paths may reach different
 * helpers.
 */
package com.ralbenex.commont.widget.card;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;

import unnamed.CardHelper;
import unnamed.IconProvider2;
import unnamed.Objects2;
import unnamed.RoundedShapeDrawable;
import unnamed.StyleableIds2;

public final class CardTextView extends AutoFitTextView implements IconProvider2 {

    // Null while the superclass constructor runs.
    public CardHelper backgroundHelperRef;

    public final CardHelper backgroundHelper;

    /**
     * Target size in pixels for compound drawables; -1 marks that side as unset. With both sides
     * unset, onMeasure resizes nothing.
     */
    public int drawableWidth;

    public int drawableHeight;

    public CardTextView(@NonNull Context context) {
        this(context, null, 6);
    }

    // Bit 2 of mask drops the attributes.
    public CardTextView(@NonNull Context context, @Nullable AttributeSet attrs, int mask) {
        // The one-argument constructor passes 6 (6 & 2 = 2), so attrs are dropped. The
        // two-argument constructor passes 4 (4 & 2 = 0), so attrs are kept.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        attrs = (mask & 2) != 0 ? null : attrs;
        CardHelper helper = new CardHelper(context, attrs, 0);
        helper.host = this;
        helper.getShapeDrawable().setState(getDrawableState());

        this.backgroundHelperRef = helper;

        this.backgroundHelper = helper;

        this.drawableWidth = -1;
        this.drawableHeight = -1;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds2.cardTextView);

            // Indices 7 and 6 of the cardTextView styleable are read as pixel sizes, with -1 when
            // absent.
            this.drawableWidth = typedArray.getDimensionPixelSize(7, -1);
            this.drawableHeight = typedArray.getDimensionPixelSize(6, -1);

            typedArray.recycle();
        }
    }

    public CardTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    @Override
    public final void setCallback(@NonNull RoundedShapeDrawable backgroundDrawable) {
        super.setBackground(backgroundDrawable);
    }

    public final CardHelper getBackgroundHelper() {
        return this.backgroundHelper;
    }

    /**
     * Returns the replaceable reference used by setBackground and setBackgroundColor, which need
     * not be backgroundHelper.
     */
    public final CardHelper get_backgroundHelper() {
        return this.backgroundHelperRef;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable[] drawables = getCompoundDrawables();
        boolean needsUpdate = false;

        int drawableWidth = this.drawableWidth;
        int drawableHeight = this.drawableHeight;
        boolean changed = false;
        // Resize compound drawables to the configured size, keeping their aspect when one side is unset.
        if (drawableWidth > 0 || drawableHeight > 0) {
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    Rect bounds = drawable.getBounds();
                    // When only one side is set, a bound compared against -1 never matches, so
                    // this block runs on every measure. The changed flag keeps that from
                    // triggering setCompoundDrawables unless the bounds really moved.
                    if (bounds.width() != drawableWidth || bounds.height() != drawableHeight) {
                        int oldW = drawable.getBounds().width();
                        int oldH = drawable.getBounds().height();
                        int w = drawable.getIntrinsicWidth();
                        int h = drawable.getIntrinsicHeight();
                        // With both sides set, the drawable is stretched to exactly that size,
                        // ignoring its intrinsic aspect.
                        if (drawableWidth > 0 && drawableHeight > 0) {
                            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
                        } else if (w > 0 && h > 0) {
                            // Example: drawableHeight 48 with width unset and a 32 by 16 intrinsic
                            // size gives newW = round(48 * 32 / 16) = 96, so the bounds become 96
                            // by 48. With no intrinsic size the bounds are left as they are.
                            if (drawableWidth <= 0) {
                                int newW = MathKt.roundToInt((float) drawableHeight * w / h);
                                drawable.setBounds(0, 0, newW, drawableHeight);
                            } else {
                                int newH = MathKt.roundToInt((float) drawableWidth * h / w);
                                drawable.setBounds(0, 0, drawableWidth, newH);
                            }
                        }
                        changed |= oldW != drawable.getBounds().width() || oldH != drawable.getBounds().height();
                    }
                }
            }
            needsUpdate = changed;
        }

        if (needsUpdate) {
            Drawable left = drawables[0];
            Drawable top = drawables[1];
            Drawable right = drawables[2];
            Drawable bottom = drawables[3];

            // Reapplying the drawables makes TextView take up their new bounds. Doing it before
            // super.onMeasure lets the measured size include them.
            setCompoundDrawables(left, top, right, bottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the final helper, so the size still reaches it after set_backgroundHelper swaps the
        // reference.
        backgroundHelper.setSize(w, h);
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        } else {
            // Only the card's own drawable is accepted as background.
            if (Intrinsics.areEqual(background, backgroundHelperRef != null ? (backgroundHelperRef.getShapeDrawable()) : null)) {
                super.setBackground(background);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Reads the replaceable reference, which is null while the superclass constructor runs.
        // The color lists are cleared, then one color is set.
        CardHelper backgroundHelperRef = this.backgroundHelperRef;
        if (backgroundHelperRef != null) {
            RoundedShapeDrawable shapeDrawable = backgroundHelperRef.getShapeDrawable();
            shapeDrawable.bottomEdge.setColorLists(null, null);
            shapeDrawable.bottomEdge.setColor(color);
        }
    }

    public final void setCornerRadius(float radius) {
        CardHelper helper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = helper.getShapeDrawable();
        shapeDrawable.setCornerRadius(radius);
    }

    public final void setShadowEnabled(boolean enabled) {
        CardHelper helper = this.backgroundHelper;
        helper.setShadowEnabled(enabled);
    }

    public final void setStrokeColor(int color) {
        CardHelper helper = this.backgroundHelper;
        helper.setStrokeColor(color);
    }

    public final void setStrokeEnabled(boolean enabled) {
        CardHelper helper = this.backgroundHelper;
        helper.setStrokeEnabled(enabled);
    }

    public final void setStrokeWidth(float width) {
        CardHelper helper = this.backgroundHelper;
        helper.setStrokeWidth(width);
    }

    /**
     * Changes only which helper setBackground and setBackgroundColor use. The drawable already
     * installed stays until setBackground is called with the new helper's drawable.
     */
    public final void set_backgroundHelper(CardHelper backgroundHelperRef) {
        this.backgroundHelperRef = backgroundHelperRef;
    }
}
