/*
 * Continuation whose resume may arrive before or after the decision field is set to 1. A decision
 * int, read and swapped atomically through Unsafe, records which came first. Resuming while it is
 * 0 only switches it to 2. Resuming when it is 1 dispatches the wrapped result to the intercepted
 * continuation. Any further resume logs a warning.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SafeContinuation extends ScopeContinuationBase {

    // Only accessed through UnsafeHolder.UNSAFE at decisionOffset
    private volatile int _decision$volatile;
    /**
     * Memory offset of _decision$volatile, resolved once in the static initializer and used for
     * every Unsafe access.
     */
    public static final long decisionOffset;

    @Override
    public void resumeWith(Object result) {
        tryResume(result);
    }

    @Override
    public void tryResume(Object result) {
        // 0: undecided, 1: already suspended, 2: resumed before suspending
        while (true) {
            int decision = UnsafeHolder.UNSAFE.getIntVolatile(this, decisionOffset);
            switch (decision) {
                case 0 -> {
                    // If another thread changes the value first, the swap fails and the loop reads
                    // the value again.
                    if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, decisionOffset, 0, 2)) {
                        return;
                    }
                }
                case 1 -> {
                    Object intercepted = ContinuationIntrinsics.intercepted(continuation);
                    DispatchedTaskUtils.resumeWithDispatch(intercepted,
                            ResultWrapper.wrap(result));
                    return;
                }
                // Values other than 0 and 1 mean a resume already happened, so a repeat only logs.
                default -> {
                    LogUtils.warn("Already resumed");
                    return;
                }
            }
        }
    }

    public SafeContinuation(Continuation continuation2, Callback2 callback) {
        super(continuation2, callback);
    }

    static {
        try {
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField(
                    "_decision$volatile"));
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    /**
     * Rethrows any throwable unchecked by casting to an inferred type parameter; the declared
     * RuntimeException return lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
