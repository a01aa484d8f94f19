package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a ZoomPanController's settle animation: the scale it settled at is kept as lastScale, so a
 * new touch at that scale is left to the content instead of panning.
 */
public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final ZoomPanController controller;

    public ScaleAnimatorListener(ZoomPanController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.controller.lastScale = this.controller.transform.getScale();
    }
}
