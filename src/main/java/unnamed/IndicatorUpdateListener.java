/*
 * Forwards each frame of IndicatorTextView's slide animation to the view, which moves the selected
 * entry.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.beautycamera.widget.IndicatorTextView;

/** IndicatorTextView's slide, frame by frame (AnimatorUpdateDispatcher's case 5). */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorTextView target;

    public IndicatorUpdateListener(IndicatorTextView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Passes the whole animator on each frame. The view, not this listener, turns it into a
        // position.
        IndicatorTextView.updateIndicatorPosition(this.target, valueAnimator);
    }
}
