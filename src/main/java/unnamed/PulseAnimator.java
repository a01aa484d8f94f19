/*
 * Plays a 200 ms pulse on a view. X and Y scale move together up by 0.15, down to 0.15 below the
 * start, and back, so a scale of 1.0 goes 1.15, 0.85, 1.0. A view already in animatingViews is
 * skipped. This method only reads that list and never adds the view to it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

public abstract class PulseAnimator {
    public static final ArrayList animatingViews = new ArrayList();

    public static void pulse(View view) {
        if (animatingViews.contains(view)) {
            return;
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), view.getScaleX() + 0.15f, view.getScaleX() - 0.15f, view.getScaleX());
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), view.getScaleY() + 0.15f, view.getScaleY() - 0.15f, view.getScaleY());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.setDuration(200L);
        animatorSet.addListener(new MultiTypeAnimatorListener(view, (byte) 1));
        animatorSet.start();
    }
}
