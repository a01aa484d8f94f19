/*
 * Singly linked node pairing a task with the executor that runs it; the shared SENTINEL holds null
 * for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackNode {

    public static final CallbackNode SENTINEL = new CallbackNode(null, null);
    public CallbackNode next;
    public final Executor executor;
    public final Runnable task;

    public CallbackNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

}
