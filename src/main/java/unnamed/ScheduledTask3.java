/*
 * Mutable record of one scheduled task: its listener, retry policy, priority and scheduler, with a
 * retry count that starts at 0 and no future at construction.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask3 {
    public boolean cancelled;
    public final TaskListener listener;
    public final RetryPolicy policy;
    public final int priority;
    public final EncoderHolder scheduler;
    public int retryCount = 0;
    public ScheduledFuture future = null;

    public ScheduledTask3(EncoderHolder encoderHolder, TaskListener taskListener, RetryPolicy retryPolicy, boolean z, int prefferedScheduler) {
        this.scheduler = encoderHolder;
        this.cancelled = false;
        this.listener = taskListener;
        this.policy = retryPolicy;
        // The enabled flag is written onto the shared scheduler object and is not kept on this
        // task.
        encoderHolder.enabled = z;
        this.priority = prefferedScheduler;
    }
}
