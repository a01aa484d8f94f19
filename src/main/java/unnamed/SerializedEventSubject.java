/*
 * Lets several threads signal one downstream subject while it still receives one signal at a time.
 * A caller that finds emitting false becomes the emitter: it delivers its signal outside the lock
 * and then drains anything other callers queued meanwhile. A caller that finds emitting true
 * appends to the queue under the lock and returns. Terminal signals set done, after which values
 * are dropped, late errors go to ErrorPlugins and late disposables are disposed. Queued items pass
 * through DoneMarker.acceptValue, and errors and disposables are queued wrapped in notification
 * objects.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;


/**
 * Serializes the signals it receives before handing them to the wrapped subject.
 */
public final class SerializedEventSubject extends SubjectBase implements ObjectPredicate {

    /**
     * Guarded by this; true while one thread owns delivery to downstream.
     */
    public boolean emitting;

    /**
     * Null when nothing is pending; created lazily with chunks of four items and swapped out whole
     * by drainLoop.
     */
    public IntervalList queue;

    /**
     * Volatile so the checks outside the lock see a terminal signal quickly; each method repeats
     * the check inside the lock before acting.
     */
    public volatile boolean done;

    public final EventSubject downstream;

    public SerializedEventSubject(EventSubject downstream) {
        this.downstream = downstream;
    }

    public final void drainLoop() {
        drain:
        while (true) {
            IntervalList localQueue;
            synchronized (this) {
                // The batch is taken and emitting cleared under the same lock. A concurrent caller
                // therefore either queued before this check and is drained, or sees emitting false
                // and delivers the signal itself.
                localQueue = queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            // buffers hold four items, the fifth slot links to the next buffer
            for (Object[] buffer = (Object[]) localQueue.head; buffer != null; buffer = (Object[]) buffer[4]) {
                for (var k = 0; k < 4; k++) {
                    var o = buffer[k];
                    if (o == null) {
                        break;
                    }
                    // When acceptValue returns true, the rest of this batch is skipped and the
                    // outer loop goes on to any batch queued since.
                    if (DoneMarker.acceptValue(downstream, o)) {
                        continue drain;
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        var emit = false;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            // Another thread is delivering, so completion is queued behind the values already
            // waiting rather than overtaking them.
            if (emitting) {
                var q = queue;
                if (q == null) {
                    q = new IntervalList((byte) 4);
                    queue = q;
                }
                q.add(DoneMarker.COMPLETE);
                return;
            }
            emitting = true;
            emit = true;
        }
        if (emit) {
            // emitting is left true here, and done is already set, so no later signal reaches
            // downstream after completion.
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            // A second terminal signal is not delivered; the error is passed to ErrorPlugins so it
            // is still reported.
            ErrorPlugins.reportError(e);
            return;
        }
        var reportOnly = true;
        synchronized (this) {
            if (!done) {
                done = true;
                if (emitting) {
                    var q = queue;
                    if (q == null) {
                        q = new IntervalList((byte) 4);
                        queue = q;
                    }
                    // Wrapped so the drain can pass it to downstream as an error rather than as a
                    // value.
                    q.add(new ErrorNotification(e));
                    return;
                }
                emitting = true;
                reportOnly = false;
            }
        }
        if (reportOnly) {
            ErrorPlugins.reportError(e);
            return;
        }
        downstream.onError(e);
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                var q = queue;
                if (q == null) {
                    q = new IntervalList((byte) 4);
                    queue = q;
                }
                q.add(value);
                return;
            }
            emitting = true;
        }
        // Delivery happens outside the lock so other callers only queue instead of blocking;
        // drainLoop then flushes what they queued meanwhile.
        downstream.onNext(value);
        drainLoop();
    }

    @Override
    public final void onSubscribe(Disposable objectDisposable) {
        // Stays true when the subject is already done, so the incoming disposable is disposed
        // rather than handed downstream.
        var shouldDispose = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        var q = queue;
                        if (q == null) {
                            q = new IntervalList((byte) 4);
                            queue = q;
                        }
                        // Queued as a notification so it reaches downstream in order with the
                        // other signals waiting ahead of it.
                        q.add(new DisposeNotification(objectDisposable));
                        return;
                    }
                    emitting = true;
                    shouldDispose = false;
                }
            }
        }

        if (shouldDispose) {
            objectDisposable.dispose();
        } else {
            downstream.onSubscribe(objectDisposable);
            drainLoop();
        }
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // Observers attach straight to downstream; only signals coming into this subject are
        // serialized.
        downstream.subscribe(observer);
    }

    @Override
    public final boolean test(Object value) {
        // Runs the same marker handling on one value without any locking.
        return DoneMarker.acceptValue(downstream, value);
    }
}
