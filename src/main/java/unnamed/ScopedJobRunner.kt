package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] while the holder's lock is held for the scope's job.
 */
internal class ScopedJobRunner(
    private val holder: BufferQueue,
    private val mode: Int,
    private val block: suspend () -> Unit,
) {
    /**
     * Without a job from the scope there is nothing to key the lock on, so block is skipped after
     * logging.
     */
    suspend fun run(scope: CoroutineScope) {
        val lock = holder.lock as PriorityLock

        // The scope must provide a job.
        val job = scope.coroutineContext[BitmapScaler.Key] ?: run {
            LogUtils.error("Internal error. coroutineScope should've created a job.")
            return
        }

        // Try to acquire the lock for this job.
        val wasAcquired = lock.acquireWithPriority(mode, job)
        // If the lock is not taken for this mode, block never runs and the call still returns
        // normally.
        if (!wasAcquired) {
            return
        }

        try {
            block()
        } finally {
            lock.unlock(job) // release the lock
        }
    }
}
