package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

/**
 * A crop frame over a picture: cropRect, kept inside bounds (the picture as shown), free or held
 * to a width / height ratio, dragged by a corner or moved by its inside. The video crop panel
 * (CropController2) holds one; the photo crop's ClampedDragHandler builds on it (its free flag
 * is the base's freeMode; a held ratio drags a corner along its diagonal).
 */
public class DragHandlerBase {
    /** The part held: 0 top left, 1 top right, 2 bottom right, 3 bottom left corner, 4 the inside, -1 none. */
    public int activeCorner = -1;
    public final RectF bounds = new RectF();
    public final RectF cropRect = new RectF();
    /** Width over height the frame keeps; 0 when free. */
    public float ratio;
    public boolean freeMode = true;
    /** Whether a new ratio moves the frame in an animation. */
    public boolean animate = true;
    /** Whether a drag inside moves the frame (the photo crop turns it off: there the inside pans the picture). */
    public boolean dragEnabled = true;
    public float dpUnit = Resources.getSystem().getDisplayMetrics().density;
    /** Asked to redraw whenever the frame changes. */
    public Function0 invalidateCallback;
    public float lastX;
    public float lastY;
    /** Moves cropRect from start to target (a new ratio's frame); the photo crop adds its own listeners. */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final RectF start = new RectF();
    public final RectF target = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The photo crop's held-ratio drag (ClampedDragHandler): the touch, the corner opposite the
     * held one and the held corner as they were when the touch took it, and the touch taken onto
     * the diagonal through those two.
     */
    public final PointF touchPoint = new PointF();
    public final PointF originPoint = new PointF();
    public final PointF anglePoint = new PointF();
    public final PointF mappedPoint = new PointF();
    /** The photo crop's colour over the picture outside the frame (CropDrawProxy draws it; the dim of draw). */
    public int backgroundColor = 0x99000000;

    public DragHandlerBase(RectF bounds) {
        this.bounds.set(bounds);
        this.cropRect.set(bounds);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            updateRect(start.left + (target.left - start.left) * f, start.top + (target.top - start.top) * f,
                    start.right + (target.right - start.right) * f, start.bottom + (target.bottom - start.bottom) * f);
        });
    }

    /**
     * Ratio 0 frees the frame and opens it to the whole of bounds; another ratio gives the largest
     * frame of that ratio centred in bounds.
     */
    public void setAspectRatio(float ratio, boolean animate) {
        this.ratio = ratio;
        this.freeMode = ratio <= 0.0f;
        float width = bounds.width();
        float height = bounds.height();
        if (!freeMode) {
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        final RectF to = freeMode ? new RectF(bounds) : new RectF(bounds.centerX() - width / 2.0f,
                bounds.centerY() - height / 2.0f, bounds.centerX() + width / 2.0f, bounds.centerY() + height / 2.0f);
        animator.cancel();
        if (!animate) {
            updateRect(to.left, to.top, to.right, to.bottom);
            return;
        }
        start.set(cropRect);
        target.set(to);
        animator.start();
    }

    public void updateRect(float left, float top, float right, float bottom) {
        cropRect.set(left, top, right, bottom);
        if (invalidateCallback != null) {
            invalidateCallback.invoke();
        }
    }

    /** A corner within 24dp of the touch, else 4 inside the frame (while dragEnabled), else -1. */
    public int hitTest(float x, float y) {
        float slop = 24.0f * dpUnit;
        float[] xs = {cropRect.left, cropRect.right, cropRect.right, cropRect.left};
        float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - xs[i]) <= slop && Math.abs(y - ys[i]) <= slop) {
                return i;
            }
        }
        return dragEnabled && cropRect.contains(x, y) ? 4 : -1;
    }

    /** True while the touch holds a corner or the inside. */
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeCorner = hitTest(x, y);
                if (activeCorner >= 0 && activeCorner <= 3) {
                    int opposite = (activeCorner + 2) % 4;
                    originPoint.set(opposite == 0 || opposite == 3 ? cropRect.left : cropRect.right,
                            opposite <= 1 ? cropRect.top : cropRect.bottom);
                    anglePoint.set(activeCorner == 0 || activeCorner == 3 ? cropRect.left : cropRect.right,
                            activeCorner <= 1 ? cropRect.top : cropRect.bottom);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeCorner != -1) {
                    onMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean held = activeCorner != -1;
                activeCorner = -1;
                return held;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return activeCorner != -1;
    }

    /**
     * The inside moves the frame by the touch's step; a corner moves while the opposite corner
     * stays, down to 48dp a side. Either way the frame stays in bounds and keeps its ratio.
     */
    public void onMove(float x, float y) {
        RectF r = cropRect;
        if (activeCorner == 4) {
            float dx = clamp(x - lastX, bounds.left - r.left, bounds.right - r.right);
            float dy = clamp(y - lastY, bounds.top - r.top, bounds.bottom - r.bottom);
            updateRect(r.left + dx, r.top + dy, r.right + dx, r.bottom + dy);
            return;
        }
        boolean left = activeCorner == 0 || activeCorner == 3;
        boolean top = activeCorner == 0 || activeCorner == 1;
        float fixedX = left ? r.right : r.left;
        float fixedY = top ? r.bottom : r.top;
        float maxWidth = left ? fixedX - bounds.left : bounds.right - fixedX;
        float maxHeight = top ? fixedY - bounds.top : bounds.bottom - fixedY;
        float minSide = 48.0f * dpUnit;
        float width = clamp(left ? fixedX - x : x - fixedX, Math.min(minSide, maxWidth), maxWidth);
        float height = clamp(top ? fixedY - y : y - fixedY, Math.min(minSide, maxHeight), maxHeight);
        if (!freeMode) {
            // The side that gives the smaller frame decides, so the other one only shrinks.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        updateRect(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The picture outside the frame dimmed, the frame with its thirds, and a dot on each corner. */
    public void draw(Canvas canvas) {
        RectF r = cropRect;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(bounds.left, bounds.top, bounds.right, r.top, paint);
        canvas.drawRect(bounds.left, r.bottom, bounds.right, bounds.bottom, paint);
        canvas.drawRect(bounds.left, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, bounds.right, r.bottom, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpUnit);
        canvas.drawRect(r, paint);
        for (int i = 1; i < 3; i++) {
            float gridX = r.left + r.width() * i / 3.0f;
            float gridY = r.top + r.height() * i / 3.0f;
            canvas.drawLine(gridX, r.top, gridX, r.bottom, paint);
            canvas.drawLine(r.left, gridY, r.right, gridY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        float dot = 5.0f * dpUnit;
        canvas.drawCircle(r.left, r.top, dot, paint);
        canvas.drawCircle(r.right, r.top, dot, paint);
        canvas.drawCircle(r.right, r.bottom, dot, paint);
        canvas.drawCircle(r.left, r.bottom, dot, paint);
    }
}
