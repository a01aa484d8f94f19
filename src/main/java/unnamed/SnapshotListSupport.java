/*
 * Updates SnapshotStateList contents with optimistic retries. Each update reads the current
 * record's modification count and list under snapshotLock and builds a new list outside any lock.
 * It then takes SnapshotOps.lock and writes into the current snapshot's writable record through
 * tryCommitRecord, which succeeds only if the count is unchanged. A failed commit rereads the
 * record and runs the change again, and notifyWrite is called after each commit attempt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class SnapshotListSupport {
    public static final Object snapshotLock = new Object();

    // Stores the new list only if nobody else modified the record since it was read.
    public static final boolean tryCommitRecord(ListRecord record, int i, ImmutableListData list, boolean z) {
        synchronized (snapshotLock) {
            int i2 = record.modification;
            if (i2 != i) {
                return false;
            }
            record.list = list;
            if (z) {
                record.structuralChanges++;
            }
            record.modification = i2 + 1;
            return true;
        }
    }

    public static final ListRecord getCurrentRecord(SnapshotStateList list) {
        SnapshotRecord firstStateRecord = list.getFirstStateRecord();
        firstStateRecord.getClass();
        // Returns the record readable in the current snapshot.
        return (ListRecord) SnapshotOps.readable((ListRecord) firstStateRecord, list);
    }

    public static final int getWriteCount(SnapshotStateList list) {
        SnapshotRecord firstStateRecord = list.getFirstStateRecord();
        firstStateRecord.getClass();
        // Reads structuralChanges from the current record; tryCommitRecord raises it on structural
        // commits.
        return ((ListRecord) SnapshotOps.current((ListRecord) firstStateRecord)).structuralChanges;
    }

    public static final boolean applyAndReturn(SnapshotStateList list, Function1 block) {
        while (true) {
            int modification;
            ImmutableListData current;
            synchronized (snapshotLock) {
                SnapshotRecord firstStateRecord = list.getFirstStateRecord();
                firstStateRecord.getClass();
                ListRecord record = (ListRecord) SnapshotOps.current((ListRecord) firstStateRecord);
                modification = record.modification;
                current = record.list;
            }
            current.getClass();
            MutableListBuilder builder = current.builder();
            // block runs on a builder outside any lock, so a retried commit runs it again, and the
            // Boolean returned is from the last run.
            Object result = block.invoke(builder);
            ImmutableListData updated = builder.build();
            // An unchanged list is not written, and the result is returned at once.
            if (!Intrinsics.areEqual(updated, current)) {
                SnapshotRecord firstStateRecord = list.getFirstStateRecord();
                firstStateRecord.getClass();
                ListRecord record2 = (ListRecord) firstStateRecord;
                ContextToken snapshot;
                boolean committed;
                synchronized (SnapshotOps.lock) {
                    snapshot = SnapshotOps.currentSnapshot();
                    committed = tryCommitRecord((ListRecord) SnapshotOps.writableRecord(record2, list, snapshot), modification, updated, true);
                }
                SnapshotOps.notifyWrite(snapshot, list);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static final void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        // Valid indexes run from 0 up to i2, exclusive; for example, checkIndex(3, 3) fails.
        Assertions3.fail("index (" + i + ") is out of bound of [0, " + i2 + ")");
    }

    public static final <T> void update(SnapshotStateList<T> snapshotStateList, boolean z, Function1 transform) {
        boolean committed;
        do {
            int modification;
            ImmutableListData current;
            synchronized (snapshotLock) {
                SnapshotRecord firstStateRecord = snapshotStateList.getFirstStateRecord();
                firstStateRecord.getClass();
                ListRecord record = (ListRecord) SnapshotOps.current((ListRecord) firstStateRecord);
                modification = record.modification;
                current = record.list;
            }
            current.getClass();
            ImmutableListData updated = (ImmutableListData) transform.invoke(current);
            // If transform returns an equal list, nothing is written and no write notification is
            // sent.
            if (Intrinsics.areEqual(updated, current)) {
                return;
            }
            SnapshotRecord firstStateRecord = snapshotStateList.getFirstStateRecord();
            firstStateRecord.getClass();
            ListRecord record2 = (ListRecord) firstStateRecord;
            ContextToken snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                // z decides whether this commit counts as a structural change.
                committed = tryCommitRecord((ListRecord) SnapshotOps.writableRecord(record2, snapshotStateList, snapshot), modification, updated, z);
            }
            SnapshotOps.notifyWrite(snapshot, snapshotStateList);
        } while (!committed);
    }
}
