/*
 * Animator update listener that drives a seek bar's indicator animation: each frame's animated
 * value is written into animationProgress and the bar is invalidated so it redraws. Both type
 * branches do the same thing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;

    public final IndicatorSeekBar seekBar;

    public IndicatorAnimationListener(IndicatorSeekBar receiver, byte type) {
        this.type = type;
        this.seekBar = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                int initialState = IndicatorSeekBar.INITIAL_STATE;

                Object animatedValue = animator.getAnimatedValue();
                // The animated value is cast to Float, so the animator must produce floats, for
                // example one built with ofFloat.
                seekBar.animationProgress = (Float) animatedValue;
                seekBar.invalidate();
                return;
            }
            default: {
                int initialState = IndicatorSeekBar.INITIAL_STATE;

                Object animatedValue = animator.getAnimatedValue();
                seekBar.animationProgress = (Float) animatedValue;
                seekBar.invalidate();
                return;
            }
        }
    }
}
