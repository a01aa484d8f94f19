/*
 * Thread factory that names threads prefix-1, prefix-2 and so on, using its own AtomicLong value
 * as the counter. It sets the configured priority on each thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {


    public final String namePrefix;

    public final int priority;

    public final boolean daemon;

    public NamedThreadFactory2(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory2(String namePrefix, int priority, boolean daemon) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable target) {
        // incrementAndGet starts at 1 and is atomic, so threads made at the same time still get
        // distinct numbers.
        String name = namePrefix + '-' + incrementAndGet();

        // The daemon flag only chooses the thread class: CustomThread with tag 2 when set, a plain
        // Thread otherwise.
        Thread thread = daemon ? new CustomThread(target, name, (byte) 2) : new Thread(target, name);
        thread.setPriority(priority);
        // Each returned thread is marked daemon, whatever the daemon field holds.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }
}
