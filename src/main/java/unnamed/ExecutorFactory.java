/*
 * Static thread helpers: one wraps a ThreadFactory with a name and an atomic counter starting at
 * zero, the other builds a scheduled pool from a priority-aware factory. The static block fills a
 * ten-entry priority table and captures the JDK default thread factory once.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ExecutorFactory {
    public static final int[] priorityLevels;
    public static final ThreadFactory defaultThreadFactory;

    public static NamedThreadFactory3 createExecutor(ThreadFactory threadFactory, String name) {
        threadFactory.getClass();
        AtomicCounter counter = MatrixRectMath.atomicInt(0);
        return new NamedThreadFactory3(threadFactory, name, counter);
    }

    /**
     * count must be positive. With 0 or less no pool is built: a message naming the count goes to
     * LogUtils.raise, and null is returned if that call comes back.
     */
    public static ScheduledExecutorService newScheduledExecutor(PriorityThreadFactory factory, int count) {
         if (count > 0) {
            ScheduledExecutorService service = Executors.newScheduledThreadPool(count, factory);
            service.getClass();
            return service;
         }

         String message = StringUtil.concatIntWith(count, "Threads (", ") must be > 0");
         LogUtils.raise(message);
         return null;
    }

    static {
        priorityLevels = new int[]{19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
        ThreadFactory factory = Executors.defaultThreadFactory();
        defaultThreadFactory = factory;
    }
}
