/*
 * Thread factory that wraps each task, with its priority, in a TaskDispatcher. It creates the
 * thread through the delegate factory and gives the thread a Java priority derived from the
 * priority value.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final NamedThreadFactory3 delegate;

    public PriorityThreadFactory(int i, NamedThreadFactory3 namedThreadFactory3) {
        this.priority = i;
        this.delegate = namedThreadFactory3;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Maps the priority onto a thread priority from 1 to 10
        int i = 10;
        // The first of the ten levels that the priority reaches or exceeds sets the thread
        // priority to that level's index plus one. If no level is reached, it stays 10. For
        // example, reaching only the third level gives priority 3.
        for (int i2 = 0; i2 < 10; i2++) {
            if (this.priority >= ExecutorFactory.priorityLevels[i2]) {
                i = i2 + 1;
                break;
            }
        }
        Thread threadNewThread = this.delegate.newThread(new TaskDispatcher(this.priority, runnable, (byte) 1));
        threadNewThread.setPriority(i);
        return threadNewThread;
    }
}
