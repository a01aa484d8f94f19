package unnamed

import androidx.room.RoomDatabase

/**
 * Runs [block] with the raw connection of [transactor], inside a transaction when asked to.
 *
 * @param transactor The connection the block runs on.
 * @param transactional `true` for running in a transaction, `false` for running outside.
 * @param readOnly `true` for a deferred transaction; `false` for an immediate one, which syncs
 * the invalidation tracker before and refreshes it after when no transaction is open.
 * @param db The database.
 * @param block The lambda to run with the raw connection.
 */
internal suspend fun <R> transactionCoroutine(
    transactor: Transactor,
    transactional: Boolean,
    readOnly: Boolean,
    db: RoomDatabase,
    block: (Any?) -> R,
): R =
    if (!transactional) {
        // Throws ClassCastException unless the transactor implements RawConnectionAccessor.
        block((transactor as RawConnectionAccessor).rawConnection)
    } else {
        val type = if (readOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE
        // only a write transaction that is not nested touches the invalidation tracker
        if (!readOnly && !transactor.inTransaction()) {
            // Synced only before the outermost write transaction, because nested calls find a
            // transaction already open.
            db.invalidationTracker.sync()
        }
        val result = transactor.withTransaction(type) {
            block((this as RawConnectionAccessor).rawConnection)
        }
        // After withTransaction returns, a transaction is still open only when this call was
        // nested. So only the outermost write refreshes the tracker.
        if (!readOnly && !transactor.inTransaction()) {
            db.invalidationTracker.refresh()
        }
        result
    }
