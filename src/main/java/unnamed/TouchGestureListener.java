/*
 * Callback contract for move, pinch and rotate gestures, each given the MotionEvent plus two or
 * three float values.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchGestureListener {
    void onMove(MotionEvent motionEvent, float f, float f2);

    void onPinch(MotionEvent motionEvent, float f, float f2, float f3);

    void onRotate(MotionEvent motionEvent, float f, float f2, float f3);
}
