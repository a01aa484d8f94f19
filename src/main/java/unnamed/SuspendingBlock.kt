/*
 * run dispatches on kind and casts receiver to the type the chosen branch expects, so a receiver
 * of the wrong type throws a ClassCastException. Kinds 1, 5 and 6 loop over every event until the
 * pointer coroutine is cancelled, while the other branches finish after one event or gesture. Most
 * branches listen on the Initial pass, which sees events before child handlers do. Kind 2 logs
 * through LogUtils with a temporary swap of its level and mode.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Pointer input blocks of several screens; kind selects the block that runs against receiver.
class SuspendingBlock(
    val receiver: Any,
    val kind: Byte
) {
    /**
     * Returns whatever the chosen branch yields; the looping branches never return normally.
     */
    suspend fun run(scope: AwaitPointerEventScope): Any? {
        val p = receiver
        return when (kind.toInt()) {
            0 -> scope.waitForUpOrCancellation(p as PointerEventPass)
            1 -> {
                val holder = p as PointerIdHolder
                // Example: pointer A presses while id is -1, so A is pinned; pointer B's changes
                // are then consumed; when A lifts, id returns to -1 and the next pressed pointer
                // is pinned.
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    for (i in event.changes.indices) {
                        val change = event.changes[i]
                        val pressed = change.pressed
                        val id = change.id.value

                        // Only the first pressed pointer is tracked; every other pointer is consumed.
                        if (pressed && holder.id == -1L) {
                            holder.id = id
                        } else if (!pressed && holder.id == id) {
                            holder.id = -1L
                        } else {
                            val pinned = holder.id
                            if (id != pinned && pinned != -1L) {
                                change.consume()
                            }
                        }
                    }
                }
            }
            2 -> {
                // Since requireUnconsumed is false, this also fires when another handler already
                // consumed the down.
                scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                (p as BodyBeautifyFragment6).getTools().onTouchDown()
                // The pair written below is the same config's level and mode read earlier, so the
                // write only alters anything if they changed after this read.
                val level = LogUtils.getConfig().level
                val mode = LogUtils.getConfig().mode
                if (LogUtils.getConfig().enabled) {
                    val savedLevel: Byte
                    val savedMode: Byte
                    synchronized(LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level
                        savedMode = LogUtils.getConfig().mode
                    }
                    LogUtils.getConfig().level = level
                    LogUtils.getConfig().mode = mode
                    // Logs with the settings read above, then restores the previous ones unless they changed meanwhile.
                    try {
                        LogUtils.debug("FacialRemodelingController", "pointerInput awaitFirstDown")
                    } finally {
                        synchronized(LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                LogUtils.getConfig().level = savedLevel
                                LogUtils.getConfig().mode = savedMode
                            }
                        }
                    }
                }
                Unit
            }
            3 -> {
                // Reacts to the first event of any kind without consuming it.
                scope.awaitPointerEvent(PointerEventPass.Initial)
                (p as (Boolean) -> Unit).invoke(true)
            }
            4 -> {
                scope.awaitPointerEvent(PointerEventPass.Initial)
                (p as SettingsStore).touched.value = true
            }
            5 -> {
                val lambda = p as PressCallback
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    // Reports pressed as the negation of PointerEventUtils.allReleased for every
                    // event.
                    lambda.invoke(!PointerEventUtils.allReleased(event))
                }
            }
            6 -> {
                val state = p as ScreenStateSource
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    state.pressed.value = !PointerEventUtils.allReleased(event)
                }
            }
            7 -> {
                // Unlike the other branches, this one uses awaitFirstDown's default pass.
                scope.awaitFirstDown(requireUnconsumed = false)
                (p as TouchState).touched.value = true
            }
            8 -> {
                (p as PointerEventHandler).handle(scope)
            }
            else -> {
                // Any other kind, including negative values, expects a SearchViewModel receiver.
                scope.awaitPointerEvent(PointerEventPass.Initial)
                (p as SearchViewModel).touched.value = true
            }
        }
    }
}
