/*
 * Animator listener that acts only when an animation ends, and only for kind 0, where it logs and
 * runs its target. Every other kind and every other callback does nothing.
 */
package unnamed;

import android.animation.Animator;

/**
 * With kind 0, target is a ScreenFlashTask. (Kind 1, SimpleIndicatorView's, is IndicatorSelectListener.)
 */
public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final byte kind;
    public final Object target;

    public ViewAnimatorListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void skipAnimator(Animator animator) {
    }

    private final void skipAnimatorEnd(Animator animator) {
    }

    private final void skipAnimatorStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                // On Android a cancelled animator also reaches onAnimationEnd after
                // onAnimationCancel, so the task runs whether the animation finishes or is
                // cancelled.
                LogHelper.log("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
                ((ScreenFlashTask) target).run();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
