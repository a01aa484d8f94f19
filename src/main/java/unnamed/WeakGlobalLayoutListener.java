/*
 * Forwards global layout callbacks to a listener that is held only weakly, so being registered
 * does not keep that listener reachable. The first callback after the listener is collected
 * unregisters this wrapper from the view's observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewReferenceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * The wrapper receives nothing until this method is called with the observer it should join.
     */
    public final void register(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // The wrapped listener is gone, so detach from the view's observer.
        View view = (View) ((WeakReference) viewReference).get();
        ViewTreeObserver viewTreeObserver;
        // A collected view or a dead observer leaves nothing to remove from; a dead
        // ViewTreeObserver throws IllegalStateException if it is used.
        if (view == null || (viewTreeObserver = view.getViewTreeObserver()) == null || !viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
