/*
 * A horizontal ruler control for picking a value in the range -45 to 45, centered on 0, one unit
 * per tick. The tick for the center value sits at valueToX, so changing currentValue shifts the
 * whole scale under a fixed indicator line in the middle. onDraw paints the ticks, the indicator
 * and a circular badge showing the rounded progress. Touch drags turn pixel offsets into value
 * changes, with friction past the range and a snap zone at the center. On release the view starts
 * either a rebound animation or a fling. The paint, the progress drawer and both animators are
 * created lazily. bounds must be set by onSizeChanged before any drawing or touch math is
 * meaningful.
 */
package com.ralbenex.commont.render.crop;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.DisplayUnits;
import unnamed.FlingAnimator;
import unnamed.FlingAnimatorBase;
import unnamed.FloatRange3;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.OnScaleChangeListener;
import unnamed.ProgressTextDrawer;
import unnamed.ScaleViewInitializer;

public final class ScaleView extends View {
    /**
     * Drag accumulated inside the center snap zone. NaN means the last move was outside it, so the
     * next entry snaps to center and restarts at 0.
     */
    public float accumulatedDrag;
    /**
     * Scaled pixels-per-second limits: the maximum caps computeCurrentVelocity, and a release must
     * exceed the minimum to fling.
     */
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    /**
     * Drag in pixels that must accumulate inside the snap zone before the scale leaves the center.
     */
    public final int touchSlop;
    public final float strokeWidth;

    /**
     * Height of the touchable strip above bounds.bottom and of the indicator line. The badge
     * center sits 2.4 times this height above the bottom.
     */
    public final float progressTextOffset;
    public final LazyValue progressTextDraw;

    public final float tickLength;

    public final float tickSpacing;

    /**
     * Value step between adjacent ticks, so one tickSpacing in pixels equals valuePerTick units.
     */
    public final float valuePerTick;
    public final LazyValue paint;

    public VelocityTracker velocityTracker;
    public final LazyValue flingAnimation;
    public final LazyValue reboundAnimation;

    public final FloatRange3 range;
    /**
     * Midpoint of range. Tick index 0 marks it, and setCurrentValue snaps to it.
     */
    public final float centerValue;
    /**
     * May leave range while dragging; getProgress clamps it for display.
     */
    public float currentValue;

    public static final int DEFAULT_STATE;
    /**
     * Drawing and rebound limits both reach tickCount / 2 = 45 ticks on each side of the center
     * tick.
     */
    public final byte tickCount;

    /**
     * Content area inside the padding, set in onSizeChanged and empty until the first size change.
     */
    public final RectF bounds;

    /**
     * The previous touch point; ACTION_MOVE takes the difference in x as the drag offset.
     */
    public final PointF lastTouch;

    public final int minorTickColor;
    public final int majorTickColor;
    /**
     * Indicator color: blue while pressed, black otherwise, chosen per drawable state in onDraw.
     */
    public final ColorStateList lineColors;

    private final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    private final FlingAnimator getFlingAnimation() {
        return (FlingAnimator) this.flingAnimation.getValue();
    }

    private final ProgressTextDrawer getProgressTextDraw() {
        return (ProgressTextDrawer) this.progressTextDraw.getValue();
    }

    private final ValueAnimator getReboundAnimation() {
        return (ValueAnimator) this.reboundAnimation.getValue();
    }

