/*
 * Serves two roles over the same three fields. recordError keeps the first exception and opens a
 * window: each error before the deadline moves waitMs to 50 ms after now, and once the 200 ms
 * deadline passes it throws the first exception with the latest suppressed. The DelayedSpec
 * methods treat owner as a Binding whose target supplies a duration, and put a delay before it
 * when seeking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

public final class RetryTimer implements DelayedSpec {
    public Object owner;
    public long timeoutMs;
    public long waitMs;

    public RetryTimer() {
    }

    public RetryTimer(RetrySettings retrySettings) {
        // This constant marks a time as unset; recordError and its reset compare against it.
        this.timeoutMs = -9223372036854775807L;
        this.waitMs = -9223372036854775807L;
    }

    public void recordError(Exception error) {
        int i;
        long now = SystemClock.elapsedRealtime();
        if (((Exception) this.owner) == null) {
            this.owner = error;
        }
        // A deadline is set only once, and only while ActiveOperations.count is zero under its
        // lock; while operations are running the window stays open.
        if (this.timeoutMs == -9223372036854775807L) {
            synchronized (ActiveOperations.LOCK) {
                i = ActiveOperations.count > 0 ? 1 : 0;
            }
            if (i == 0) {
                this.timeoutMs = now + 200;
            }
        }
        long deadline = this.timeoutMs;
        // Example: a first error at 1000 ms with no operations sets the deadline to 1200, so an
        // error at 1150 sets waitMs to 1200, while one at 1200 or later clears the state and
        // throws.
        if (deadline == -9223372036854775807L || now < deadline) {
            this.waitMs = 50 + now;
        } else {
            Exception first = (Exception) this.owner;
            if (first != error) {
                first.addSuppressed(error);
            }
            Exception pending = (Exception) this.owner;
            this.owner = null;
            this.timeoutMs = -9223372036854775807L;
            this.waitMs = -9223372036854775807L;
            throw sneakyThrow(pending);
        }
    }

    // the delay before the wrapped spec is a tenth of its duration
    public void updateTimeouts(FloatTransform forwardBaseSet, FloatTransform forwardBaseUnset, FloatTransform reverseBaseUnset) {
        if (Intrinsics.areEqual(forwardBaseSet, null) && Intrinsics.areEqual(forwardBaseUnset, null) && Intrinsics.areEqual(reverseBaseUnset, null)) {
            return;
        }
        long delay = ((MultiRoleHolder) ((Binding) this.owner).target).getTotalDelay(forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        this.waitMs = delay;
        // For a wrapped duration of 1000, waitMs becomes 1000 and timeoutMs 100, so getTotalDelay
        // reports 1100.
        this.timeoutMs = (long) (delay * 0.1f);
    }

    @Override
    public long getTotalDelay(FloatTransform forwardBaseSet, FloatTransform forwardBaseUnset, FloatTransform reverseBaseUnset) {
        updateTimeouts(forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        return this.timeoutMs + this.waitMs;
    }

    @Override
    public FloatTransform seekForward(long previousFrameTimestampUs, FloatTransform forwardBaseSet, FloatTransform forwardBaseUnset, FloatTransform reverseBaseUnset) {
        updateTimeouts(forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        long delay = this.timeoutMs;
        // Times up to the delay stay at the start value; later times are shifted back by the
        // delay, so with a delay of 100 a seek to 250 asks the target for 150.
        if (delay < previousFrameTimestampUs) {
            return ((MultiRoleHolder) ((Binding) this.owner).target).seekForward(previousFrameTimestampUs - delay, forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        }
        return forwardBaseSet;
    }

    @Override
    public FloatTransform seekBackward(long previousFrameTimestampUs, FloatTransform forwardBaseSet, FloatTransform forwardBaseUnset, FloatTransform reverseBaseUnset) {
        updateTimeouts(forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        long delay = this.timeoutMs;
        if (delay < previousFrameTimestampUs) {
            return ((MultiRoleHolder) ((Binding) this.owner).target).seekBackward(previousFrameTimestampUs - delay, forwardBaseSet, forwardBaseUnset, reverseBaseUnset);
        }
        return reverseBaseUnset;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
