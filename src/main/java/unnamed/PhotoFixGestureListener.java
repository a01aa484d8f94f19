/*
 * A contract for a tool that reacts to touches on the photo and draws on its canvas.
 * Implementations must supply the lifecycle methods and draw. Touch callbacks default to doing
 * nothing, canHandle accepts every event, and onLongPress and drawOverlay report that nothing was
 * handled.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public interface PhotoFixGestureListener {
    boolean isActive();
    void start();
    void stop();
    void reset();
    default void onDoubleTap(MotionEvent event) {
    }

    default float getInitialScale() {
        return 0F;
    }

    default void onTouchDown(MotionEvent event) {
    }

    default void onTouchMove(MotionEvent event) {

    }

    default void onTouchUp(MotionEvent event) {
    }

    default boolean canHandle(MotionEvent event) {
        return true;
    }

    default boolean drawOverlay(Canvas canvas, Matrix matrix, Paintable paintable) {
        // The default fails on a null canvas or matrix with NullPointerException, then draws
        // nothing.
        canvas.getClass();
        matrix.getClass();

        return false;
    }
    void draw(Canvas canvas, Matrix matrix, Paintable paintable);

    default boolean onLongPress(MotionEvent event) {
        return false;
    }
}
