/*
 * Cleans up after a ClampedDragHandler animation. When the animator ends, it logs the target's
 * ratio and detaches the listener held in listenerHolder from the animator. It then detaches the
 * update listener from the target's animator and runs endAction. Cancel, repeat and start only
 * null-check the animator through getClass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final ClampedDragHandler target;
    public final Ref.ObjectRef listenerHolder;
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public final Function0 endAction;

    public AnimatorEndListener(ClampedDragHandler clampedDragHandler, Ref.ObjectRef adRef, ValueAnimator.AnimatorUpdateListener animatorUpdateDispatcher, Function0 cropAction) {
        this.target = clampedDragHandler;
        this.listenerHolder = adRef;
        this.updateListener = animatorUpdateDispatcher;
        this.endAction = cropAction;
    }

    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        LogUtils.error("setRatio: " + this.target.ratio, this.listenerHolder.element);
        // The listener to remove is read from the holder when the animation ends, not when this
        // object is built. Both listeners are detached before endAction runs, so neither is called
        // again by that animator.
        animator.removeListener((Animator.AnimatorListener) this.listenerHolder.element);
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
