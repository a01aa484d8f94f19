/*
 * Draws a rounded border over the rounded image background. strokeColor is refreshed from the
 * state list on each drawable state change and read when drawing. A color of 0, or having no state
 * list, turns the border off.
 */
package com.ralbenex.album.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ralbenex.commont.widget.RoundImageView;

public final class BoundsImageView extends RoundImageView {

    public float strokeWidth;
    public int strokeColor;
    public ColorStateList strokeColorStates;

    public BoundsImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void drawBackground(Canvas canvas, boolean flag) {
        super.drawBackground(canvas, flag);
        if (strokeWidth > 0 && strokeColor != 0) {
            Paint.Style style = getPaint().getStyle();
            int color = getPaint().getColor();
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setColor(strokeColor);
            getPaint().setStrokeWidth(strokeWidth);
            // A stroke straddles its path, so the rect is inset by half the width and the corner
            // radius shrinks to match. For example, width 4 and radius 10 give a rect from 2 to
            // width minus 2 with radius 8. The radius is clamped at 0 when the stroke is wider
            // than twice the radius.
            float radius = getRadius() - (strokeWidth / 2);
            if (radius < 0) radius = 0;
            canvas.drawRoundRect(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2, radius, radius, getPaint());
            getPaint().setStyle(style);
            getPaint().setColor(color);

        }
    }


    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (strokeColorStates != null) {
            // A state with no entry in the list yields 0, which the check in drawBackground treats
            // as no border.
            strokeColor = strokeColorStates.getColorForState(getDrawableState(), 0);
        } else {
            strokeColor = 0;
        }
    }
}
