/*
 * Keeps at most one back-invocation callback registered through a view's OnBackInvokedDispatcher.
 * registerCallback does nothing while a callback is held or when the view has no dispatcher.
 * unregisterCallback removes the held callback and clears the field, which lets a later
 * registerCallback register again.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackEventHandler handler) {
        Objects.requireNonNull(handler);
        return new CallbackLambda(handler, (byte) 2);
    }

    public void registerCallback(BackEventHandler handler, View view, boolean z) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (onBackInvokedCallback != null || (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // Built only after a dispatcher is found, so the field stays null when registration cannot
        // happen.
        this.callback = createCallback(handler);
        // 1000000 is the overlay priority, 0 the default one
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(z ? 1000000 : 0, this.callback);
    }

    public void unregisterCallback(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // With no dispatcher the field is kept, so the callback still counts as held.
        if (this.callback == null || (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
