/*
 * Holds configuration flags, collaborators and a pending queue and set, with both collections
 * created lazily by ensureInitialized.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SessionBuffers {
    public ArrayDeque pendingQueue;
    public SimpleSet pendingSet;
    public final ProcessingPanels observer;
    public final BackgroundCoroutinePool dispatcher;
    public final boolean autoStart;
    public final boolean reuse;
    public final SessionReporter reporter;
    public int counter;

    public SessionBuffers(boolean autoStart, boolean reuse, boolean extraFlag, BackgroundCoroutinePool dispatcher, ProcessingPanels observer, SessionReporter reporter) {
        // Throws NullPointerException at construction when no dispatcher is supplied.
        dispatcher.getClass();
        this.autoStart = autoStart;
        this.reuse = reuse;
        this.dispatcher = dispatcher;
        this.observer = observer;
        this.reporter = reporter;
    }

    /**
     * Must follow ensureInitialized; a null queue or set makes the getClass call throw
     * NullPointerException.
     */
    public final void clearAll() {
        ArrayDeque queue = this.pendingQueue;
        queue.getClass();
        queue.clear();
        SimpleSet set = this.pendingSet;
        set.getClass();
        set.clear();
    }

    /**
     * Idempotent: existing collections are kept, so repeated calls do not discard pending entries.
     */
    public final void ensureInitialized() {
        if (this.pendingQueue == null) {
            this.pendingQueue = new ArrayDeque(4);
        }
        if (this.pendingSet == null) {
            this.pendingSet = new SimpleSet();
        }
    }
}
