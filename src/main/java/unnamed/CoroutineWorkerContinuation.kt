/*
 * Wraps a CoroutineWorker and runs one of its two suspend entry points, chosen by a fixed mode
 * byte, returning the result untyped.
 */
package unnamed

import androidx.work.CoroutineWorker

/**
 * [mode] 的取值 0为 getForegroundInfo(), 其余为 doWork()
 *
 */
class CoroutineWorkerContinuation(
    worker: CoroutineWorker,
    mode: Byte
) {
    private val mode: Byte
    private val worker: CoroutineWorker

    init {
        this.mode = mode
        this.worker = worker
    }

    suspend fun run(): Any {
        // Any nonzero mode, including negative bytes, runs doWork.
        return if (mode.toInt() == 0) {
            worker.getForegroundInfo()
        } else {
            worker.doWork()
        }
    }

}
