/*
 * On resumption, wakes the thread stored at construction with LockSupport.unpark.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingEventLoop extends EventLoopBase {
    public final Thread thread;
    public final h35 continuation;

    public UnparkingEventLoop(Callback2 callback2, Thread thread, h35 continuation) {
        super(callback2, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void resumeWith(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        // A resume running on that same thread needs no wake-up, since the thread is not parked
        // while executing this call; the state argument is not read.
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
