/*
 * Listens to one animation and writes mFragmentClickable on the delegate of state.preActivity,
 * setting it false at the start and true at the end.
 */
package unnamed;

import android.view.animation.Animation;

/** Blocks taps on the activity's fragments while the enter animation runs. */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final FragmentTransitionState state;
    public final Animation animation;

    public AnimationEndListener(FragmentTransitionState state, Animation animation) {
        this.state = state;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A repeat does not touch the flag, so it stays false until the final end restores it.
        state.preActivity.mDelegate.mFragmentClickable = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        state.preActivity.mDelegate.mFragmentClickable = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
