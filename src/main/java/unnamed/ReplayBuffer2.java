/*
 * Stores every emitted value, error and completion in list order, and replays them to each
 * subscriber from that subscriber's saved index.
 */
package unnamed;


import java.util.ArrayList;

public final class ReplayBuffer2 extends ArrayList implements Buffer3 {
    /**
     * Incremented only after the matching add, so a drain that reads count only reaches slots
     * already stored.
     */
    public volatile int count;

    public ReplayBuffer2(int capacity) {
        super(capacity);
    }

    @Override
    public final void complete() {
        add(DoneMarker.COMPLETE);
        this.count++;
    }

    @Override
    public final void drain(InnerObserver3 inner) {
        int missed;
        // Work-in-progress counter: only the caller that moves it from 0 drains. Other callers
        // just add to it, which makes the running drain loop go round again.
        if (inner.getAndIncrement() != 0) {
            return;
        }
        Observer observer = inner.observer;
        int missed2 = 1;
        while (!inner.cancelled) {
            // count is read once per pass, so entries added later are picked up on the next pass.
            int c2 = this.count;
            Integer idx = (Integer) inner.index;
            int i2 = idx != null ? idx : 0;
            while (true) {
                missed = -missed2;
                if (i2 >= c2) {
                    break;
                }
                Object o = get(i2);
                // A terminal entry ends delivery without saving the index, so nothing after it is
                // sent.
                if (o == DoneMarker.COMPLETE) {
                    observer.onComplete();
                    return;
                }
                if (o instanceof ErrorNotification) {
                    observer.onError(((ErrorNotification) o).error);
                    return;
                }
                observer.onNext(o);
                if (!inner.cancelled) {
                    i2++;
                } else {
                    return;
                }
            }
            // Saves the position, then subtracts the missed count already handled; a non-zero
            // result means more signals arrived and the loop repeats.
            inner.index = i2;
            missed2 = inner.addAndGet(missed);
            if (missed2 == 0) {
                return;
            }
        }
    }

    @Override
    public final void error(Throwable e) {
        add(new ErrorNotification(e));
        this.count++;
    }

    @Override
    public final void emit(Object value) {
        add(value);
        this.count++;
    }
}
