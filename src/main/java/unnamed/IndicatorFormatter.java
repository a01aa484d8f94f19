/*
 * Routes animator callbacks to one of many unrelated targets, chosen by a kind byte fixed at
 * construction. Each callback casts the untyped target according to that kind, and kinds without a
 * case fall back to the AnimatorListenerAdapter default. Several kinds pair their callbacks: one
 * adds a view to a shared set on start and removes it on end or cancel, another disables two views
 * on start and re-enables them when the animation stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.ralbenex.commont.widget.slider.LabeledSlider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class IndicatorFormatter extends AnimatorListenerAdapter {
    // Selects which target type and behaviour this listener handles.
    public final byte kind;
    /**
     * Must be of the type its kind expects, or the cast in the callback throws ClassCastException.
     */
    public final Object target;

    public IndicatorFormatter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Kinds 0, 1 and 13 do the same work here as in onAnimationEnd. The platform Animator
            // also calls onAnimationEnd after a cancel, so that work runs twice on cancel and must
            // stay repeatable.
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.z = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                PulseAnimator.animatingViews.remove((View) this.target);
                return;
            // Kind 7 acts only on cancel, setting k and redrawing the drawable; its end callback
            // takes the default path.
            case 7:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) this.target;
                focusRingDrawable.k = 1.0f;
                focusRingDrawable.invalidateSelf();
                return;
            case 13:
                LinkedToggleView toggleView = (LinkedToggleView) this.target;
                toggleView.setEnabled(true);
                toggleView.linkedView.setEnabled(true);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.z = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                PulseAnimator.animatingViews.remove((View) this.target);
                return;
            // Listeners are copied before the loop, so a listener that adds or removes listeners
            // during onComplete cannot disturb the iteration. onAnimationStart makes the same
            // copy.
            case 2:
                ResultBatch resultBatch = (ResultBatch) this.target;
                ArrayList listeners = new ArrayList(resultBatch.listeners);
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener) listeners.get(i)).onComplete(resultBatch);
                }
                return;
            // For each label the content root is looked up again, and the label's drawable is
            // removed from that root's overlay.
            case 3:
                super.onAnimationEnd(animator);
                LabeledSlider labeledSlider = (LabeledSlider) this.target;
                for (OverlayDrawable overlayDrawable : (ArrayList<OverlayDrawable>) labeledSlider.labels) {
                    ViewGroup findContentRoot = GuideScreens.findContentRoot(labeledSlider);
                    ((ViewGroup) (findContentRoot == null ? null : new ValueFormatter2(findContentRoot, (byte) 7)).view).getOverlay().remove(overlayDrawable);
                }
                return;
            // After M(5), the view held by Y gets a layout request only when both the reference
            // and its referent are non-null. Kind 11 does the same with w(5) and p.
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.M(5);
                Reference reference = bottomSheetBehavior.Y;
                if (reference == null || reference.get() == null) {
                    return;
                }
                ((View) bottomSheetBehavior.Y.get()).requestLayout();
                return;
            // The controller is reset before its animator starts again.
            case 5:
                DragController dragController = (DragController) this.target;
                dragController.reset();
                dragController.animator.start();
                return;
            // The getClass call fails fast with a NullPointerException when the animator is null,
            // before the helper is cancelled.
            case 6:
                animator.getClass();
                ((FlingGestureDetector) this.target).helper.cancel();
                return;
            case 7:
            default:
                super.onAnimationEnd(animator);
                return;
            // Each indicator with a navigator is moved to page 0, indicators without one are
            // skipped, and the active indicator is cleared afterwards.
            case 8:
                IndicatorConfig indicatorConfig = (IndicatorConfig) this.target;
                for (MagicIndicator indicator : (ArrayList<MagicIndicator>) indicatorConfig.indicators) {
                    IndicatorNavigator navigator = indicator.a;
                    if (navigator != null) {
                        navigator.selectPage(0);
                    }
                }
                indicatorConfig.activeIndicator = null;
                return;
            // Both the translation and the offset return to zero, so the view ends with no
            // vertical translation.
            case 10:
                FadeHolder fadeHolder = (FadeHolder) this.target;
                fadeHolder.view.setTranslationY(0.0f);
                fadeHolder.setOffset(0.0f);
                return;
            case 11:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.w(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                ((View) sideSheetBehavior.p.get()).requestLayout();
                return;
            // The listener removes itself after release, so later runs of the same animator do not
            // call release again.
            case 12:
                ((StateOwner) this.target).release();
                animator.removeListener(this);
                return;
            case 13:
                LinkedToggleView toggleView = (LinkedToggleView) this.target;
                toggleView.setEnabled(true);
                toggleView.linkedView.setEnabled(true);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Views are added to the shared set on start and removed on end or cancel, so the set
            // holds the views whose kind 1 animation is running.
            case 1:
                super.onAnimationStart(animator);
                PulseAnimator.animatingViews.add((View) this.target);
                return;
            case 2:
                ResultBatch resultBatch = (ResultBatch) this.target;
                ArrayList listeners = new ArrayList(resultBatch.listeners);
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener) listeners.get(i)).onStart(resultBatch);
                }
                return;
            // Both views stay disabled while the animation runs; end and cancel enable them again.
            case 13:
                LinkedToggleView toggleView = (LinkedToggleView) this.target;
                toggleView.setEnabled(false);
                toggleView.linkedView.setEnabled(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
