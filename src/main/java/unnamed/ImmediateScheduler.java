/*
 * Scheduler that runs work on the calling thread. c runs at once, and d first blocks the caller
 * for the delay. Both return ow4.INSTANCE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends xjd {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public hf4 c(Runnable runnable) {
        runnable.run();
        return ow4.INSTANCE;
    }

    @Override
    public hf4 d(Runnable runnable, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            runnable.run();
        } catch (InterruptedException e) {
            Thread current = Thread.currentThread();
            current.interrupt();
            t5k.d(e);
        }

        return ow4.INSTANCE;
    }
}
