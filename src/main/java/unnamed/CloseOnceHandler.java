/*
 * Closes a shared AutoCloseable at most once, from whichever of four listener callbacks (frame
 * completed, progressed, failed or request aborted) fires first. Each callback takes the object
 * out of the shared AtomicReference with getAndSet(null), so only the first caller sees it and
 * closes it, and later callbacks find null and do nothing. A checked exception thrown by close is
 * passed on unchanged through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CloseOnceHandler implements FrameListener {
    /**
     * Holds the object to close. It is emptied by the first callback, so any holder of the same
     * reference also sees null afterwards.
     */
    public final AtomicReference closeableRef;

    public CloseOnceHandler(AtomicReference atomicReference) {
        this.closeableRef = atomicReference;
    }

    @Override
    public final void onFrameCompleted(FrameInfo frameInfo, long l, FrameResult result) {
        try {
            // getAndSet takes the value and clears it in one atomic step, so two callbacks on
            // different threads cannot both close it.
            AutoCloseable frame = (ClosableFrame) this.closeableRef.getAndSet(null);
            if (frame != null) {
                frame.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onRequestAborted(StreamRequest streamRequest) {
        try {
            // Acts as a null check: a null request throws NullPointerException before anything is
            // closed.
            streamRequest.getClass();
            AutoCloseable frame = (ClosableFrame) this.closeableRef.getAndSet(null);
            if (frame != null) {
                frame.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onFrameProgressed(FrameInfo frameInfo, long l, FrameResult result) {
        try {
            AutoCloseable frame = (ClosableFrame) this.closeableRef.getAndSet(null);
            if (frame != null) {
                frame.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onFrameFailed(FrameInfo frameInfo, long l, FrameError error) {
        try {
            AutoCloseable frame = (ClosableFrame) this.closeableRef.getAndSet(null);
            if (frame != null) {
                frame.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}
