/*
 * Runnable whose mode picks the action on a Future2. Mode 0 cancels it, allowing interruption. Any
 * other mode waits for it without reacting to interrupts and, if it finished with an
 * ExecutionException, posts an ExceptionRunnable carrying that exception to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunner implements Runnable {
    public final byte mode;
    public final Future2 future;

    public FutureCallbackRunner(Future2 future, byte mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                {
                    this.future.cancel(true);
                    return;
                }
            default:
                {
                    Future2 future = this.future;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        CollectionUtil.getUninterruptibly(future);
                    } catch (ExecutionException e) {
                        // hand the failure over to the main thread
                        ExceptionRunnable task = new ExceptionRunnable(e, (byte) 22);
                        // The main-thread Handler is shared and created once; the second null
                        // check under the lock stops two threads from each creating one.
                        if (MainThreadHandler.handler == null) {
                            synchronized (MainThreadHandler.lock) {
                                if (MainThreadHandler.handler == null) {
                                    MainThreadHandler.handler = new Handler(Looper.getMainLooper());
                                }
                            }
                        }
                        MainThreadHandler.handler.post(task);
                    }
                    return;
                }
        }
    }
}
