/*
 * When run, this runnable adds itself, carrying its timestamp, to its owner's queue and then asks
 * the owner to drain it.
 */
package unnamed;

public final class QueueRunnable implements Runnable {
    public final TaskQueue2 owner;
    public final long timestamp;

    public QueueRunnable(TaskQueue2 taskQueue, long j) {
        this.owner = taskQueue;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskQueue2 taskQueue = this.owner;
        // The offer comes before drain so that the drain sees this runnable.
        taskQueue.queue.offer(this);
        taskQueue.drain();
    }
}
