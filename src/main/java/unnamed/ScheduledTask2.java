/*
 * Record of a command, its delay and its owner, with a mutable slot for the ScheduledFuture once
 * the command is scheduled.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask2 {
    public final TaskOwner owner;
    public final Runnable command;
    public final long delay;
    public ScheduledFuture future;

    public ScheduledTask2(TaskOwner owner, Runnable runnable, long j) {
        this.owner = owner;
        this.command = runnable;
        this.delay = j;
    }
}
