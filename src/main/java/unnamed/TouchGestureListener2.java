package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * A touch tool over an image: the gestures, drawing and state calls that DelegatingTouchHandler
 * forwards to its delegate (members as that forwarder overrides them, with the line eraser's
 * reset2 and onCancel). The members a tool may leave out (PathDrawer, a final class, overrides
 * only the others) do nothing and answer false.
 */
public interface TouchGestureListener2 {
    float getScaleFactor();

    void onGestureStart(MotionEvent motionEvent, float x, float y);

    void onGestureMove(MotionEvent motionEvent, float x, float y);

    default void onGestureUpdate(MotionEvent motionEvent, float x, float y) {
    }

    void onGestureEnd(MotionEvent motionEvent, float x, float y);

    /** Called once the gesture is over, after onGestureEnd. */
    void reset2();

    void onCancel();

    default boolean onLongPress(MotionEvent motionEvent) {
        return false;
    }

    default boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    default void onDoubleTap(MotionEvent motionEvent) {
    }

    default void onPress(MotionEvent motionEvent) {
    }

    default void onPointerDown(MotionEvent motionEvent) {
    }

    default void onPointerUp(MotionEvent motionEvent) {
    }

    void onSizeChanged(float width, float height);

    boolean hitTest(float x, float y);

    void draw(Canvas canvas, Matrix matrix, Paintable paintable);

    default boolean drawSelection(Canvas canvas, Matrix matrix, Paintable paintable) {
        return false;
    }

    void refresh();

    boolean isActive();

    default void activate() {
    }

    default void deactivate() {
    }

    void dispose();
}
