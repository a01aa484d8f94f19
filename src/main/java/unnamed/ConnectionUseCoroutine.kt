/*
 * Runs block on a RoomDatabase connection through useConnection; isFun chooses how the two flags
 * are passed, and code 0 also clears the first flag when the database is in compatibility mode
 * inside a transaction.
 */
package unnamed

import androidx.room.RoomDatabase

class ConnectionUseCoroutine(
    private val isFun: Byte,
    private val receiver: RoomDatabase,
    private val isOpen: Boolean,
    private val isReadOnly: Boolean,
    private val block: (Any) -> Any?
) : ContinuationLambda(2) {
    override suspend fun invoke(): Any? = if (isFun.toInt() == 0) {
        val isCompatibility = receiver.inCompatibilityMode() && receiver.inTransaction()
        val state = BlockingQueue(isOpen && isCompatibility.not(), isReadOnly, receiver, null, block, 0)
        receiver.useConnection(isReadOnly, state)
    } else {
        val state = BlockingQueue(isReadOnly, isOpen, receiver, null, block, 1)
        receiver.useConnection(isOpen, state)
    }
}
