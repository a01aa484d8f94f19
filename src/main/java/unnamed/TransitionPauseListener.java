/*
 * Animator listener that gives a view a hardware layer for the length of an animation when needed,
 * and puts its alpha back to 1 at the end. Through StateCallback, onStart saves the view's alpha
 * under the transition_pause_alpha tag and onStop clears that tag. The other state callbacks do
 * nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zalnero.removal.R;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements StateCallback {
    public boolean layerChanged;
    public final View view;

    public TransitionPauseListener(final View view) {
        super();
        this.layerChanged = false;
        this.view = view;
    }

    @Override
    public final void onStart() {
        final View view = this.view;
        // A visibility of 0 is View.VISIBLE; a visible view at alpha 0.5 stores 0.5f, and an
        // invisible or gone view stores 0 instead of its alpha.
        view.setTag(R.id.transition_pause_alpha, (Object)(view.getVisibility() == 0 ? ViewAnimationHelper.INSTANCE.getAlpha(view) : 0.0f));
    }

    @Override
    public void onChanged(final StateOwner stateOwner) {
    }

    @Override
    public void onStop() {
        this.view.setTag(R.id.transition_pause_alpha, (Object)null);
    }

    @Override
    public void onEnd(final StateOwner stateOwner) {
    }

    @Override
    public void onCancel(final StateOwner stateOwner) {
    }

    @Override
    public void onResume(final StateOwner stateOwner) {
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        ViewAnimationHelper.INSTANCE.setAlpha(this.view, 1.0f);
    }

    @Override
    public void onAnimationEnd(final Animator animator, final boolean b) {
        // layerChanged is true only when onAnimationStart switched the layer, so a layer the view
        // already had is left in place.
        if (this.layerChanged) {
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // b is the isReverse flag of the two-argument end callback: a reverse end keeps the
        // current alpha, while a forward end resets it to 1.
        if (!b) {
            ViewAnimationHelper.INSTANCE.setAlpha(this.view, 1.0f);
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        final View view = this.view;
        // Only a view that renders overlapping content and has layer type 0 (LAYER_TYPE_NONE) gets
        // a hardware layer for the animation.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // The one-argument end is treated as a forward end, so alpha is reset to 1.
        this.onAnimationEnd(animator, false);
    }
}
