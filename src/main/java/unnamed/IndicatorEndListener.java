/*
 * Makes the entry that is waiting after an IndicatorTextView slide animation become the selected
 * one once the slide finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralbenex.beautycamera.widget.IndicatorTextView;

/** The end of IndicatorTextView's slide: the pending entry becomes the selected one (IndicatorFormatter's case 9). */
public final class IndicatorEndListener extends AnimatorListenerAdapter {
    /**
     * This field is typed Object but is cast to IndicatorTextView on every end, so any other type
     * throws ClassCastException there.
     */
    public final Object target;

    public IndicatorEndListener(Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A null animator throws NullPointerException here, before anything else runs.
        animator.getClass();
        super.onAnimationEnd(animator);
        IndicatorTextView indicatorTextView = (IndicatorTextView) this.target;
        SelectableTextDrawer selectableTextDrawer = indicatorTextView.pendingDrawText;
        // With no pending entry, the end changes nothing.
        if (selectableTextDrawer != null) {
            IndicatorTextView.selectDrawText(indicatorTextView, selectableTextDrawer);
            // Cleared so that a later end does not select the same entry again.
            indicatorTextView.pendingDrawText = null;
            return;
        }
        return;
    }
}
