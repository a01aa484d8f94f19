/*
 * Ends the facial-remodeling indicator's slide. When the slide ends it clears the animating flag,
 * selects the pending index and moves the indicator rectangle to that index, then redraws. Start
 * and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.ralbenex.bodybeautify.controller.facialremodeling.SimpleIndicatorView;

/**
 * The facial-remodeling indicator's slide (SimpleIndicatorView): when it ends, the pending index is
 * selected; a cancel only clears the animating flag.
 */
public final class IndicatorSelectListener implements Animator.AnimatorListener {
    public final SimpleIndicatorView target;

    public IndicatorSelectListener(SimpleIndicatorView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        target.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SimpleIndicatorView view = target;
        view.animating = false;
        SimpleIndicatorView.selectIndex(view, view.pendingIndex);
        // The rectangle is computed after selectIndex, so it follows selectedIndex as that call
        // leaves it.
        view.indicatorRect = view.computeIndicatorRect(view.selectedIndex);
        view.invalidate();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
