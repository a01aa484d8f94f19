package unnamed;

import android.animation.Animator;

/**
 * Runs once at animation end. It logs the ratio, detaches both listeners, then runs the end
 * action.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final ClampedDragHandler target;
    public final AdRef listenerHolder;
    public final AnimatorUpdateDispatcher updateListener;
    public final CropAction endAction;

    public AnimatorEndListener(ClampedDragHandler clampedDragHandler, AdRef adRef, AnimatorUpdateDispatcher animatorUpdateDispatcher, CropAction cropAction) {
        this.target = clampedDragHandler;
        this.listenerHolder = adRef;
        this.updateListener = animatorUpdateDispatcher;
        this.endAction = cropAction;
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so cancelled animations still get the
     * cleanup below.
     */
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        LogUtils.error("setRatio: " + this.target.ratio, this.listenerHolder.listener);
        // Both listeners are removed before endAction runs, so an animation restarted from
        // endAction does not fire them again.
        animator.removeListener((Animator.AnimatorListener) this.listenerHolder.listener);
        this.target.animator.removeUpdateListener(this.updateListener);
        this.endAction.invoke();
    }

    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
