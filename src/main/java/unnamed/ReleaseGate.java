/*
 * One-shot release for either a ResourceLock2 or a CounterHolder, chosen by the constructor used.
 * The flag starts false. release does its work only when flag.trySet succeeds and otherwise
 * returns false. isReady reports the flag.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseGate {
    public final byte mode;
    public final Object target;
    public final FlagHolder flag;

    public ReleaseGate(ResourceLock2 resourceLock2) {
        this.mode = 0;
        this.target = resourceLock2;
        this.flag = MatrixRectMath.createAtomicBoolean(false);
    }

    public ReleaseGate(CounterHolder counterHolder) {
        this.mode = 1;
        this.target = counterHolder;
        this.flag = MatrixRectMath.createAtomicBoolean(false);
    }

    public final boolean isReady() {
        return this.flag.getValue();
    }

    public final boolean release() {
        // Only a call whose trySet succeeds reaches the unlock or decrement, so repeated calls on
        // one gate cannot release twice.
        if (!this.flag.trySet()) {
            return false;
        }
        switch (this.mode) {
            case 0:
                ((ResourceLock2) this.target).unlock(null);
                break;
            default:
                CounterHolder counterHolder = (CounterHolder) this.target;
                synchronized (counterHolder.lock) {
                    // The decrement and zero check run under the holder's lock, so two gates
                    // releasing together cannot see the same count. With count 2, one release
                    // leaves 1 and the next reaches 0 and starts the job, unless the holder is
                    // closed.
                    int i = counterHolder.count - 1;
                    counterHolder.count = i;
                    if (i == 0 && !counterHolder.closed) {
                        counterHolder.job = BuildersKt.launch$default((CoroutineScope) counterHolder.scope, null, null, new BackgroundJobRunner(counterHolder, null, (byte) 2), 3);
                    }
                }
                break;
        }
        return true;
    }
}
