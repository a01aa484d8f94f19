/*
 * Runnable that shows the soft keyboard for a stored view, using one of three calls chosen by the
 * kind byte.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.internal.ViewUtils;

public final class ShowKeyboardRunnable implements Runnable {
    public final byte kind;
    public final View view;

    public ShowKeyboardRunnable(final View view, final byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final View view = this.view;
        switch (kind) {
            case 0: {
                // Kind 0 uses the Material helper, which also requests focus.
                ViewUtils.requestFocusAndShowKeyboard(view, false);
                return;
            }
            // Kind 1 looks the service up by name and passes no flags.
            case 1: {
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                // Any other kind passes flag 1, InputMethodManager.SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
        }
    }
}
