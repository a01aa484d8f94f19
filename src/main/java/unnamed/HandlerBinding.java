/*
 * Pairs an Android Handler with the HandlerCallback bound to it; both fields are final and set
 * only in the constructor.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBinding {
    public final Handler handler;
    public final HandlerCallback callback;

    public HandlerBinding(Handler handler, HandlerCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
