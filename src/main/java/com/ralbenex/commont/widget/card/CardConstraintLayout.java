/*
 * A ConstraintLayout drawn as a card. Its background is the RoundedShapeDrawable held by a
 * CardHelper, and the corner, stroke, shadow and show-background setters all forward to that
 * helper or its drawable. Size changes are pushed to the helper, and measuring can force a
 * width-to-height aspect ratio. setBackground is filtered: a ColorDrawable becomes the card's fill
 * color, and any other drawable except the helper's own is dropped. The superclass constructor can
 * call the background setters before this class's fields are assigned, so those two overrides read
 * backgroundHelperRef behind a null check.
 */
package com.ralbenex.commont.widget.card;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.CardHelper;
import unnamed.AspectRatioMeasure;
import unnamed.IconProvider2;
import unnamed.Objects2;
import unnamed.RoundedShapeDrawable;
import unnamed.StyleableIds2;

public class CardConstraintLayout extends ConstraintLayout implements IconProvider2 {

    // Null while the superclass constructor runs.
    public final CardHelper backgroundHelperRef;

    public final CardHelper backgroundHelper;

    /**
     * Aspect ratio used by onMeasure; zero or less leaves measuring entirely to ConstraintLayout.
     */
    public float desiredAspect;

    public CardConstraintLayout(@NonNull Context context) {
        this(context, null, 14, 0);
    }

    // Bit 2 of mask drops the attributes.
    public CardConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public CardConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 12, 0);
    }

    public CardConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built from the same attrs and style as the view. Setting host and copying
        // the view's current drawable state makes the shape drawable start in step with this view.
        CardHelper helper = new CardHelper(context, attrs, defStyleAttr);
        helper.host = this;
        helper.getShapeDrawable().setState(getDrawableState());

        this.backgroundHelperRef = helper;
        this.backgroundHelper = helper;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds2.cardConstraintLayout);

            // Index 1 of the cardConstraintLayout styleable is read as the aspect ratio. Its
            // default of 0 leaves aspect sizing off.
            setDesiredAspect(typedArray.getFloat(1, 0F));

            typedArray.recycle();
        }
    }

    /**
     * Installs the drawable through the superclass directly, so the filtering in this class's
     * setBackground does not apply.
     */
    @Override
    public final void setCallback(@NonNull RoundedShapeDrawable backgroundDrawable) {
        super.setBackground(backgroundDrawable);
    }

    public final CardHelper getBackgroundHelper() {
        return this.backgroundHelper;
    }

    public final float getDesiredAspect() {
        return this.desiredAspect;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean done = false;
        // With an aspect set, default sizes are recorded first. AspectRatioMeasure is then asked
        // for a size with no maximum width or height. A non-null result is forced on
        // ConstraintLayout as two EXACTLY specs, so the children are measured inside that size.
        if (getDesiredAspect() > 0) {
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));

            Size measuredSize = AspectRatioMeasure.measureWithAspect(
                    this,
                    widthMeasureSpec,
                    heightMeasureSpec,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    getDesiredAspect());

            if (measuredSize != null) {
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(measuredSize.getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(measuredSize.getHeight(), MeasureSpec.EXACTLY));

                done = true;
            }
        }
        // Taken when no aspect is set or AspectRatioMeasure returned null, so the incoming specs
        // are used unchanged.
        if (!done) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is the only place in this class where the helper is given the view's size, so every
        // size change reaches it from here.
        this.backgroundHelper.setSize(w, h);
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        // A ColorDrawable is not installed; instead its color is copied into the card's fill
        // through setBackgroundColor.
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        } else {
            // Only the card's own drawable is accepted as background.
            if (Intrinsics.areEqual(background, this.backgroundHelperRef != null ? this.backgroundHelperRef.getShapeDrawable() : null)) {
                // While the superclass constructor runs, backgroundHelperRef is null. In that case
                // only a null background compares equal, and only a null background passes
                // through.
                super.setBackground(background);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does nothing until the helper exists. Otherwise the color lists on bottomEdge are
        // cleared before the single color is set.
        CardHelper backgroundHelper = this.backgroundHelperRef;
        if (backgroundHelper != null) {
            RoundedShapeDrawable shapeDrawable = backgroundHelper.getShapeDrawable();
            shapeDrawable.bottomEdge.setColorLists(null, null);
            shapeDrawable.bottomEdge.setColor(color);
        }
    }

    public final void setCornerColorColor(@NonNull ColorStateList colorStateList) {
        CardHelper cardHelper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = cardHelper.getShapeDrawable();
        shapeDrawable.bottomEdge.setColorLists(colorStateList, colorStateList);
    }

    public final void setCornerRadius(float radius) {
        CardHelper cardHelper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = cardHelper.getShapeDrawable();
        shapeDrawable.setCornerRadius(radius);
    }

    public final void setDesiredAspect(float desiredAspectRatio) {
        this.desiredAspect = desiredAspectRatio;
    }

    public final void setShadowEnabled(boolean enabled) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setShadowEnabled(enabled);
    }

    public final void setShowBackground(boolean showBackground) {
        CardHelper cardHelper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = cardHelper.getShapeDrawable();
        // Invalidates only when the flag actually changes, so repeating the same value causes no
        // redraw.
        if (showBackground != shapeDrawable.visible) {
            shapeDrawable.visible = showBackground;
            shapeDrawable.invalidateSelf();
        }

    }

    public final void setStrokeColor(int color) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeColor(color);
    }

    public final void setStrokeEnabled(boolean enabled) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeEnabled(enabled);
    }

    public final void setStrokeWidth(float width) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeWidth(width);
    }

}
