/*
 * Runs one of three history or animation steps, chosen by mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.milliseconds

class WarmUpTask(private val manager: HistoryLayer, private val mode: Int) {

    suspend fun run(coroutineScope: CoroutineScope) {
        when (mode) {
            // Mode 0 turns animations on, calls scheduleWarmUp(30), and then waits at most 100 ms,
            // with empty callbacks.
            0 -> {
                manager.animations.enabled = true
                manager.scheduleWarmUp(30)

                manager.animations.awaitWithTimeout(
                    100.milliseconds,
                    {},
                    {}
                )
            }

            1 -> {
                // Mode 1 pushes the whole history. Any exception from this is swallowed.
                try {
                    val history = manager.getHistory()
                    UndoRedoManager.pushAll(history) {}
                } catch (e: Exception) {
                    // Failures while pushing the history are ignored
                }
            }

            else -> {
                // Any other mode pushes a LoadLambda entry for the pending selected index, or -1
                // when there is none, and then clears all animations.
                val index = manager.pendingAction?.selectedIndex?.intValue ?: -1
                val history = manager.getHistory()
                val entry = LoadLambda(null, index)
                UndoRedoManager.pushEntry(history, entry, {})

                Animations.clearAll()
            }
        }
    }
}
