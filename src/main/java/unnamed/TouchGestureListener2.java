package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * A touch tool over an image: the gestures, drawing and state calls that DelegatingTouchHandler
 * forwards to its delegate (members as that forwarder overrides them, with the line eraser's
 * reset2 and onCancel).
 */
public interface TouchGestureListener2 {
    float getScaleFactor();

    void onGestureStart(MotionEvent motionEvent, float x, float y);

    void onGestureMove(MotionEvent motionEvent, float x, float y);

    void onGestureUpdate(MotionEvent motionEvent, float x, float y);

    void onGestureEnd(MotionEvent motionEvent, float x, float y);

    /** Called once the gesture is over, after onGestureEnd. */
    void reset2();

    void onCancel();

    void onLongPress(MotionEvent motionEvent);

    boolean onSingleTapUp(MotionEvent motionEvent);

    boolean onDoubleTap(MotionEvent motionEvent);

    void onPress(MotionEvent motionEvent);

    void onPointerDown(MotionEvent motionEvent);

    void onPointerUp(MotionEvent motionEvent);

    void onSizeChanged(float width, float height);

    boolean hitTest(float x, float y);

    void draw(Canvas canvas, Matrix matrix, Paintable paintable);

    boolean drawSelection(Canvas canvas, Matrix matrix, Paintable paintable);

    void refresh();

    boolean isActive();

    void activate();

    void deactivate();

    void dispose();
}
