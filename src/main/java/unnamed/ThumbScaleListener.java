package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

/**
 * Sets the seek bar's bubble scale from its animator and redraws it: kind 0 while the bubble grows,
 * kind 1 while it shrinks.
 */
public final class ThumbScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final byte kind;

    public ThumbScaleListener(IndicatorSeekBar seekBar, byte kind) {
        this.seekBar = seekBar;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.seekBar.animationProgress = (Float) animation.getAnimatedValue();
        this.seekBar.invalidate();
    }
}
