/*
 * Pairs an Android Handler with a listener and keeps a mutable paused flag, false until set.
 */
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public boolean paused;
    public final Handler handler;
    public final HandlerListener dispatcher;

    public HandlerWrapper(Handler handler, HandlerListener handlerListener) {
        this.handler = handler;
        this.dispatcher = handlerListener;
    }
}
