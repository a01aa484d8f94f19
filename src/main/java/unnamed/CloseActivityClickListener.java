/*
 * Click handler that closes the hosting activity with its exit transition, going through the
 * owner's navigator; both variants behave identically.
 */
package unnamed;

import android.view.View;

public final class CloseActivityClickListener implements View.OnClickListener {
    /**
     * Picks a switch branch in onClick; both branches run the same code.
     */
    public final byte variant;
    public final VerifyPasswordFragment owner;

    public CloseActivityClickListener(VerifyPasswordFragment verifyPasswordFragment, byte variant) {
        this.variant = variant;
        this.owner = verifyPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The owner must also be a RouteNavigatorHost, or this cast throws
                // ClassCastException.
                VirtualFragmentManager virtualFragmentManager = ((RouteNavigatorHost) this.owner).navigator;
                // A null navigator makes the click do nothing rather than fail.
                if (virtualFragmentManager != null) {
                    virtualFragmentManager.activity.finishAfterTransition();
                    return;
                }
                return;
            default:
                VirtualFragmentManager virtualFragmentManager2 = ((RouteNavigatorHost) this.owner).navigator;
                if (virtualFragmentManager2 != null) {
                    virtualFragmentManager2.activity.finishAfterTransition();
                    return;
                }
                return;
        }
    }
}
