package unnamed;

import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs background work on one worker thread, plus a scheduler that runs TaskDispatcher3 once a
 * second.
 */
public final class BackgroundExecutor {
    /**
     * Created when the class is initialized, so the scheduler thread and its first dispatch start
     * at that moment.
     */
    public static BackgroundExecutor instance = new BackgroundExecutor();

    public final ThreadPoolExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final LinkedList pendingTasks;

    public BackgroundExecutor() {
        this.pendingTasks = new LinkedList();
        // With one worker busy and 500 tasks queued, the next execute goes to this handler. Core
        // and maximum are both 1, so the 5000 ms keep-alive never retires the worker. The
        // dispatcher starts at 0 ms and then repeats every 1000 ms; a run longer than 1000 ms
        // delays the next one instead of overlapping it.
        RejectedHandler rejectedHandler = new RejectedHandler(this);

        // Scheduled executor with a single core thread
        this.scheduler = Executors.newScheduledThreadPool(1);

        // Queue for work items
        ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(500);

        // Create an executor with 1 core thread and 1 maximum thread
        this.executor = new ThreadPoolExecutor(
            1,                   // Core pool size
            1,                   // Maximum pool size
            5000L,              // Keep alive time
            TimeUnit.MILLISECONDS,
            workQueue,
            new ThreadFactory3((byte) 3),
            rejectedHandler      // Handler for rejected tasks
        );

        // Run the dispatcher every 1000ms, starting immediately
        this.scheduler.scheduleAtFixedRate(
            new TaskDispatcher3(this, (byte) 20),
            0L,
            1000L,
            TimeUnit.MILLISECONDS
        );
    }
}
