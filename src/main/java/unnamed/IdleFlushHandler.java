/*
 * Runs once when the message queue goes idle: it flushes the owner with true, clears the owner's
 * idleHandler and returns false so the queue drops it.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleFlushHandler implements MessageQueue.IdleHandler {
    public final VisibilityHelper owner;

    @Override
    public final boolean queueIdle() {
        this.owner.flush(true);
        this.owner.idleHandler = null;
        return false;
    }

    public IdleFlushHandler(VisibilityHelper helper) {
        this.owner = helper;
    }
}
