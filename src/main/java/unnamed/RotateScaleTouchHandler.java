/*
 * Drives a handle that rotates and scales a WatermarkView around its center as the finger moves. A
 * down event that hits the handle records the view center mapped to screen coordinates, the start
 * point, its distance from the center and the view's current scale. Each move then rotates the
 * view's matrix by the angle swept since the last event and reports a scale factor to the
 * listener. Every action except a down outside the handle is reported as consumed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.zalnero.removal.R;

public final class RotateScaleTouchHandler extends ViewGestureHandler {
    public float centerX;

    public float centerY;

    public float initialDistance;

    public float initialScale;

    public float lastX;

    public float lastY;
    public final int iconResId;
    public final LambdaAdapter listener;
    public final byte mode;
    /**
     * Reused on each down event to map the view's center through its matrix, avoiding a new array
     * per touch.
     */
    public final float[] pointBuffer;

    public RotateScaleTouchHandler(Context context, LambdaAdapter listener) {
        super(context);
        int resId;
        context.getClass();
        this.listener = listener;
        resId = R.drawable.ic_pe_watermark_scale;
        this.iconResId = resId;
        this.mode = (byte) 3;
        this.pointBuffer = new float[2];
        this.initialScale = 1.0f;
    }

    @Override
    public final int getSomeCount() {
        return this.mode;
    }

    @Override
    public final int getLayoutId() {
        return this.iconResId;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, WatermarkView view) {
        int actionMasked = event.getActionMasked();
        // Actions 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE; any other action returns
        // true without changing state.
        if (actionMasked == 0) {
            if (super.hitTest(event.getX(), event.getY(), view)) {
                float downX = event.getX();
                float downY = event.getY();
                float[] points = this.pointBuffer;
                points[0] = view.width / 2.0f;
                points[1] = view.height / 2.0f;
                view.matrix.mapPoints(points);
                float cx = points[0];
                this.centerX = cx;
                float cy = points[1];
                this.centerY = cy;
                this.lastX = downX;
                this.lastY = downY;
                this.initialDistance = (float) Math.hypot(downX - cx, downY - cy);
                this.initialScale = view.getScale();
                return true;
            }
            return false;
        } else if (actionMasked != 2) {
            return true;
        } else {
            float moveX = event.getX();
            float moveY = event.getY();
            // Example: with initialDistance 100, a point now 150 from the center, initialScale 1
            // and a current scale of 1.2, the ratio is 1.5 and the reported factor is 1.5 × 1 /
            // 1.2 = 1.25. That factor times the current scale gives initialScale times the ratio.
            float hypot = ((float) Math.hypot(moveX - this.centerX, moveY - this.centerY)) / this.initialDistance;
            float startScale = this.initialScale;
            float scale = hypot * startScale / view.getScale();
            // The angle is measured from the previous event, not from the down point, so
            // successive postRotate calls add up; lastX and lastY advance after each move.
            float degrees = (float) Math.toDegrees((float) Math.atan2(moveY - this.centerY, moveX - this.centerX) - (float) Math.atan2(this.lastY - this.centerY, this.lastX - this.centerX));
            view.matrix.postRotate(degrees, this.centerX, this.centerY);
            this.listener.onTransform(Float.valueOf(scale), this.centerX, this.centerY, view);
            view.invalidate();
            this.lastX = moveX;
            this.lastY = moveY;
            return true;
        }
    }
}
