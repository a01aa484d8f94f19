/*
 * Database open callback with two modes chosen by constructor. With a TimeSource, each open
 * deletes expired workspec rows inside a transaction. With a DatabaseConsumer, the database is
 * passed straight to it.
 */
package unnamed;

import kotlin.time.TimeSource;

public final class PruneExpiredWorkTask extends DatabaseCallback {
    public final byte kind;
    public final Object target;

    public PruneExpiredWorkTask(TimeSource clock) {
        this.kind = 0;
        this.target = clock;
    }

    public PruneExpiredWorkTask(DatabaseConsumer action) {
        this.kind = 1;
        this.target = action;
    }

    @Override
    public final void onOpen(SqlDatabase db) {
        switch (this.kind) {
            case 0:
                db.beginTransaction();
                try {
                    ((SystemTimeSource) (TimeSource) this.target).getClass();
                    // Deletes rows in states 2, 3 or 5 whose last enqueue time plus retention is
                    // older than one day (86,400,000 ms) before now. A row is skipped while any
                    // dependency names it as prerequisite of work outside those states.
                    db.execSql("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                            + (System.currentTimeMillis() - 86400000L)
                            + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    // The transaction is marked successful only if the delete returned without
                    // throwing.
                    db.setTransactionSuccessful();
                } finally {
                    // endTransaction runs in finally, so the transaction is closed even when the
                    // delete throws.
                    db.endTransaction();
                }
                return;
            default:
                ((DatabaseConsumer) this.target).invoke(db);
                return;
        }
    }
}
