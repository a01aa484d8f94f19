/*
 * Holds the processor, the executor holder and the work-spec DAO read from a WorkDatabase; the
 * constructor only stores them, and loading the class creates the "WMFgUpdater" log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater {
    static {
        Logger3.createTag("WMFgUpdater");
    }

    public final Processor listener;
    public final ExecutorHolder dispatcher;
    public final WorkSpecDao workSpecDao;

    public WorkSpecUpdater(WorkDatabase workDatabase, Processor processor, ExecutorHolder executorHolder) {
        this.listener = processor;
        this.dispatcher = executorHolder;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
