/*
 * RotateAnimation whose start() fixes the start time right away instead of waiting for the first
 * frame.
 */
package unnamed;

import android.view.animation.RotateAnimation;

public final class ContinuousRotateAnimation extends RotateAnimation {
    public ContinuousRotateAnimation(float f, float f2, int i, float f3, int i2, float f4) {
        super(f, f2, i, f3, i2, f4);
    }

    @Override // android.view.animation.Animation
    public final void start() {
        // startNow sets the start time to the current animation time.
        startNow();
    }
}
