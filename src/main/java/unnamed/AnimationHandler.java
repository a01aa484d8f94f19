/*
 * Callback contract for an animation. Only dispose has to be implemented; the start, frame,
 * duration and repeat hooks by default do nothing or return zero.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

public interface AnimationHandler {
    void dispose();

    default void onStart(AnimationState state) {
    }

    default long getDuration(int frame) {
        return 0L;
    }

    default int getRepeatCount() {
        return 0;
    }

    default void onFrame(int frame, long delay) {
    }
}
