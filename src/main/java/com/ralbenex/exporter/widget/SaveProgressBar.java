/*
 * Renders a seek bar as a thumb image, a horizontal track, ten evenly spaced dots and a number
 * under the thumb equal to a snapped quality index times 5 plus 10. onSizeChanged derives the
 * thumb size, track length and dot spacing from the view size, and until it runs those fields are
 * zero, so placement gives zero offsets. Touch handling lets the base seek bar update progress
 * first. Then placeThumb rounds progress divided by 5 to a step, stores it and moves the thumb and
 * label. While a press is active the thumb image is drawn enlarged by a fixed padding on every
 * side.
 */
package com.ralbenex.exporter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalnero.removal.R;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.codeutils.DimenUtils;

import unnamed.LogUtils;
import unnamed.QualityProgressTask;
import kotlin.math.MathKt;

public final class SaveProgressBar extends AppCompatSeekBar {
    public static final int defaultMode = 0;
    public final Drawable thumbDrawable;
    public float textWidth;
    public float textHeight;
    public int thumbWidth;
    public int thumbHeight;
    public final Paint trackPaint;
    public final Paint textPaint;
    public final Paint dotPaint;
    public int thumbLeft;
    public int thumbRight;
    public int thumbBoundsHeight;
    public final byte pressPadding;
    public boolean pressed;
    public int progressWidth;
    public float dotStride;
    public int qualityIndex;
    public float progressStartX;
    public float progressEndX;

    public SaveProgressBar(
            Context context,
            AttributeSet attributeSet
    ) {
        // The value 4 leaves bit 2 clear, so the given attribute set reaches the base class.
        this(context, attributeSet, 4);
    }

    public SaveProgressBar(Context context) {
        // The value 6 has bit 2 set, so the base class receives a null attribute set.
        this(context, null, 6);
    }

