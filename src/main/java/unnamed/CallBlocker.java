/*
 * Counts active blocks under the instance lock: tryBlock registers one unless shutdown is set, and
 * each unblock must pair with an earlier successful tryBlock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallBlocker {

    public final LambdaDispatcher6 dispatcher;

    public final AtomicInteger blockCount = new AtomicInteger(0);

    public final AtomicBoolean shutdown = new AtomicBoolean(false);

    public final AtomicBoolean terminated = new AtomicBoolean(false);

    public CallBlocker(LambdaDispatcher6 lambdaDispatcher6) {
        this.dispatcher = lambdaDispatcher6;
    }

    public final boolean tryBlock() {
        synchronized (this) {
            // Once shutdown reads true, tryBlock returns false and leaves the count unchanged.
            if (this.shutdown.get()) {
                return false;
            }
            this.blockCount.incrementAndGet();
            return true;
        }
    }

    public final void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // The decrement stays applied before the throw, so one unblock too many turns 0 into
            // -1 and raises IllegalStateException.
            if (this.blockCount.get() >= 0) {
                return;
            }
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
        }
    }
}
