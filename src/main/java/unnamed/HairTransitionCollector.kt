/*
 * Handles undo and redo of a hair transition the same way apart from the logged flag. It builds a
 * new state from the detector and logs it. Then it re-enables the detector on the main thread and
 * stores the new state. The undo flag reaches only the log line, not the state that is built.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HairTransitionCollector(
    var transformState: HairStateInfo
) : BaseCollector<HairStackDetector>() {

    override fun getKey(): String? = null

    override suspend fun undo(value: HairStackDetector) {
        updateTransformState(true, value)
    }

    override suspend fun redo(value: HairStackDetector) {
        updateTransformState(false, value)
    }

    suspend fun updateTransformState(undo: Boolean, detector: HairStackDetector) {
        val stateInfo = detector.buildState(true)

        // Captured before the lock is taken. The values assigned at 205 and 206 are therefore the
        // ones read here, not the ones read under the lock.
        val priority = LogUtils.config().priority
        val thread = LogUtils.config().thread
        if (LogUtils.config().enabled) {
            val prevPriority: Byte
            val prevThread: Byte
            synchronized(LogUtils.config()) {
                prevPriority = LogUtils.config().priority
                prevThread = LogUtils.config().thread
            }
            LogUtils.config().priority = priority
            LogUtils.config().thread = thread

            try {
                LogUtils.log("HairTransition", "transformHairStateInfo: $stateInfo", "isUndo: $undo", "info: $transformState")
            } finally {
                synchronized(LogUtils.config()) {
                    // Restore the earlier settings unless they were changed in the meantime.
                    if (LogUtils.config().priority == priority && LogUtils.config().thread == thread) {
                        LogUtils.config().priority = prevPriority
                        LogUtils.config().thread = prevThread
                    }
                }
            }
        }

        // setEnabled runs on the main dispatcher. The state is assigned only after it returns.
        withContext(Dispatchers.Main) {
            detector.setEnabled(true)
        }

        // The new state is the one returned by buildState(true) above.
        transformState = stateInfo
    }
}
