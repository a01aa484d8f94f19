/*
 * Thread factory decorator that lets a delegate create each thread and then renames it with a
 * fixed prefix followed by a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ThreadCounter threadCount;

    public NamedThreadFactory3(ThreadFactory threadFactory, String prefix, ThreadCounter threadCounter) {
        this.delegate = threadFactory;
        this.namePrefix = prefix;
        this.threadCount = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // getClass() throws NullPointerException if the delegate returns null, before any
        // renaming.
        newThread.getClass();
        // The shared counter is atomically incremented, and the new value is zero-padded through
        // StringUtils.zeroPad with width 2 before being appended.
        newThread.setName(this.namePrefix + StringUtils.zeroPad(2, String.valueOf(ThreadCounter.updater.incrementAndGet(this.threadCount))));
        return newThread;
    }
}
