package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.commont.widget.ChrysanthemumView;

/**
 * The loading spinner's step listener (AnimatorUpdateDispatcher kind 0): each new
 * integer the animator gives becomes the view's current petal index.
 */
public final class ChrysanthemumStepListener implements ValueAnimator.AnimatorUpdateListener {
    public final ChrysanthemumView target;

    public ChrysanthemumStepListener(ChrysanthemumView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object objTarget = this.target;
        ChrysanthemumView chrysanthemumView = (ChrysanthemumView) objTarget;
        int defaultIndex = ChrysanthemumView.DEFAULT_STATE;
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        int intValue = (Integer) animatedValue;
        // Invalidates only when the index actually changes, so frames that repeat the same
        // integer cause no redraw.
        if (chrysanthemumView.currentAnimValue != intValue) {
            chrysanthemumView.currentAnimValue = intValue;
            chrysanthemumView.invalidate();
        }
    }
}