    // Bit 2 of defaultsMask means the attribute set was omitted by the caller.
    public SaveProgressBar(
            Context context,
            AttributeSet attributeSet,
            int defaultsMask
    ) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        this.thumbDrawable = context.getDrawable(R.mipmap.save_progress_locate);
        // thumbHeight is still 0 here, so the thumb has no width or height until onSizeChanged
        // sets real sizes.
        this.thumbLeft = getProgress();
        this.thumbRight = getProgress() + this.thumbHeight;
        this.thumbBoundsHeight = this.thumbHeight;
        this.trackPaint = new Paint();
        this.textPaint = new Paint();
        this.dotPaint = new Paint();
        this.pressPadding = 5;
        this.trackPaint.setColor(Color.parseColor("#FFE1E1E1"));
        this.trackPaint.setStrokeWidth(10.0f);
        this.trackPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.parseColor("#CCC4C4C4"));
        this.textPaint.setTextSize(DimenUtils.dp2px(AppContextHolder.getContext(), 10.0f));
        this.textPaint.setAntiAlias(true);
        this.dotPaint.setColor(Color.GRAY);
        this.dotPaint.setAntiAlias(true);
        // Text height is measured once, after the 10 dp text size above is applied, and the label
        // width is measured before the first draw.
        getPaintHeight();
        measureLabel();
        this.progressStartX = this.thumbWidth / 2.0f;
        this.progressEndX = this.progressStartX + this.progressWidth;
    }

    private int getRealProgress() {
        // Maps the stored step to the displayed number, for example index 4 gives 4 * 5 + 10 = 30.
        return this.qualityIndex * 5 + 10;
    }

    private void getPaintHeight() {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.textHeight = fontMetrics.bottom - fontMetrics.top;
    }

    public final int getCurrentQuality() {
        return getRealProgress();
    }

    public final void setCurrentQuality(int quality) {
        // View.post queues the task on the UI thread's message queue, so it runs after this call
        // returns rather than inside it.
        post(new QualityProgressTask(this, quality));
    }

    // Snaps the progress to a quality step and returns the matching thumb offset.
    public final int computeThumbOffset() {
        // For example progress 23 gives 23 / 5 = 4.6, rounded to 5; with a dot stride of 100 the
        // offset is 5 * 100 / 2 = 250 px.
        this.qualityIndex = MathKt.roundToInt(getProgress() / 5.0f);
        int index = this.qualityIndex;
        float stride = this.dotStride;
        return (int) ((index * stride) / 2.0f);
    }

    /** Moves the thumb and its label to the snapped progress and redraws. */
    public final void placeThumb() {
        this.thumbLeft = computeThumbOffset();
        // computeThumbOffset runs again and recomputes the same index, so the right edge is the
        // left edge plus the thumb width.
        this.thumbRight = computeThumbOffset() + this.thumbWidth;
        measureLabel();
        invalidate();
    }

    public final void measureLabel() {
        String label = String.valueOf(getRealProgress());
        this.textWidth = this.textPaint.measureText(label);
    }

    @Override
    public final void onDraw(
            Canvas canvas
    ) {
        super.onDraw(canvas);
        // Recomputed on every draw from the current thumb width and track length, so values passed
        // to the setters last only until the next draw.
        this.progressStartX = this.thumbWidth / 2.0f;
        this.progressEndX = this.progressStartX + this.progressWidth;
        if (this.pressed) {
            byte padding = this.pressPadding;
            Drawable drawable = this.thumbDrawable;
            if (drawable != null) {
                // Each edge grows by 5 px, which puts the top edge at -5, above the view's own
                // top.
                drawable.setBounds(this.thumbLeft - padding, -padding, this.thumbRight + padding, this.thumbBoundsHeight + padding);
            }
        } else {
            Drawable drawable = this.thumbDrawable;
            if (drawable != null) {
                drawable.setBounds(this.thumbLeft, 0, this.thumbRight, this.thumbBoundsHeight);
            }
        }
        Drawable drawable = this.thumbDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // The track runs along half the view height, from half the thumb width to that point plus
        // the track width.
        canvas.drawLine(this.progressStartX, getHeight() / 2f, this.progressEndX, getHeight() / 2.0f, this.trackPaint);
        String label = String.valueOf(getRealProgress());
        float left = this.thumbLeft;
        // thumbWidth / 2 is integer division; the label is centred on the thumb, e.g. a 30 px
        // thumb and 12 px text give left + 15 - 6.
        float labelX = left + (this.thumbWidth / 2 - this.textWidth / 2);
        // The baseline sits one and a half text heights below the track's centre line.
        canvas.drawText(label, labelX, (getHeight() / 2.0f) + this.textHeight * 1.5f, this.textPaint);
        float startX = this.progressStartX;
        canvas.drawCircle(startX, getHeight() / 2.0f, 8.0f, this.dotPaint);
        // With the first dot this draws ten dots, the last at startX + 9 * stride, which equals
        // progressEndX because the stride is a ninth of the track.
        for (int i = 1; i < 10; i++) {
            canvas.drawCircle(startX + (i * this.dotStride), getHeight() / 2.0f, 8.0f, this.dotPaint);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A height of 90 gives a 30 x 30 thumb; a width of 930 then leaves a 900 px track and a
        // 100 px stride between dots.
        this.thumbHeight = (int) (height / 3.0f);
        this.thumbWidth = this.thumbHeight;
        int trackWidth = getWidth() - this.thumbWidth;
        this.progressWidth = trackWidth;
        this.dotStride = trackWidth / 9.0f;
        this.thumbLeft = computeThumbOffset();
        this.thumbRight = computeThumbOffset() + this.thumbWidth;
        this.thumbBoundsHeight = this.thumbHeight;
        LogUtils.error(new Object[]{
                "ljs",
                "dotStride " + this.dotStride + " progressWidth " + this.progressWidth,
                "thumbLeft " + this.thumbLeft + " thumbRight " + this.thumbRight + " thumbWidth " + this.thumbWidth + " thumbHeight " + this.thumbHeight
        });
    }

    @Override
    public final boolean onTouchEvent(
            MotionEvent motionEvent
    ) {
        // The base seek bar applies the touch to the progress first, so getProgress below already
        // reflects this event.
        boolean handled = super.onTouchEvent(motionEvent);
        // Only UP clears the pressed state.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.pressed = true;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.pressed = false;
                placeThumb();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once progress goes above 90, the thumb and label stay where they last were while
                // dragging.
                if (getProgress() <= 90) {
                    placeThumb();
                }
                break;
            }
        }
        return handled;
    }

    public final float getProgressStartX() {
        return this.progressStartX;
    }

    public final void setProgressStartX(float x) {
        this.progressStartX = x;
    }

    public final float getProgressEndX() {
        return this.progressEndX;
    }

    public final void setProgressEndX(float x) {
        this.progressEndX = x;
    }
}
