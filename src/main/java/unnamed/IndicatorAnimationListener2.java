/*
 * Animator update listener bound to a SimpleIndicatorView. Mode 0 just redraws the view on each
 * frame. Any other mode copies the animated value into the view's indicatorRect when it is a
 * BodyBounds, then redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.bodybeautify.controller.facialremodeling.SimpleIndicatorView;

public final class IndicatorAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final SimpleIndicatorView indicatorView;

    public IndicatorAnimationListener2(SimpleIndicatorView indicatorView, byte mode) {
        this.mode = mode;
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                int defaultIndex = SimpleIndicatorView.DEFAULT_INDEX;
                ((ValueAnimator) animation).getAnimatedFraction();
                // The fraction read just above is discarded; each frame only triggers a redraw.
                this.indicatorView.invalidate();
                break;
            default:
                final SimpleIndicatorView view = this.indicatorView;
                int defaultIndex2 = SimpleIndicatorView.DEFAULT_INDEX;
                animation.getClass();
                Object animatedValue = animation.getAnimatedValue();
                // Values of any other type, including null, are ignored and cause no redraw.
                BodyBounds bodyBounds = (BodyBounds) (animatedValue instanceof BodyBounds ? animatedValue : null);
                if (bodyBounds != null) {
                    view.indicatorRect = (BodyBounds) animatedValue;
                    view.invalidate();
                }
        }
    }
}
