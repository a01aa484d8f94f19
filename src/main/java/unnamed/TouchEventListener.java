/*
 * Callback interface for touch start, move and end events and for pan offsets, extending
 * InputHandler and GestureTransformListener.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventListener extends InputHandler, GestureTransformListener {

    void onPanOffset(float f, float f2);

    void onTouchEnd(MotionEvent motionEvent);

    boolean onTouchMove(MotionEvent motionEvent);

    boolean onTouchStart(MotionEvent motionEvent);
}
