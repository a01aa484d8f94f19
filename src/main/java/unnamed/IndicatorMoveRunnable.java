/*
 * Runs a scale animation on the seek bar's value bubble, choosing its direction from
 * seekBar.moving. A press plays showAnimator, which runs from 1.0 to indicatorScale. A release
 * plays moveAnimator back down to 1.0. For example, with indicatorScale 1.5 a press grows 1.0→1.5
 * and a release shrinks 1.5→1.0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

/**
 * Grows the seek bar's value bubble when a drag starts and shrinks it when the drag ends (moved
 * out of TaskRunnable4, where it was case 27).
 */
public final class IndicatorMoveRunnable implements Runnable {
    public final IndicatorSeekBar target;

    public IndicatorMoveRunnable(IndicatorSeekBar target) {
        this.target = target;
    }

    @Override
    public final void run() {
        {
            IndicatorSeekBar seekBar = this.target;
            boolean isThumbPressed = seekBar.moving;
            // Each animator's range is fixed when it is created. Changing indicatorScale later
            // does not change the range of animators that already exist.
            float thumbScaleRatio = seekBar.indicatorScale;
            ValueAnimator scaleUpAnimator = seekBar.showAnimator;
            if (isThumbPressed) {
                // Animators are created lazily once and reused on later presses.
                if (scaleUpAnimator == null) {
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0F, thumbScaleRatio);
                    seekBar.showAnimator = animator;
                    if (animator != null) {
                        animator.addUpdateListener(new ThumbScaleListener(seekBar, (byte) 0));
                    }
                }
                ValueAnimator animator = seekBar.showAnimator;
                if (animator != null) {
                    animator.start();
                }
            } else if (scaleUpAnimator != null) {
                if (seekBar.moveAnimator == null) {
                    ValueAnimator animator = ValueAnimator.ofFloat(thumbScaleRatio, 1.0F);
                    seekBar.moveAnimator = animator;
                    if (animator != null) {
                        animator.addUpdateListener(new ThumbScaleListener(seekBar, (byte) 1));
                    }
                }
                // Stops the grow animation first so it does not keep writing scale frames while
                // the shrink runs.
                if (scaleUpAnimator.isRunning()) {
                    scaleUpAnimator.cancel();
                }
                ValueAnimator animator = seekBar.moveAnimator;
                if (animator != null) {
                    animator.start();
                }
            }
            return;
        }
    }
}
