package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HairTransitionCollector(
    var transformState: HairStateInfo
) : BaseCollector<HairStackDetector>() {

    public override val key: String? = null

    override suspend fun undo(value: HairStackDetector) {
        updateTransformState(true, value)
    }

    override suspend fun redo(value: HairStackDetector) {
        updateTransformState(false, value)
    }

    /**
     * Undo and redo follow the same path; the flag only shows up in the log.
     */
    suspend fun updateTransformState(undo: Boolean, detector: HairStackDetector) {
        val stateInfo = detector.setStackMode(true)

        // These values are written back and compared afterwards, so the earlier settings return
        // only if no other caller changed them during the log call.
        val priority = Logger2.config().priority
        val thread = Logger2.config().thread
        if (Logger2.config().enabled) {
            val prevPriority: Byte
            val prevThread: Byte
            synchronized(Logger2.config()) {
                prevPriority = Logger2.config().priority
                prevThread = Logger2.config().thread
            }
            Logger2.config().priority = priority
            Logger2.config().thread = thread

            try {
                Logger2.log("HairTransition", "transformHairStateInfo: $stateInfo", "isUndo: $undo", "info: $transformState")
            } finally {
                synchronized(Logger2.config()) {
                    // Restore the earlier settings unless they were changed in the meantime.
                    if (Logger2.config().priority == priority && Logger2.config().thread == thread) {
                        Logger2.config().priority = prevPriority
                        Logger2.config().thread = prevThread
                    }
                }
            }
        }

        // The detector is re-enabled on the main thread, and the state is updated only after that.
        withContext(Dispatchers.Main) {
            detector.setEnabled(true)
        }

        // The new state is the one returned by setStackMode(true) above.
        transformState = stateInfo
    }
}
