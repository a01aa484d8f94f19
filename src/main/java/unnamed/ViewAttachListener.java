/*
 * A one-shot attach listener whose kind picks what happens on attach. Kind 0 runs the pending
 * action stored in the view's ArtistState, and any other kind requests insets again. Both
 * unregister the listener on the first attach, and detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;

    public ViewAttachListener(byte kind) {
        this.kind = kind;
    }

    private final void runOnAttach(View view) {
    }

    private final void runOnDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                ArtistState.forView(view).pendingAction.run();
                // Removal comes after the action, so if the action throws, the listener stays
                // registered.
                view.removeOnAttachStateChangeListener(this);
                return;

            default:
                // Here the listener is removed first, and only then are insets requested.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte b = kind;
    }
}
