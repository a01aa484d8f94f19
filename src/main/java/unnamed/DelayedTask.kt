/*
 * Runs one delayed job picked by taskType: type 0 treats taskData as an IResultChannel and sends
 * it Unit every 10 ms until cancelled, while any other type runs taskData as a suspend action once
 * after 10 ms.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedTask(
    private val taskType: Byte,
    private val taskData: Any
) {

    suspend fun run(): Any? {
        return when (taskType) {
            TASK_TYPE_SUSPEND_CONTINUATION -> {
                val channelContainer = taskData as IResultChannel

                // Sends a tick every 10 ms until cancelled
                delay(10L)
                while (true) {
                    channelContainer.channel.send(Unit)
                    delay(10L)
                }
            }

            else -> {
                val action = taskData as suspend () -> Any?
                delay(10.toDuration(DurationUnit.MILLISECONDS))
                action()
                // The action's own result is dropped, so callers get Unit.
                Unit
            }
        }
    }

    companion object {
        private const val TASK_TYPE_SUSPEND_CONTINUATION: Byte = 0
    }
}
