/*
 * A RecyclerView whose content is clipped to a rounded rectangle inset by the padding, with a
 * white rounded shape and its shadow painted behind it. onSizeChanged rebuilds the shared
 * rectangle and path. onDraw reads both the rectangle and the path, and dispatchDraw reads the
 * path.
 */
package com.ralbenex.exporter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView clipped to a rounded rectangle, drawn over a white rounded background with a shadow.
 */
public final class RoundEdgeRecyclerView extends RecyclerView {

    public final Path clipPath = new Path();
    public RectF roundRect = new RectF();
    /**
     * Configured once in the instance initializer as a white fill with a shadow of blur radius 20,
     * offset 15 px down.
     */
    public final Paint shadowPaint = new Paint();

    {
        shadowPaint.setShadowLayer(20F, 0, 15, Color.parseColor("#40C6BCBC"));
        shadowPaint.setDither(true);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);

    }

    public RoundEdgeRecyclerView(final Context context) {
        // Mask 6 has the 2 bit set, so attrs are dropped, which changes nothing since they are
        // null. The two-argument form passes mask 4, where 4 & 2 is 0, so attrs are kept.
        this(context, null, 6);
    }

    public RoundEdgeRecyclerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public RoundEdgeRecyclerView(final Context context, final AttributeSet attrs, int defaultsMask) {
        // bit 2 of the mask drops the attributes; the default style is always 0
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // A new RectF is built each time. For example, w 400, h 300 and padding 10 on every side
        // give (10, 10, 390, 290), with 250 px corners.
        roundRect = new RectF(getPaddingStart(), getPaddingTop(), w - getPaddingEnd(), h - getPaddingBottom());
        clipPath.addRoundRect(roundRect, 250f, 250f, Path.Direction.CCW);
    }

    @Override
    public final void onDraw(final Canvas c) {
        c.save();
        //画背景阴影
        c.drawRoundRect(roundRect, 250f, 250f, shadowPaint);
        // The shadow shape is drawn before the clip so it is not cut by the path. Only
        // super.onDraw is clipped, and restore removes the clip afterwards.
        c.clipPath(clipPath);
        super.onDraw(c);
        c.restore();
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // Children are drawn after this clip, so they are cut to the same rounded path.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }
}
