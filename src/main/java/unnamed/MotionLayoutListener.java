/*
 * Receives MotionLayout callbacks: a state change carrying an int, and the start of a transition.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionLayoutListener {
    void onStateChanged(int i, MotionLayout motionLayout);

    void onTransitionStarted(MotionLayout motionLayout);
}