    /**
     * Obtained lazily and recycled when a gesture ends, so each gesture gets a fresh tracker.
     */
    private final VelocityTracker getVelocityTracker() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
        }

        return tracker;
    }

    /** Ends a gesture on ACTION_UP or ACTION_CANCEL: recycles the tracker and clears the pressed state. */
    private void endTouch() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.recycle();
        }

        this.velocityTracker = null;
        this.setPressed(false);
    }

    /**
     * Draws one tick at tickX, indexed from the center-value tick. Indices divisible by 5,
     * including negatives such as -10, are black major ticks; the rest are grey. Both kinds have
     * the same length.
     */
    public final void drawTick(Canvas canvas, int tickIndex, float tickX) {
        Paint paint;
        if (tickIndex % 5 == 0) {
            boolean isCenter = tickIndex == 0;
            this.getPaint().setColor(this.majorTickColor);

            // The center tick gets a filled dot two tick lengths above the bottom while pressed or
            // while the value is more than 1e-6 from center. The style returns to STROKE so the
            // lines still draw as strokes.
            if(isCenter && (this.isPressed() || !(Math.abs(this.currentValue - this.centerValue) < 1e-06))) {
                this.getPaint().setStyle(Paint.Style.FILL);
                canvas.drawCircle(tickX, (this.bounds.bottom - this.tickLength * (float) 2), this.getPaint().getStrokeWidth() * (float) 2, this.getPaint());
                this.getPaint().setStyle(Paint.Style.STROKE);
            }

            paint = this.getPaint();
            canvas.drawLine(tickX, this.bounds.bottom, tickX, this.bounds.bottom - this.tickLength, paint);
        } else {
            this.getPaint().setColor(this.minorTickColor);
            paint = this.getPaint();
            canvas.drawLine(tickX, this.bounds.bottom, tickX, this.bounds.bottom - this.tickLength, paint);
        }

    }

    /**
     * The x of the center-value tick. With value 10, center 0, valuePerTick 1 and spacing 16 px,
     * it lies 160 px left of the middle.
     */
    public static float valueToX(ScaleView view) {
        return view.bounds.centerX() - (view.currentValue - view.centerValue) / view.valuePerTick * view.tickSpacing;
    }

    /**
     * Drag damping: 1 inside range, otherwise (1 - f)^2, where f is the overshoot in pixels
     * divided by half the width. For example, at width 400 px and spacing 16 px, a value of 50
     * overshoots by 80 px, so f is 0.4 and the friction is 0.36.
     */
    private final float getFriction() {
        if (this.range.contains(this.currentValue)) {
            return 1.0F;
        } else {
            float abs = this.currentValue > this.range.endInclusive ? this.currentValue - this.range.endInclusive : this.range.start - this.currentValue;
            abs = abs / this.valuePerTick * this.tickSpacing / this.bounds.width() * 2.0F;
            abs = (float) Math.pow((double) (1.0F - abs), 2.0D);
            return abs < 0.0F ? 0.0F : abs;
        }
    }

    public final boolean reboundToRange() {
        // The limits for the center tick's x lie 45 spacings on either side of the middle, which
        // matches the value range. When the tick is outside them, the rebound animator runs from
        // its x to the nearest limit, and the true result makes ACTION_UP skip the fling.
        float begin = this.bounds.centerX() - (float) (this.tickCount / 2) * this.tickSpacing;
        float end = this.bounds.centerX() + (float) (this.tickCount / 2) * this.tickSpacing;
        float x = valueToX(this);
        if (!(begin <= x && x <= end)) {
            float target = RangesKt.coerceIn(x, begin, end);
            this.getReboundAnimation().setFloatValues(new float[]{x, target});
            this.getReboundAnimation().start();
            return true;
        } else {
            return false;
        }
    }

    public final void setCurrentValue(float newValue) {
        // Changes under 1e-6 are ignored, which avoids redundant redraws. Values within 1e-6 of
        // center are stored as exactly the center.
        if (!(Math.abs(newValue - this.currentValue) < 1e-06)) {
            this.currentValue = Math.abs(newValue - this.centerValue) < 1e-06 ? this.centerValue : newValue;
            this.invalidate();
        }
    }

    public final void setOnScaleChangeListener(OnScaleChangeListener listener) {
    }

    public final OnScaleChangeListener getOnScaleChangeListener() {
        return null;
    }

    public final float getProgress() {
        // The value clamped to range, so the badge never shows an overshoot.
        return ((Number) RangesKt.coerceIn(this.currentValue, this.range.start, this.range.endInclusive)).floatValue();
    }

    @Override
    public final void invalidate() {
        // Redraws directly on the main thread and posts the request from any other thread, so
        // setCurrentValue can be called off the main thread.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            super.invalidate();
        } else {
            this.postInvalidate();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Both animators are cancelled so neither keeps running once the view leaves the window.
        this.getFlingAnimation().cancel();
        this.getReboundAnimation().cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF  bounds = this.bounds;
        // Same formula as valueToX; both loops step out one tickSpacing per index from this x.
        float xOfCurrentTick = bounds.centerX() - (this.currentValue - this.centerValue) / this.valuePerTick * this.tickSpacing;
        float centerTickX = xOfCurrentTick;
        int index = 0;

        // ticks from the current value to the left
        do {
            this.drawTick(canvas, index, xOfCurrentTick);
            --index;
            // Stops after index -45, or once one more spacing beyond the next position would pass
            // bounds.left.
            if (index < -this.tickCount / 2) {
                break;
            }
            xOfCurrentTick -= this.tickSpacing;
        } while(!(xOfCurrentTick - this.tickSpacing < bounds.left));

        // ticks from the current value to the right
        float rightTickX = centerTickX + this.tickSpacing;
        index = 1;

        do {
            this.drawTick(canvas, index, rightTickX);
            ++index;
            // Mirrors the left loop for indices 1 to 45, ending near bounds.right.
            if (index > this.tickCount / 2) {
                break;
            }
            rightTickX += this.tickSpacing;
        } while(!(rightTickX + this.tickSpacing > bounds.right));

        Paint linePaint = this.getPaint();
        int[] drawableState = this.getDrawableState();
        linePaint.setColor(this.lineColors.getColorForState(drawableState, Color.BLACK));
        canvas.drawLine(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.bottom - this.progressTextOffset, this.getPaint());

        ProgressTextDrawer drawer = this.getProgressTextDraw();
        float centerX = bounds.centerX();
        // The badge is centered horizontally, 2.4 offsets above the bottom.
        float centerY = bounds.bottom - this.progressTextOffset * 2.4F;
        Rect textBounds = drawer.textBounds;
        ScaleView owner = drawer.scaleView;
        float progress = owner.getProgress();
        FloatRange3 ownerRange = owner.range;
        float ownerCenter = owner.centerValue;
        // The text is the clamped progress rounded to the nearest integer.
        String text = String.valueOf(MathKt.roundToInt(progress));
        drawer.getPaint().setColor(drawer.trackColor);
        Paint drawerPaint = drawer.getPaint();
        float drawerStrokeWidth = drawer.strokeWidth;
        drawerPaint.setStrokeWidth(drawerStrokeWidth);
        float radius = drawer.radius;
        canvas.drawCircle(centerX, centerY, radius, drawer.getPaint());
        // The arc starts at 270 degrees, the top, and sweeps in proportion to the way toward the
        // range end. For example, progress 22.5 gives 360 * 22.5 / 45 = 180 degrees.
        if (progress > ownerCenter) {
            drawer.getPaint().setColor(drawer.positiveColor);
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, radius + centerY, 270.0F,
                    360.0F * ((progress - ownerCenter) / (ownerRange.endInclusive - ownerCenter)), false, drawer.getPaint());
        } else {
            // At or below center the sweep is negative, so the arc runs the other way. Progress
            // -45 gives -360, a full ring, and progress equal to center gives 0.
            drawer.getPaint().setColor(drawer.negativeColor);
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, radius + centerY, 270.0F,
                    360.0F * (-(ownerCenter - progress) / (ownerCenter - ownerRange.start)), false, drawer.getPaint());
        }
        // The text uses half the ring's stroke width, and the setStrokeWidth call above restores
        // the full width on the next draw.
        drawer.getPaint().setStrokeWidth(drawerStrokeWidth / 2.0F);
        drawer.getPaint().getTextBounds(text, 0, text.length(), textBounds);
        // Subtracting textBounds.left and top centers the glyph box itself on the badge center,
        // rather than the text origin.
        canvas.drawText(text, centerX - textBounds.width() / 2.0F - textBounds.left, centerY - textBounds.height() / 2.0F - textBounds.top,
                drawer.getPaint());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is inset by start, top, end and bottom padding, and all drawing and touch math
        // works within it.
        float left = (float) this.getPaddingStart();
        float top = (float) this.getPaddingTop();
        float right = (float) (w - this.getPaddingEnd());
        float bottom = (float) (h - this.getPaddingBottom());
        this.bounds.set(left, top, right, bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float touchX = event.getX();
        float touchY = event.getY();
        // Events go into the velocity tracker that ACTION_UP reads for the fling.
        this.getVelocityTracker().addMovement(event);
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches within progressTextOffset of the bottom start a gesture. Returning
                // false means the view gets no further events from that gesture.
                if (touchY < this.bounds.bottom - this.progressTextOffset) {
                    return false;
                } else {
                    this.lastTouch.set(touchX, touchY);
                    boolean wasFlinging = this.getFlingAnimation().active;
                    // Touching down stops any fling or rebound, so the finger takes over the scale
                    // where it is.
                    this.getFlingAnimation().cancel();
                    this.invalidate();
                    this.getReboundAnimation().isRunning();
                    this.getReboundAnimation().cancel();
                    this.setPressed(true);
                    return true;
                }
            case MotionEvent.ACTION_UP:
                this.lastTouch.set(touchX, touchY);
                if (!this.reboundToRange()) {
                    // Velocity is measured in pixels per second and capped at the maximum fling
                    // velocity.
                    this.getVelocityTracker().computeCurrentVelocity(1000, this.maxFlingVelocity);
                    float xVelocity = this.getVelocityTracker().getXVelocity();
                    if (Math.abs(xVelocity) > (float) this.minFlingVelocity) {
                        FlingAnimatorBase flinger = this.getFlingAnimation();
                        // The fling starts from the center tick's current x at the release
                        // velocity.
                        flinger.startPosition = valueToX(this);
                        flinger.flinging = true;
                        flinger.velocity = xVelocity;
                        // Fling limits reach a quarter of the view width beyond the rebound
                        // limits.
                        flinger.minPosition = this.bounds.centerX() - ((float) (this.tickCount / 2) * this.tickSpacing + this.bounds.width() / 4.0F);
                        flinger.maxPosition = this.bounds.centerX() + ((float) (this.tickCount / 2) * this.tickSpacing + this.bounds.width() / 4.0F);
                        flinger.start();
                    }

                    this.invalidate();
                }

                this.endTouch();
                return true;
            case MotionEvent.ACTION_MOVE:
                float lastTouchX = this.lastTouch.x;
                float dragOffset = touchX - lastTouchX;
                this.lastTouch.set(touchX, touchY);
                float currentX = valueToX(this);
                float posX = currentX + dragOffset;
                // Half-width of the snap zone: with valuePerTick 1 and spacing 16 px, it is 4.8
                // px.
                float stopRange = 0.3F * this.valuePerTick * this.tickSpacing;
                // near the center the scale snaps to it until the drag exceeds the touch slop
                if (posX > this.bounds.centerX() - stopRange && posX < this.bounds.centerX() + stopRange) {
                    if (Float.isNaN(this.accumulatedDrag)) {
                        // Entering the zone snaps exactly to center and restarts the accumulation.
                        this.accumulatedDrag = 0.0F;
                        posX = this.bounds.centerX();
                    } else {
                        this.accumulatedDrag += dragOffset;
                        float beyondSlop;
                        // Past the slop, only the excess moves the scale. With a 24 px slop and 30
                        // px accumulated to the right, the tick sits 6 px right of center.
                        if (this.accumulatedDrag < 0.0F) {
                            beyondSlop = -(float)this.touchSlop - this.accumulatedDrag;
                            if (beyondSlop < 0.0F) {
                                beyondSlop = 0.0F;
                            }

                            posX = this.bounds.centerX() - beyondSlop;
                        } else {
                            beyondSlop = this.accumulatedDrag - (float)this.touchSlop;
                            if (beyondSlop < 0.0F) {
                                beyondSlop = 0.0F;
                            }

                            posX = this.bounds.centerX() + beyondSlop;
                        }
                    }
                } else {
                    // Leaving the zone resets the sentinel, so the next entry snaps again.
                    this.accumulatedDrag = Float.NaN;
                }

                // The pixel shift becomes a value change, negated because moving the scale right
                // lowers the value. A shift of +16 px with spacing 16 px, valuePerTick 1 and
                // friction 1 gives -1.
                float dPosition = -(posX - currentX) * this.getFriction() / this.tickSpacing * this.valuePerTick;
                this.setCurrentValue(this.currentValue + dPosition);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel may start a rebound but never a fling.
                this.reboundToRange();
                this.endTouch();
                return true;
            default:
                // Other actions are consumed with no effect.
                return true;
        }
    }

    public ScaleView(Context context) {
        // 6 & 2 is 2, so this path drops attributes; the two-argument constructor passes 4, and 4
        // & 2 is 0, so its attributes are kept.
        this( context, null, 6);
    }

    public ScaleView(Context context, AttributeSet attributeSet) {
        this( context, attributeSet, 4);
    }

    public ScaleView(Context context,
                     AttributeSet attributeSet,
                     int mask) {
        // when bit 2 of the mask is set the attribute set is dropped
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        // Each lazy value gets its own selector byte and is built on the first getValue.
        this.paint = new LazyValue(new ScaleViewInitializer(this, (byte) 0), null);

        this.minorTickColor = Color.parseColor("#FF717171");

        this.majorTickColor = Color.BLACK;
        // range must be set before centerValue and valuePerTick, which are both derived from it.
        this.range = new FloatRange3(-45.0F, 45.0F);
        this.centerValue = (this.range.endInclusive + this.range.start) / 2.0F;
        this.bounds = new RectF();
        this.tickLength = DisplayUnits.dpToPx(context, 8.0F);
        this.progressTextOffset = DisplayUnits.dpToPx(context, 18.0F);
        this.tickSpacing = DisplayUnits.dpToPx(context, 8.0F);
        this.strokeWidth = DisplayUnits.dpToPx(context, 1.0F);
        this.tickCount = 90;
        // (45 - -45) / 90 = 1 unit per tick.
        this.valuePerTick = (this.range.endInclusive - this.range.start) / (float) this.tickCount;
        this.progressTextDraw = new LazyValue(new ScaleViewInitializer(this, (byte) 1), null);
        this.flingAnimation = new LazyValue(new ScaleViewInitializer(this, (byte) 2), null);
        this.reboundAnimation = new LazyValue(new ScaleViewInitializer(this, (byte) 3), null);
        int[][] states = new int[][]{{16842919}, new int[0]}; // pressed state, then default

        int[] stateColor = new int[]{Color.parseColor("#FF58A2F9"), Color.BLACK};

        ColorStateList colors; // 颜色集合生成
        colors = new ColorStateList(states, stateColor);
        this.lineColors = colors;

        ViewConfiguration  configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.lastTouch = new PointF();
        // Starts as NaN, so the first move into the snap zone snaps to center.
        this.accumulatedDrag = Float.NaN;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
