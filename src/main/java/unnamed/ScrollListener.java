/*
 * Forwards view tree scroll changes to a target chosen at construction. Kind 0 treats the target
 * as an AnchoredPopup and calls update on it. Any other kind passes the target to the static d.b.
 * Passing a target of the wrong type for its kind throws ClassCastException on the first scroll.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * The global scroll listener
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
	
    public final byte kind;
    public final Object target;
	
    public ScrollListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
	
    @Override
    public final void onScrollChanged() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AnchoredPopup) target).update(0, 0, -1, -1, true);
                return;
        }
        com.vungle.ads.internal.ui.view.d.b((com.vungle.ads.internal.ui.view.d) target);
    }
	
}
