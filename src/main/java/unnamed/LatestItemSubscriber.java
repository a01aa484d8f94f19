/*
 * Keeps at most one pending notification in a one-slot queue and lets terminal notifications win
 * over plain values. onComplete does nothing, and errors go to RxPlugins.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LatestItemSubscriber extends ResourceObserver {
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
    public final AtomicInteger wip = new AtomicInteger();

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object item) {
        Notification2 notification = (Notification2) item;
        // getAndSet(0) clears the flag. When the flag was not 1, plain values are dropped, and
        // only notifications whose value is null or an ErrorNotification get queued.
        if (this.wip.getAndSet(0) != 1) {
            Object value = notification.value;
            if (value != null && !(value instanceof ErrorNotification)) {
                return;
            }
        }
        while (true) {
            ArrayBlockingQueue arrayBlockingQueue = this.queue;
            if (arrayBlockingQueue.offer(notification)) {
                return;
            }
            // When the slot is full, the queued entry is polled. A plain value is just discarded
            // before the offer is retried, and a null poll means the slot was emptied meanwhile.
            Notification2 polled = (Notification2) arrayBlockingQueue.poll();
            if (polled != null) {
                Object polledValue = polled.value;
                if (polledValue != null && !(polledValue instanceof ErrorNotification)) {
                    continue;
                }
                // A terminal notification takes precedence over the new item.
                notification = polled;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        RxPlugins.onError(th);
    }
}
