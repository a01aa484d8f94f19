/*
 * Delivers one event to each registered handler binding, running its callback on that binding's
 * Android Handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {

    public final CopyOnWriteArrayList listeners;
    public final PeriodId handlerSink;

    public ListenerDispatcher(CopyOnWriteArrayList listeners, PeriodId handlerSink) {
        this.listeners = listeners;
        this.handlerSink = handlerSink;
    }

    public void dispatchEvent(final ValueCallback event) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so bindings added or removed during
        // dispatch apply from the next event on, and no ConcurrentModificationException can arise.
        for (final HandlerBinding handlerBinding : (CopyOnWriteArrayList<HandlerBinding>) this.listeners) {
            final DispatchListener callback = handlerBinding.callback;
            final Handler handler = handlerBinding.handler;
            // A fresh task for each binding pairs the event with that binding's callback.
            ListenerTask task = new ListenerTask(event, callback, (byte) 28);
            String tag = ArrayUtils2.TAG;
            // Skip dead handler threads; run inline on the handler's own thread, otherwise post.
            Looper looper = handler.getLooper();
            if (!looper.getThread().isAlive()) {
                continue;
            }
            if (looper == Looper.myLooper()) {
                task.run();
                continue;
            }
            handler.post(task);
        }
    }
}
