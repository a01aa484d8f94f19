package unnamed;

import android.view.MotionEvent;

/**
 * Two-finger gestures: from one event to the next, the move of the two fingers' midpoint, the
 * change of their distance and the turn of the line between them, handed to rotateListener as
 * onMove, onPinch and onRotate. StickerTouchController feeds it while two fingers hold a sticker.
 */
public final class TouchGestureHandler2 {
    public TouchGestureListener rotateListener;
    private boolean tracking;
    private float lastX;
    private float lastY;
    private float lastSpan;
    private float lastAngle;

    public void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP || event.getPointerCount() < 2) {
            tracking = false;
            return;
        }
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        float midX = (x0 + x1) / 2.0f;
        float midY = (y0 + y1) / 2.0f;
        float span = (float) Math.hypot(x1 - x0, y1 - y0);
        float angle = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
        TouchGestureListener listener = rotateListener;
        if (tracking && action == MotionEvent.ACTION_MOVE && listener != null) {
            listener.onMove(event, midX - lastX, midY - lastY);
            if (lastSpan > 0.0f && span > 0.0f) {
                listener.onPinch(event, span / lastSpan, midX, midY);
            }
            float turn = angle - lastAngle;
            // Across the -180/180 seam the short way round is taken.
            if (turn > 180.0f) {
                turn -= 360.0f;
            } else if (turn < -180.0f) {
                turn += 360.0f;
            }
            listener.onRotate(event, turn, midX, midY);
        }
        tracking = true;
        lastX = midX;
        lastY = midY;
        lastSpan = span;
        lastAngle = angle;
    }
}
