/*
 * Keeps a drawable's content panned and zoomed inside a bounds rectangle. setBounds derives the
 * smallest scale that still covers the bounds. onMove and onPinch apply touch deltas to a lazily
 * built TransformMatrix, damping them once the content is past its limits. fitTransform works out
 * a corrected centre and scale, and a ValueAnimator that uses this object as both evaluator and
 * update listener carries the matrix there. xBounds and yBounds cache the allowed centre ranges,
 * which refreshBounds rebuilds whenever dirty is set; save and restore wrap the delegate's drawing
 * in the matrix.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.LazyKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class ZoomGestureHandler extends DelegatingDrawableWrapper implements TouchGestureListener, TypeEvaluator, ValueAnimator.AnimatorUpdateListener {
    public final ViewHost view;
    /**
     * The rectangle the content must cover; update derives baseScale from it, and refreshBounds
     * derives the centre ranges from it.
     */
    public final RectF bounds;
    /**
     * Marks xBounds and yBounds stale; it is set after anything that may change the content's
     * mapped size and cleared only by refreshBounds.
     */
    public boolean dirty;
    public final PointF tempPoint;
    /**
     * Smallest allowed scale, the larger of the two bounds-to-content ratios in update; pinching
     * below it is damped, and fitTransform scales back up to it.
     */
    public float baseScale;
    /**
     * Scale the transform is taken to have; setScale applies each new scale as a ratio against it,
     * and fitTransform resets it from the matrix.
     */
    public float currentScale;
    public final float maxScale;
    public final Matrix tempMatrix;
    /**
     * Allowed range for the x of the content's centre; a start above the end means the content is
     * narrower than the bounds.
     */
    public FloatRange3 xBounds;
    public FloatRange3 yBounds;
    public final LazyValue contentTransform;
    public final LazyValue overlayTransform;
    public final LazyValue flingAnimator;
    public final LazyValue velocityTracker;
    public final LazyValue lazyComponent;
    public final ObservableMatrix observedMatrix;
    public final LazyValue transform;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * One object reused on every animation frame, so evaluate allocates nothing.
     */
    public final ReboundBean evaluatorResult;
    public final ReboundBean startState;
    public final ReboundBean targetState;

    public ZoomGestureHandler(Context context, Paintable paintable, ViewHost view) {
        context.getClass();
        paintable.getClass();
        this.delegate = paintable;
        this.view = view;
        this.bounds = new RectF();
        this.dirty = true;
        this.tempPoint = new PointF();
        this.baseScale = 1.0F;
        this.currentScale = 1.0F;
        // With Float.MAX_VALUE as the ceiling, the upper clamps in onPinch and fitTransform take
        // effect only at the largest float.
        this.maxScale = Float.MAX_VALUE;
        this.tempMatrix = new Matrix();
        // A lazy made and dropped; its value is ObjectFactory case 3's: a round red stroke paint,
        // 8 px.
        LazyKt.lazy(() -> {
            Paint paint = new Paint(3);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(-65536);
            paint.setStrokeWidth(8.0F);
            return paint;
        });
        this.xBounds = new FloatRange3(0.0F, 0.0F);
        this.yBounds = new FloatRange3(0.0F, 0.0F);
        // ZoomLazyProvider 0-3: 0 and 1 the flings of the
        // centre's x and y (CropDrawProxy starts them on a fast lift), which spring back at their end;
        // 2 the spring back that fitTransform starts; 3 the two-finger gestures (CropDrawProxy's
        // touchHolder) handed to this handler.
        this.contentTransform = new LazyValue(() -> new FlingAnimatorBase() {
            @Override
            protected void onUpdate(float position) {
                // Moves by the gap between position and the current centre x, so after each frame
                // the centre x equals position and y is untouched; the y animator below mirrors
                // this.
                getTransform().translate(position - getTransform().center().x, 0.0f);
                ZoomGestureHandler.this.view.invalidate();
            }

            @Override
            protected void onEnd() {
                fitTransform(true);
            }
        }, null);
        this.overlayTransform = new LazyValue(() -> new FlingAnimatorBase() {
            @Override
            protected void onUpdate(float position) {
                getTransform().translate(0.0f, position - getTransform().center().y);
                ZoomGestureHandler.this.view.invalidate();
            }

            @Override
            protected void onEnd() {
                fitTransform(true);
            }
        }, null);
        this.flingAnimator = new LazyValue(() -> {
            ZoomGestureHandler handler = this;
            // ofObject keeps the startState and targetState objects themselves, so fitTransform
            // refills them before each start instead of building a new animator.
            ValueAnimator animator = ValueAnimator.ofObject(handler, handler.startState, handler.targetState);
            animator.addUpdateListener(this);
            return animator;
        }, null);
        this.velocityTracker = new LazyValue(VelocityTracker::obtain, null);
        this.lazyComponent = new LazyValue(() -> {
            TouchGestureHandler2 gestures = new TouchGestureHandler2();
            gestures.rotateListener = this;
            return gestures;
        }, null);
        this.observedMatrix = new ObservableMatrix();
        // ZoomLazyProvider 4: the transform over the handler's observed matrix.
        this.transform = new LazyValue(() -> new TransformMatrix(0, 0, this.observedMatrix), null);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both fling velocities come from ViewConfiguration scaled to the screen density, in
        // pixels per second.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.evaluatorResult = new ReboundBean();
        this.startState = new ReboundBean();
        this.targetState = new ReboundBean();
    }

    public static float getFloatValue(FloatRange3 floatRange) {
        return ((Number) floatRange.getEndInclusive()).floatValue();
    }

    public static float sanitizeScale(float value) {
        return Float.isNaN(value) || value <= 0.0f ? 0.01f : value;
    }

    /**
     * Clamps the value with Kotlin's coerceIn. When coerceIn throws, as it does for an empty range
     * whose start is above its end, the error is logged and the midpoint is returned. Example: the
     * range 550 to 450 sends any value to 500.
     */
    public static float clampToBounds(FloatRange3 range, float value) {
        try {
            return ((Number) RangesKt.coerceIn(Float.valueOf(value), (ClosedFloatingPointRange<Float>) range)).floatValue();
        } catch (Exception e) {
            FeatureFlags2.logError(null, e);
            float end = getFloatValue(range);
            // Falls back to the middle of the range
            return (range.getStart() + end) / 2.0f;
        }
    }

    private final void update() {
        this.dirty = true;
        RectF rectF = this.bounds;
        // Example: bounds of 1000 by 500 over a 2000 by 2000 delegate give ratios 0.5 and 0.25, so
        // baseScale is 0.5, the scale at which the content just covers both sides.
        float width = rectF.width() / this.delegate.getWidth();
        float height = rectF.height() / this.delegate.getHeight();
        float max = width < height ? height : width;
        this.baseScale = max;
        // With fling false, fitTransform only fills targetState, so the correction is applied here
        // at once instead of being animated.
        if (fitTransform(false)) {
            ReboundBean reboundBean = this.targetState;
            float x = reboundBean.centerX;
            float y = reboundBean.centerY;
            getTransform().translate(x - getTransform().center().x, y - getTransform().center().y);
            setScale(reboundBean.scale, null, null);
        }
    }

    public static float getStartValue(FloatRange3 floatRange) {
        return ((Number) floatRange.getStart()).floatValue();
    }

    public static float getRange(FloatRange3 floatRange) {
        return getFloatValue(floatRange) - ((Number) floatRange.getStart()).floatValue();
    }

    public final VelocityTracker getVelocityTracker() {
        Object value = this.velocityTracker.getValue();
        value.getClass();
        return (VelocityTracker) value;
    }

    public final FlingAnimatorBase getContentTransformHolder() {
        Object value = this.contentTransform.getValue();
        value.getClass();
        return (FlingAnimatorBase) value;
    }

    public final FlingAnimatorBase getOverlayTransformHolder() {
        Object value = this.overlayTransform.getValue();
        value.getClass();
        return (FlingAnimatorBase) value;
    }

    public final boolean fitTransform(boolean fling) {
        // Takes the absolute value so that a mirrored scale still compares correctly against the
        // limits.
        float abs = Math.abs(getTransform().getScale());
        this.currentScale = abs;
        float x = getTransform().center().x;
        float y = getTransform().center().y;
        float minScale = this.baseScale;
        float limit = this.maxScale;
        // Nothing needs correcting when the scale is within the limits and the centre lies in both
        // ranges; the caller gets false and no state is filled.
        if (abs <= limit && minScale <= abs) {
            refreshBounds();
            if (xBounds.contains(x)) {
                refreshBounds();
                if (yBounds.contains(y)) {
                    return false;
                }
            }
        }
        Matrix matrix = getTransform().matrix;
        Matrix savedMatrix = this.tempMatrix;
        savedMatrix.set(matrix);
        // Example: with baseScale 0.5 and a current scale of 0.3, targetScale is 0.5, so the
        // matrix is scaled by 0.5 / 0.3 for the trial.
        float targetScale = RangesKt.coerceIn(abs, this.baseScale, limit);
        // Apply the target scale temporarily to compute the target center, then restore the matrix
        getTransform().scale(targetScale / abs, targetScale / abs);
        getTransform().refresh();
        // The ranges depend on the mapped size, so they must be rebuilt at the target scale before
        // the centre is clamped.
        this.dirty = true;
        refreshBounds();
        float targetX = clampToBounds(this.xBounds, x);
        refreshBounds();
        float targetY = clampToBounds(this.yBounds, y);
        TransformMatrix transform = getTransform();
        transform.matrix.set(savedMatrix);
        getTransform().normalize();
        // Marked dirty again because the cached ranges now describe the target scale, not the
        // restored matrix.
        this.dirty = true;
        ReboundBean start = this.startState;
        start.centerX = x;
        start.centerY = y;
        start.scale = abs;
        ReboundBean target = this.targetState;
        target.centerX = targetX;
        target.centerY = targetY;
        target.scale = targetScale;
        // Without fling, the caller reads targetState itself, as update does.
        if (fling) {
            getFlingAnimator().start();
        }
        return true;
    }

    @Override
    public final void onMove(MotionEvent e, float dx, float dy) {
        e.getClass();
        TransformMatrix transform = getTransform();
        float x = getTransform().center().x;
        float dampingX = 1.0f;
        refreshBounds();
        if (xBounds.contains(x)) {
            dampingX = 1.0f;
        } else {
            refreshBounds();
            // An empty range means the content is narrower than the bounds, and dragging then goes
            // undamped.
            if (xBounds.isEmpty()) {
                dampingX = 1.0f;
            } else {
                refreshBounds();
                // Distance past the nearer edge: start minus x below the range, x minus end above
                // it. Example: a range of 250 to 750, a centre at -250 and bounds 1000 wide give
                // distance 500 and damping 0.25, so a 10 px drag moves 2.5 px.
                if (x < getStartValue(xBounds)) {
                    refreshBounds();
                    x = getStartValue(xBounds) - x;
                } else {
                    refreshBounds();
                    x -= getFloatValue(xBounds);
                }
                dampingX = computeHorizontalDamping(x);
            }
        }
        float scaledDx = dx * dampingX;
        float y = getTransform().center().y;
        float dampingY = 1.0f;
        refreshBounds();
        // The y axis follows the same rule, using the bounds height through
        // computeVerticalDamping.
        if (!yBounds.contains(y)) {
            refreshBounds();
            if (!yBounds.isEmpty()) {
                refreshBounds();
                if (y < getStartValue(yBounds)) {
                    refreshBounds();
                    y = getStartValue(yBounds) - y;
                } else {
                    refreshBounds();
                    y -= getFloatValue(yBounds);
                }
                dampingY = computeVerticalDamping(y);
            }
        }
        transform.translate(scaledDx, dy * dampingY);
        this.view.invalidate();
    }

    public final void setBounds(RectF rectF) {
        this.bounds.set(rectF);
        update();
    }

    public final void setScale(float scale, Float px, Float py) {
        // Both paths scale by the ratio to currentScale, so the argument is an absolute scale:
        // going from 2 to 3 applies 1.5. Only with both px and py given does the content scale
        // about that point.
        if (px == null || py == null) {
            getTransform().scale(scale / this.currentScale, scale / this.currentScale);
        } else {
            TransformMatrix transform = getTransform();
            float previous = this.currentScale;
            transform.scaleAround(scale / previous, scale / previous, px, py);
        }
        this.currentScale = scale;
    }

    public final void refreshBounds() {
        if (this.dirty) {
            FloatRange3 range;
            FloatRange3 range2;
            TransformMatrix transform = getTransform();
            PointF pointF = this.tempPoint;
            // Only the differences between the two mapped points enter the ranges.
            transform.mapPoint(0, pointF);
            float startX = pointF.x;
            float startY = pointF.y;
            getTransform().mapPoint(3, pointF);
            float endX = pointF.x;
            float endY = pointF.y;
            RectF rectF = this.bounds;
            // The centre may move until an edge of the content meets the matching edge of the
            // bounds. Example: bounds 0 to 1000 and a mapped width of 1500 give an x range of 250
            // to 750.
            float rightLimit = rectF.right - ((endX - startX) / 2.0f);
            float leftLimit = rectF.left + ((endX - startX) / 2.0f);
            float bottomLimit = rectF.bottom - ((endY - startY) / 2.0f);
            float topLimit = rectF.top + ((endY - startY) / 2.0f);
            // When the content is just under the bounds size, the limits lie less than 1 apart;
            // they collapse to their midpoint so the range holds one point instead of being empty.
            // Example: a width of 999.5 gives 500.25 and 499.75, so 500.
            if (rightLimit > leftLimit && rightLimit - leftLimit < 1.0f) {
                float middle = (rightLimit + leftLimit) / 2.0f;
                range = new FloatRange3(middle, middle);
            } else {
                range = new FloatRange3(rightLimit, leftLimit);
            }
            this.xBounds = range;
            if (bottomLimit > topLimit && bottomLimit - topLimit < 1.0f) {
                float middle = (bottomLimit + topLimit) / 2.0f;
                range2 = new FloatRange3(middle, middle);
            } else {
                range2 = new FloatRange3(bottomLimit, topLimit);
            }
            this.yBounds = range2;
            this.dirty = false;
        }
    }

    @Override
    public final void onPinch(MotionEvent e, float scale, float px, float py) {
        e.getClass();
        float targetScale = this.currentScale * scale;
        float limit = this.maxScale;
        // Pinching past maxScale clamps to it, and does nothing at all when the scale is already
        // there.
        if (targetScale > limit) {
            if (this.currentScale == limit) {
                return;
            }
            setScale(limit, Float.valueOf(px), Float.valueOf(py));
        } else {
            float damping = 1.0f;
            // Inside the limits the pinch applies in full. Below baseScale the step is multiplied
            // by the square of currentScale / baseScale. Example: base 1 and current 0.5 give
            // 0.25, so a 0.8 pinch moves the scale from 0.5 to 0.475 instead of 0.4.
            if (!(this.baseScale <= this.currentScale && this.currentScale <= limit)) {
                damping = (float) Math.pow(this.currentScale > limit ? limit / this.currentScale : this.currentScale / this.baseScale, 2.0d);
                if (damping < 0.0f) {
                    damping = 0.0f;
                }
            }
            setScale(this.currentScale + ((targetScale - this.currentScale) * damping), Float.valueOf(px), Float.valueOf(py));
        }
        this.dirty = true;
        this.view.invalidate();
    }

    /**
     * Undoes save in reverse order: the delegate restores first, then the canvas state pushed by
     * save is popped, so every save needs a matching restore.
     */
    @Override
    public final void restore(Canvas canvas) {
        canvas.getClass();
        this.delegate.restore(canvas);
        canvas.restore();
    }

    @Override
    public final void save(Canvas canvas) {
        canvas.getClass();
        // Pushes the canvas state and applies the zoom matrix before the delegate's own save, so
        // everything the delegate draws is transformed.
        canvas.save();
        canvas.concat(getTransform().matrix);
        this.delegate.save(canvas);
    }

    @Override
    public final Object evaluate(float fraction, Object obj, Object obj2) {
        ReboundBean reboundBean = (ReboundBean) obj;
        ReboundBean reboundBean2 = (ReboundBean) obj2;
        reboundBean.getClass();
        reboundBean2.getClass();
        // Writes into the one shared evaluatorResult, so each returned value stays valid only
        // until the next frame.
        ReboundBean reboundBean3 = this.evaluatorResult;
        float startX = reboundBean.centerX;
        reboundBean3.centerX = MathUtils2.interpolate(reboundBean2.centerX, startX, fraction, startX);
        float startY = reboundBean.centerY;
        reboundBean3.centerY = MathUtils2.interpolate(reboundBean2.centerY, startY, fraction, startY);
        float startScale = reboundBean.scale;
        reboundBean3.scale = MathUtils2.interpolate(reboundBean2.scale, startScale, fraction, startScale);
        return reboundBean3;
    }

    /**
     * Rotation gestures are accepted but leave the transform unchanged.
     */
    @Override
    public final void onRotate(MotionEvent e, float angle, float px, float py) {
        e.getClass();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Animated values of any other type are ignored.
        ReboundBean reboundBean = animatedValue instanceof ReboundBean ? (ReboundBean) animatedValue : null;
        if (reboundBean != null) {
            float x = reboundBean.centerX;
            float y = reboundBean.centerY;
            // Moves the centre to the animated position, then applies the animated scale with no
            // pivot, marks the ranges stale and redraws.
            getTransform().translate(x - getTransform().center().x, y - getTransform().center().y);
            setScale(reboundBean.scale, null, null);
            this.dirty = true;
            this.view.invalidate();
        }
    }

    @Override
    public final void recycle() {
        getVelocityTracker().recycle();
    }

    public final TransformMatrix getTransform() {
        // Built on first call over observedMatrix; every translate, scale and mapPoint call in
        // this class acts on this one object.
        return (TransformMatrix) this.transform.getValue();
    }

    /**
     * Returns (1 - distance/width)^2 up to distance == width, with a floor of 0.01, and 0.01 for a
     * zero or negative width.
     * Example: width 1000 and distance 250 give 0.5625; distance 900 hits the floor.
     */
    public final float computeHorizontalDamping(float distance) {
        float width = this.bounds.width();
        if (width <= 0.0f) {
            return 0.01f;
        }
        float pow = (float) Math.pow(Math.max(0.0f, 1.0f - (distance / width)), 2.0d);
        float coerceAtLeast = pow < 0.01f ? 0.01f : pow;
        return Float.isNaN(coerceAtLeast) ? 0.01f : coerceAtLeast;
    }

    public final float computeVerticalDamping(float distance) {
        float height = this.bounds.height();
        if (height <= 0.0f) {
            return 0.01f;
        }
        float pow = (float) Math.pow(Math.max(0.0f, 1.0f - (distance / height)), 2.0d);
        float coerceAtLeast = pow < 0.01f ? 0.01f : pow;
        return Float.isNaN(coerceAtLeast) ? 0.01f : coerceAtLeast;
    }

    public final ValueAnimator getFlingAnimator() {
        Object value = this.flingAnimator.getValue();
        value.getClass();
        return (ValueAnimator) value;
    }
}
