/*
 * Listener that finishes one half of a change animation: mode 0 handles the record's old holder
 * and any other mode its new holder. When the view's animation ends, it detaches itself and
 * restores the view to full opacity and zero translation. It then reports the holder finished to
 * ListItemAnimator, drops the holder from changeAnimations and asks the animator to check whether
 * all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final ChangeRecord holder;
    public final byte mode;
    public final ListItemAnimator parent;
    public final View view;

    public AnimatorEndListener2(ListItemAnimator itemAnimator, ChangeRecord change, ViewPropertyAnimator viewPropertyAnimator, View view, byte b) {
        this.mode = b;
        this.parent = itemAnimator;
        this.holder = change;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // A ViewPropertyAnimator keeps its listener for later animations on the same view,
                // so clearing it stops this callback from firing again when the view is reused.
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                ListItemAnimator itemAnimator = this.parent;
                ChangeRecord change = this.holder;
                // The holder leaves changeAnimations before finishIfDone runs, so that check no
                // longer counts it.
                itemAnimator.dispatchFinished(change.oldHolder);
                itemAnimator.changeAnimations.remove(change.oldHolder);
                itemAnimator.finishIfDone();
                return;
            default:
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                ListItemAnimator itemAnimator2 = this.parent;
                ChangeRecord change2 = this.holder;
                itemAnimator2.dispatchFinished(change2.newHolder);
                itemAnimator2.changeAnimations.remove(change2.newHolder);
                itemAnimator2.finishIfDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // Only dereferences parent, which throws if it is null; no start work is done.
                this.parent.getClass();
                return;
            default:
                this.parent.getClass();
                return;
        }
    }
}
