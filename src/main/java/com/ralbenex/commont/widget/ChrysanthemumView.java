/*
 * Draws a loading spinner of nine short radial spokes, each stroked in its own alpha-faded copy of
 * a base color, and turns the pattern in 45-degree steps. The constructor fixes the size from 25dp
 * and computes the nine colors once. onMeasure always reports that size, and onDraw places each
 * spoke at an angle offset by currentAnimValue. When the view becomes visible, onVisibilityChanged
 * builds and starts a repeating ValueAnimator from 0 to 8 with an update listener built on this
 * view; on any other visibility it cancels the animator and drops it.
 */
package com.ralbenex.commont.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.ChrysanthemumStepListener;

public final class ChrysanthemumView extends View{
   public final static int DEFAULT_STATE = 0;
    /**
     * Degrees between neighbouring spokes, and also the size of one step of currentAnimValue.
     */
    public final float angleStep;
    public final Paint paint;
    public final Path path;
    public ValueAnimator animator;
    public int circleBaseColor;
   public int[] allColor;
    /**
     * Length of one animation cycle in seconds; onVisibilityChanged multiplies it by 1000 for the
     * animator.
     */
    public float duration;
    public float normalCircleRadius;
    public float loadViewRadius;
    public float loadViewRadiusX;
    public float loadViewRadiusY;
    public float loadingViewSize;
    /**
     * Step offset added to every spoke index in onDraw; with 45-degree steps, a value of 2 turns
     * the whole pattern by 90 degrees.
     */
    public int currentAnimValue;
    public ChrysanthemumView(Context context) {
        this(context,  null);
    }

