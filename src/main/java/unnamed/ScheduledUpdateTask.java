/*
 * Runnable that passes owner.onUpdate a copy of source's TaskRecord with priority and id replaced.
 */
package unnamed;

public final class ScheduledUpdateTask implements Runnable {
    public final TaskScheduler owner;
    public final TaskRecord source;
    public final byte priority;
    public final int id;

    public ScheduledUpdateTask(TaskScheduler owner, TaskRecord source, int priority, int id) {
        this.owner = owner;
        this.source = source;
        // Only the low 8 bits of priority are kept.
        this.priority = (byte) priority;
        this.id = id;
    }

    @Override
    public final void run() {
        // The copy reads source's fields when run executes, not when the task was created.
        TaskRecord r = new TaskRecord(this.source.recordId, this.priority, this.id, this.source.currentAmount, this.source.totalAmount, this.source.primaryItems, this.source.secondaryItems, this.source.pendingIntent, this.source.extraItems);
        this.owner.onUpdate(r);
    }
}
