/*
 * Pairs a WorkManager database with its own StoreLock; the getClass call rejects a null database
 * at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseStore implements DatabaseStore {
    public final nad database;
    public final StoreLock lock;

    public WorkDatabaseStore(WorkDatabase_Impl workDatabase_Impl) {
        workDatabase_Impl.getClass();
        this.database = workDatabase_Impl;
        this.lock = new StoreLock((byte)17);
    }
}
