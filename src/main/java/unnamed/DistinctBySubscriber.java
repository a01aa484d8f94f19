/*
 * Passes each value downstream only if the key that keySelector computes for it has not been seen
 * before in this stream. seenKeys records every accepted key. Filtering happens in onNext for
 * normal push mode and in poll for fused mode. Completion, error and clear all empty the set.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class DistinctBySubscriber extends FuseableObserverBase {
    /**
     * Duplicates are detected only by add returning false, so this collection must reject elements
     * that are already present, as a Set does.
     */
    public final Collection seenKeys;
    public final Mapper2 keySelector;

    public DistinctBySubscriber(StreamObserver downstream, Mapper2 keySelector, Collection seenKeys) {
        super(downstream);

        this.keySelector = keySelector;
        this.seenKeys = seenKeys;
    }

    @Override
    public void clear() {
        this.seenKeys.clear();
        super.clear();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.seenKeys.clear();
            this.downstream.onComplete();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // After a terminal signal, further errors go to RxPlugins.reportError, so downstream
        // receives at most one terminal event.
        if (this.done) {
            RxPlugins.reportError(throwable);
        } else {
            this.done = true;
            this.seenKeys.clear();
            this.downstream.onError(throwable);
        }
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            // A fused source mode only signals availability; values are pulled through poll().
            boolean notFused = this.sourceMode == 0;
            if (notFused) {
                boolean added;
                // If keySelector throws or returns null, the stream ends through fail and this
                // value is not forwarded.
                try {
                    Object key = this.keySelector.mapValue(value);
                    Objects.requireNonNull(key, "The keySelector returned a null key");
                    added = this.seenKeys.add(key);
                } catch (Throwable throwable) {
                    this.fail(throwable);
                    return;
                }
                // Example: with the string length as key, "ab" is forwarded with key 2, "cd" is
                // dropped because 2 is already in the set, and "e" is forwarded with key 1.
                if (added) {
                    this.downstream.onNext(value);
                }

            } else {
                // In fused mode a null is sent only as a wake-up signal. The real values pass
                // through poll, which applies the same key check.
                this.downstream.onNext((Object) null);
            }
        }
    }

    @Override
    public Object poll() {
        Object next;
        Object key;
        // Skips queued values whose key was already seen, until it finds a new key or the queue
        // runs dry and returns null. Unlike onNext, an exception from keySelector here propagates
        // to the caller of poll.
        do {
            next = this.queue.poll();
            if (next == null) {
                break;
            }

            key = this.keySelector.mapValue(next);
            Objects.requireNonNull(key, "The keySelector returned a null key");
        } while (!this.seenKeys.add(key));

        return next;
    }
}
