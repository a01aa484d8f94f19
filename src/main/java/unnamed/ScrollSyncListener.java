/*
 * Keeps a registration form's layout in step with scrolling. On each scroll change of the observed
 * view tree, it moves the pre-draw listener's top padding to where the form now sits. It also
 * recomputes the drop-down bounds of every question spinner that is open. Nothing happens while
 * the fragment has no host view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.ralbenex.usercenter.databinding.FragmentRegisterBinding;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RegisterFragment fragment;
    public final RegisterPreDrawListener preDrawListener;
    public final FragmentRegisterBinding binding;

    public ScrollSyncListener(RegisterFragment registerFragment, RegisterPreDrawListener registerPreDrawListener, FragmentRegisterBinding fragmentRegisterBinding) {
        this.fragment = registerFragment;
        this.preDrawListener = registerPreDrawListener;
        this.binding = fragmentRegisterBinding;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        if (this.fragment.hostView != null) {
            FragmentRegisterBinding fragmentRegisterBinding = this.binding;
            // The top padding is the form's top minus the scroll distance. For example, a form top
            // of 400 with scrollY 150 gives 250, and scrolling past the form gives a negative
            // value.
            int top = fragmentRegisterBinding.formLayout.getTop() - fragmentRegisterBinding.scrollView.getScrollY();
            this.preDrawListener.setPadding(0, top, 0, 0);
            CustomSpinner customSpinner = fragmentRegisterBinding.questionSpinner1;
            // Only open spinners are updated. Each reuses its own tempBounds rect, so no rect is
            // allocated per scroll event.
            if (customSpinner.expanded) {
                Rect rect = customSpinner.tempBounds;
                customSpinner.updateDropDownBounds(rect);
            }
            CustomSpinner customSpinner2 = fragmentRegisterBinding.questionSpinner2;
            if (customSpinner2.expanded) {
                Rect rect2 = customSpinner2.tempBounds;
                customSpinner2.updateDropDownBounds(rect2);
            }
            CustomSpinner customSpinner3 = fragmentRegisterBinding.questionSpinner3;
            if (customSpinner3.expanded) {
                Rect rect3 = customSpinner3.tempBounds;
                customSpinner3.updateDropDownBounds(rect3);
            }
        }
    }
}