    public ChrysanthemumView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet,  0);
        this.circleBaseColor = Color.WHITE;
        this.normalCircleRadius = 1.0F;
        this.allColor = new int[9];
        this.angleStep = 45.0F;
        this.paint = new Paint();
        this.path = new Path();
        this.duration = 1.0F;
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.circleBaseColor);
        // The stroke width is a fixed pixel value, not scaled by density.
        this.paint.setStrokeWidth(6.25F);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.circleBaseColor = Color.WHITE;
        // 25dp in pixels plus 0.5, so the int cast in onMeasure rounds to the nearest pixel; at
        // density 3 this is 75.5, measured as 75.
        this.loadingViewSize = context.getResources().getDisplayMetrics().density * 25.0F + 0.5F;

        this.duration = 1.0F;
        // Worked through at density 3: normalCircleRadius is 75.5 / 20 = 3.775, loadViewRadius is
        // 37.75 - 7.55 = 30.2, and both centre offsets are 37.75.
        this.normalCircleRadius = this.loadingViewSize / 20.0F * 1.0F;
        this.loadViewRadius = this.loadingViewSize / 2.0F - this.normalCircleRadius * 2.0F;
        this.loadViewRadiusX = this.loadingViewSize / 2.0F;
        this.loadViewRadiusY = this.loadingViewSize / 2.0F;

        // Segments 4 to 7 get rising opacity, the rest stay faint.
        for(int i = 0; i < 9; ++i) {
            // The colors are computed only here from circleBaseColor, so a later
            // setCircleBaseColor leaves these entries as they are.
            int[] colors = this.allColor;
            switch(i) {
                case 0:
                    colors[i] = applyAlpha(0.4F, this.circleBaseColor);
                break;
                case 1:
                    colors[i] = applyAlpha(0.4F, this.circleBaseColor);
                  break;
                case 2:
                    colors[i] = applyAlpha(0.4F, this.circleBaseColor);
                   break;
                case 3:
                    colors[i] = applyAlpha(0.4F, this.circleBaseColor);
                   break;
                case 4:
                    colors[i] = applyAlpha(0.6F, this.circleBaseColor);
                    break;
                case 5:
                    colors[i] = applyAlpha(0.7F, this.circleBaseColor);
                    break;
                case 6:
                    colors[i] = applyAlpha(0.8F, this.circleBaseColor);
                    break;
                case 7:
                    colors[i] = applyAlpha(1.0F, this.circleBaseColor);
                    break;
                default:
                    colors[i] = applyAlpha(0.4F, this.circleBaseColor);
            }
        }

    }

    /**
     * Replaces the alpha byte of color with alpha times 255, truncated and clamped to 0..255, and
     * keeps the RGB bits. For white, 0.4 gives 102, so 0x66FFFFFF; 0.7 gives 178 after truncation.
     */
    public static int applyAlpha(float alpha, int color) {
        int alphaBytes = (int)(255.0F * alpha);
        return Math.min(255, Math.max(0, alphaBytes)) << 24 | color & 16777215;
    }

    @Override
    public final void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        float xCenter = (float)this.getWidth() / 2.0F;
        float yCenter = (float)this.getHeight() / 2.0F;
        // outerRadius is 80% of half the shorter side, and innerRadius is half of it, so each spoke
        // covers the outer half of that radius. In a 75x75 view, they are 30 and 15.
        float outerRadius = (float)Math.min(this.getWidth(), this.getHeight()) / 2.0F * 0.8F;
        float innerRadius = outerRadius - (float)0.5 * outerRadius;
        float startX = 0.0F;
        float startY = 0.0F;
        float endX = 0.0F;
        float endY = 0.0F;

        for(int j = 0; j < 9; ++j) {
            // Spoke j sits at 45 * (currentAnimValue + j) degrees. Sine goes to x and cosine is
            // subtracted from y, so 0 degrees points straight up and angles grow clockwise on
            // screen. With a value of 0, spoke 2 is at 90 degrees, and in a 75x75 view it runs
            // from (52.5, 37.5) to (67.5, 37.5).
            float angle = (float)Math.toRadians(this.angleStep * (this.currentAnimValue + j));
            startX = (float)(Math.sin(angle) * innerRadius) + xCenter;
            startY = yCenter - (float)(Math.cos(angle) * innerRadius);
            endX = (float)(Math.sin(angle) * outerRadius) + xCenter;
            endY = yCenter - (float)(Math.cos(angle) * outerRadius);
            // The reset clears the previous spoke, so each drawPath strokes only one segment in
            // its own color.
            this.path.reset();
            this.path.moveTo(startX, startY);
            this.path.lineTo(endX, endY);
            Paint paint = this.paint;
            // After onDraw returns, the shared paint keeps the color of the last spoke drawn.
            paint.setColor(this.allColor[j]);
            canvas.drawPath(this.path, paint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always asks for a loadingViewSize square,
        // truncated to whole pixels.
        setMeasuredDimension((int)this.loadingViewSize, (int)this.loadingViewSize);
    }

    @Override
    public final void onVisibilityChanged( View changedView, int visibility) {
        // This callback also runs when an ancestor's visibility changes, and visibility then holds
        // the new value for changedView.
        super.onVisibilityChanged(changedView, visibility);
        // Each time the view becomes visible, a fresh animator is built.
        if (visibility == View.VISIBLE) {
             // Cancelling the old animator first stops two animators from driving the same view
             // after repeated visible calls.
             if (this.animator != null) {
                 this.animator.cancel();
             }
             // The integers 0 to 8 give nine step values per cycle; at the default duration of 1.0
             // the cycle lasts 1000 ms.
             this.animator = ValueAnimator.ofInt(0, 8);
            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    current.addUpdateListener(new ChrysanthemumStepListener(this));
                }
            }

            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    current.setDuration((long)(this.duration * 1000.0F));
                }
            }

            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    // RESTART with INFINITE repeats jumps from 8 back to 0 and keeps running until
                    // the view stops being visible.
                    current.setRepeatMode(ValueAnimator.RESTART);
                }
            }

            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    current.setRepeatCount(ValueAnimator.INFINITE);
                }
            }

            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    // A linear interpolator spends equal time on each step value.
                    current.setInterpolator(new LinearInterpolator());
                }
            }

            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    current.start();
                }
            }
        } else {
            if (this.animator != null) {
                ValueAnimator current = this.animator;
                if ( current != null) {
                    current.cancel();
                }
            }

            // Dropping the reference means the next visible call starts from a new animator.
            this.animator = null;
        }

    }

    public final int getCircleBaseColor() {
        return this.circleBaseColor; }

    /**
     * Stores only the value; the nine colors built in the constructor are not recomputed and no
     * redraw is requested.
     */
    public final void setCircleBaseColor( int value) {
        this.circleBaseColor = value; }

    public final int[] getMAllColor() {
        return this.allColor; }

    /**
     * onDraw reads indices 0 to 8, so the array needs at least nine entries.
     */
    public final void setMAllColor( int[] value) {
        allColor = value; }

    public final int getMCurrentAnimValue() {
        return this.currentAnimValue; }

    /**
     * Stores the step offset without invalidating; the change shows on the next draw.
     */
    public final void setMCurrentAnimValue( int value) {
        this.currentAnimValue = value; }

    public final float getMDuration() {
        return this.duration; }

    /**
     * Read only when the view next becomes visible, so a running animator keeps its old duration.
     */
    public final void setMDuration( float value) {
        this.duration = value; }

    public final float getMLoadViewRadius() {
        return this.loadViewRadius; }

    public final void setMLoadViewRadius( float value) {
        this.loadViewRadius = value; }

    public final float getMLoadViewRadiusX() {
        return this.loadViewRadiusX; }

    public final void setMLoadViewRadiusX( float value) {
        this.loadViewRadiusX = value; }

    public final float getMLoadViewRadiusY() {
        return this.loadViewRadiusY; }

    public final void setMLoadViewRadiusY( float value) {
        this.loadViewRadiusY = value; }

    public final float getMLoadingViewSize() {
        return this.loadingViewSize; }

    /**
     * onMeasure reads this on the next layout pass; the radii derived from it in the constructor
     * stay unchanged.
     */
    public final void setMLoadingViewSize( float value) {
        this.loadingViewSize = value; }

    public final float getMNormalCircleRadius() {
        return this.normalCircleRadius; }

    public final void setMNormalCircleRadius( float value) {
        this.normalCircleRadius = value; }


}
