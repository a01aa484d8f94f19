/*
 * Runs blocks on the database context, rejects closed databases, and starts a suspend block under
 * a coroutine's thread context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import androidx.room.RoomDatabase

object RoomDatabaseUtil {
    suspend fun executeWithContext(block: () -> Any?): Any? {
        return withContext(DatabaseContext) { block() }
    }

    fun checkNotClosed(db: RoomDatabase) {
        // A set closed flag makes this throw IllegalStateException.
        if (!db.closeBarrier.closedFlag.get()) return
        error("Database is closed")
    }

    /** Runs [block] with the thread context of [context] installed, without dispatching. */
    suspend fun <T, V> runWithTransaction(
        context: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T {
        // The previous thread context is kept so the finally block can put it back. That happens
        // as soon as the block returns, throws or first suspends, because a suspension makes the
        // call return at once.
        val oldValue = ThreadContextSwitch.update(context, countOrElement)
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
            }
        } finally {
            ThreadContextSwitch.restore(context, oldValue)
        }
    }

    const val DEFAULT_FLAGS = 0
    val sharedLock = DatabaseLock()
}
