/*
 * Timeout and retry policy for a camera task, with mode 1 wrapping a TimeoutDecorator built from
 * the timeout value. The constructor gives any other mode a mode-1 instance as its delegate, and
 * mode 0 adds its own retry decision on top. Both modes report the same decorator's timeout.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

public final class RetryingCameraTask implements TimeoutPolicy {
    public final byte mode;
    public final TimeoutPolicy delegate;

    @Override
    public final RetryPolicy createRequest(RetryState state) {
        switch (this.mode) {
            case 0:
                Object obj = this.delegate;
                // A retry from the inner decorator always wins. Otherwise a
                // CameraIdListIncorrectException whose field a is above zero ends the task without
                // failure, and everything else stops retrying.
                if (((TimeoutDecorator) ((RetryingCameraTask) obj).delegate).createRequest(state).shouldRetry) {
                    return RetryPolicy.DEFAULT_RETRY;
                }
                Throwable th = state.cause;
                if (th instanceof CameraValidator$CameraIdListIncorrectException) {
                    CrashReporting.i("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                    if (((CameraValidator$CameraIdListIncorrectException) th).a > 0) {
                        return RetryPolicy.COMPLETE_WITHOUT_FAILURE;
                    }
                }
                return RetryPolicy.NO_RETRY;
            default:
                Object obj2 = this.delegate;
                return ((TimeoutDecorator) obj2).createRequest(state);
        }
    }

    @Override
    public final long getTimeoutMillis() {
        switch (this.mode) {
            case 0:
                Object obj = this.delegate;
                // Mode 0 reaches the decorator through two delegate hops; the default branch needs
                // one. Both return its timeoutNanos field.
                return ((TimeoutDecorator) ((RetryingCameraTask) obj).delegate).timeoutNanos;
            default:
                Object obj2 = this.delegate;
                return ((TimeoutDecorator) obj2).timeoutNanos;
        }
    }

    public RetryingCameraTask(long j, byte b) {
        this.mode = b;
        // Only mode 1 builds the decorator directly; every other mode nests a mode-1 instance with
        // the same value.
        switch (this.mode) {
            case 1:
                this.delegate = new TimeoutDecorator(j, new TimeoutTracker(j));
                return;
            default:
                this.delegate = new RetryingCameraTask(j, (byte) 1);
        }
    }
}
