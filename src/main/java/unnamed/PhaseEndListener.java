package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

/**
 * The start and end of an editor's photo move (AnimatedPresenter.animateToRect): the start callback
 * runs when the shared animator starts; at its end this move's listeners come off the shared
 * animator and the end callback runs.
 */
public final class PhaseEndListener implements Animator.AnimatorListener {
    public final Function0 onStart;
    public final AnimatedPresenter presenter;
    public final Function0 onEnd;

    public PhaseEndListener(Function0 onStart, AnimatedPresenter presenter, Function0 onEnd) {
        this.onStart = onStart;
        this.presenter = presenter;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        onStart.invoke();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ValueAnimator shared = presenter.getProxyAnimator();
        shared.removeAllUpdateListeners();
        shared.removeAllListeners();
        onEnd.invoke();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
