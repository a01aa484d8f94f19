/*
 * Animates a text field's end icon in and out. The icon should show when the field or d has focus
 * and there is either text or a non-null b.p. q builds the animators and must run before
 * animateIcon, which uses them. a and o both call animateIcon, but for opposite states of b.p, so
 * only one of them drives the icon at a time. Showing plays a scale from 0.8 to 1 on the
 * emphasized curve together with an alpha from 0 to 1; hiding plays an alpha from 1 to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.zalnero.removal.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    public final int shortDurationMs;
    public final int longDurationMs;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final FocusChangeRelay focusListener;
    public EditText editText;
    public ValueAnimator fadeOutAnimator;
    public AnimatorSet showAnimatorSet;
    public final ClickRelay clickListener = new ClickRelay(this, (byte) 5);

    public ClearTextEndIconDelegate(EndIconHost textInputLayout) {
        super(textInputLayout);
        focusListener = new FocusChangeRelay(this, (byte) 0);
        // Both durations come from the theme's motionDurationShort3 attribute, falling back to 100
        // and 150 when the attribute is absent.
        shortDurationMs = ThemeUtils.i(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        longDurationMs = ThemeUtils.i(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        // The easing curves also come from the theme, with Interpolators values as fallbacks.
        linearInterpolator = MotionResolver.h(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.a);
        emphasizedInterpolator = MotionResolver.h(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.d);
    }

    /**
     * Acts only while b.p is null; o handles the other case.
     */
    public final void a() {
        if (b.p != null) {
            return;
        }
        animateIcon(shouldShowIcon());
    }

    public final int c() {
        return R.string.clear_text_end_icon_content_description;
    }

    public final int d() {
        return R.drawable.mtrl_ic_cancel;
    }

    public final View.OnFocusChangeListener e() {
        return focusListener;
    }

    public final View.OnClickListener f() {
        return clickListener;
    }

    public final View.OnFocusChangeListener g() {
        return focusListener;
    }

    public final void l(EditText editText) {
        this.editText = editText;
        // Sets the initial visibility directly, without animating.
        this.a.setEndIconVisible(shouldShowIcon());
    }

    public final void o(boolean z) {
        if (b.p == null) {
            return;
        }
        animateIcon(z);
    }

    public final void q() {
        // Scale runs from 0.8 to 1 on the emphasized curve over longDurationMs, while alpha runs
        // from 0 to 1 linearly over shortDurationMs.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
        animator.setInterpolator(emphasizedInterpolator);
        animator.setDuration(longDurationMs);
        animator.addUpdateListener(new IconUpdateListener(this, (byte) 1));
        ValueAnimator animator2 = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator2.setInterpolator(linearInterpolator);
        animator2.setDuration(shortDurationMs);
        animator2.addUpdateListener(new IconUpdateListener(this, (byte) 0));
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(new Animator[]{animator, animator2});
        showAnimatorSet.addListener(new IconAnimatorListener(this, (byte) 0));
        // The fade-out shares the alpha update listener but has its own end listener of kind 1.
        fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(shortDurationMs);
        fadeOutAnimator.addUpdateListener(new IconUpdateListener(this, (byte) 0));
        fadeOutAnimator.addListener(new IconAnimatorListener(this, (byte) 1));
    }

    public final void r() {
        View view = editText;
        if (view != null) {
            // Posts the action to run later on the UI thread; nothing happens before a field is
            // attached.
            view.post(new ActionRunnable(this, (byte) 26));
        }
    }

    public final void animateIcon(boolean z) {
        // When the icon already has the requested visibility, jump straight to the end of the animation
        boolean endIconVisible = b.c() == z;
        // A show request while the show set is running does nothing, so repeated requests never
        // restart it; a hide request always cancels the show set first.
        if (z && !showAnimatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            showAnimatorSet.start();
            // For example, a show request when b.c() already reports the icon visible calls start
            // and then end, landing on scale 1 and alpha 1 at once.
            if (endIconVisible) {
                showAnimatorSet.end();
            }
        } else if (!z) {
            showAnimatorSet.cancel();
            fadeOutAnimator.start();
            if (endIconVisible) {
                fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        boolean z = false;
        if (editText == null) {
            return false;
        }
        // For example, a focused field with empty text and b.p null gives false; typing one
        // character makes it true.
        if ((editText.hasFocus() || d.hasFocus()) && (editText.getText().length() > 0 || b.p != null)) {
            z = true;
        }
        return z;
    }
}
