/*
 * Sends TextView events to three optional handlers, each called with the owning
 * SuperDialogPresenter and the view. Every method checks the view with getClass, so a null view
 * throws a NullPointerException. A handler that was never set is skipped without any effect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.widget.TextView;

public final class TextViewCallbacks implements TextViewStyler {
    public final SuperDialogPresenter owner;
    public Function2 onBindHandler;
    public Function2 onShowHandler;
    public ViewCallback onHideHandler;

    public TextViewCallbacks(SuperDialogPresenter owner) {
        this.owner = owner;
    }

    /**
     * Style requests go to onShowHandler, not to a separate style handler.
     */
    @Override
    public final void applyStyle(TextView view) {
        view.getClass();
        Function2 onShow = this.onShowHandler;
        if (onShow != null) {
            onShow.invoke(this.owner, view);
        }
    }

    /**
     * Refreshes go to onBindHandler; the field is read into a local once, so it is checked and
     * called on the same value.
     */
    @Override
    public final void refreshText(TextView view) {
        view.getClass();
        Function2 onBind = this.onBindHandler;
        if (onBind != null) {
            onBind.invoke(this.owner, view);
        }
    }

    /**
     * Resets go to onHideHandler, which is a ViewCallback rather than a Function2.
     */
    @Override
    public final void resetText(TextView view) {
        view.getClass();
        ViewCallback onHide = this.onHideHandler;
        if (onHide != null) {
            onHide.invoke(this.owner, view);
        }
    }
}
