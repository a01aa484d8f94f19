/*
 * Interrupts the thread that created the object when the job is cancelled. An int state is updated
 * through Unsafe compare-and-swap at a field offset resolved once in the static initializer.
 * onCancelled moves the state from 0 to 2, interrupts the thread, then publishes 3; onComplete
 * moves it from 0 to 1 and disposes the registered handle. Whichever method wins the swap from 0
 * decides the outcome.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class InterruptibleCompletion extends AbstractJob {
    private volatile int _state$volatile;
    /**
     * Captured at construction, so the thread that gets interrupted is whichever thread created
     * this object.
     */
    public final Thread thread = Thread.currentThread();
    public Disposable3 disposable;
    public static final long stateOffset;

    static {
        try {
            Field field = InterruptibleCompletion.class.getDeclaredField("_state$volatile");
            // If the field lookup fails, the original throwable propagates out of class
            // initialization.
            stateOffset = Unsafe2.UNSAFE.objectFieldOffset(field);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean isHandlingException() {
        return true;
    }

    // States: 0 running, 1 completed, 2 interrupting, 3 interrupted.
    @Override
    public final void onCancelled(Throwable th) {
        int i;
        Unsafe unsafe;
        long j;
        do {
            unsafe = Unsafe2.UNSAFE;
            j = stateOffset;
            // Any non-zero state means completion or cancellation already happened, so this call
            // does nothing; a value outside 1 to 3 throws IllegalStateException.
            i = unsafe.getIntVolatile(this, j);
            if (i != 0) {
                if (!(i == 1 || i == 2 || i == 3)) {
                    illegalState(i);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, stateOffset, i, 2));
        // The interrupt happens while the state is 2, and 3 is stored only afterwards, so
        // onComplete can tell an interrupt is still in flight and keep looping.
        this.thread.interrupt();
        unsafe.putIntVolatile(this, j, 3);
    }

    public final void onComplete() {
        int i;
        Unsafe unsafe;
        long j;
        do {
            unsafe = Unsafe2.UNSAFE;
            j = stateOffset;
            i = unsafe.getIntVolatile(this, j);
            if (i != 0) {
                // While an interrupt is in progress, spin until it has been delivered.
                if (i != 2) {
                    if (i != 3) {
                        illegalState(i);
                        throw null;
                    }
                    // State 3 means the interrupt was delivered; Thread.interrupted clears the
                    // calling thread's interrupted flag before returning.
                    Thread.interrupted();
                    return;
                }
            } else if (unsafe.compareAndSwapInt(this, j, i, 1)) {
                // Winning the swap from 0 to 1 stops any later cancellation from interrupting; the
                // handle is disposed only if one was set.
                Disposable3 disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            } else {
                continue;
            }
        } while (true);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
