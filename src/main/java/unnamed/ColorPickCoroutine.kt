/*
 * Runs one of several pointer-input routines, or a view walk, chosen by the kind byte, with the
 * untyped target cast to the type that routine needs. The pointer routines run inside an
 * AwaitPointerEventScope and write their results back into the target: a tracked pointer id and
 * position, a pressed flag, the picker's position and its waiting color requests, or a call to a
 * press callback. The SequenceScope entry instead yields a view tree. If the target's runtime type
 * does not match the kind, the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull
import androidx.core.view.descendants
import kotlin.coroutines.resume

class ColorPickCoroutine(
    val target: Any?,
    // 0: touch tracker, 1: press state, 2: color picker, 3: press callback, 4: view traversal
    val kind: Byte
) {
    suspend fun AwaitPointerEventScope.run() {
        // Only 0, 1 and 2 are matched here; every other byte value takes the callback branch.
        when (kind) {
            0.toByte() -> runTouchTracker(target as TouchTracker)
            1.toByte() -> runBitmapList(target as BitmapListHolder)
            2.toByte() -> runScreenPicker(target as ScreenColorPicker)
            else -> runScopeCallback(target as (Offset) -> Unit)
        }
    }

    suspend fun SequenceScope<View>.run() {
        runView(target as View)
    }

    // Follows the active pointer until every pointer is released.
    private suspend fun AwaitPointerEventScope.runTouchTracker(tracker: TouchTracker) {
        // With requireUnconsumed false, a down that another handler already consumed still starts
        // tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.activePointerId = down.id
        tracker.position = down.position
        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
            val activePointers = pointerEvent.changes.fastFilter { it.pressed }
            val firstActive = activePointers.fastFirstOrNull {
                it.id == tracker.activePointerId
            }
            // Keeps the pointer tracked so far while it is pressed, and otherwise switches to the
            // first pressed pointer. For example, if pointer 1 lifts while pointer 2 stays down,
            // the active id becomes 2 and the position becomes pointer 2's.
            val last = (firstActive ?: activePointers.firstOrNull())
            if (last != null) {
                tracker.activePointerId = last.id
                tracker.position = last.position
            }
            if (activePointers.isEmpty()) {
                // PointerId(-1L) marks that no pointer is active once all have been released.
                tracker.activePointerId = PointerId(-1L)
                return
            }
        }
    }

    // Keeps the pressed flag set while any pointer is down.
    private suspend fun AwaitPointerEventScope.runBitmapList(holder: BitmapListHolder) {
        awaitFirstDown()
        try {
            holder.isPressed = true
            while (true) {
                val pointerInput = awaitPointerEvent(PointerEventPass.Main)
                if (pointerInput.changes.none { it.pressed }) {
                    break
                }
            }
        } finally {
            // Running in finally also clears the flag when the coroutine is cancelled during the
            // wait.
            holder.isPressed = false
        }
    }

    // Moves the picker by the pointer's drag and completes all pending color requests on release.
    private suspend fun AwaitPointerEventScope.runScreenPicker(picker: ScreenColorPicker) {
        val down = awaitFirstDown(requireUnconsumed = false)
        // If the picker is not picking, the gesture is ignored and no pending request is
        // completed.
        if (!picker.isPicking.value) {
            return
        }
        picker.lastPointerPosition = down.position

        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
            // An event with no changes ends the drag at once.
            val change = pointerEvent.changes.firstOrNull() ?: break
            val position = change.position
            val last = picker.lastPointerPosition
            // An unspecified last position means no baseline exists yet, so this event only
            // records one.
            if (last == Offset.Unspecified) {
                picker.lastPointerPosition = position
            } else {
                val delta = position - last
                if (delta != Offset.Zero) {
                    // The picker moves relative to its current spot, or to the canvas centre if it
                    // has none. For example, on a 200x100 canvas with no position, a drag of (10,
                    // -5) calls movePicker(110, 45, true).
                    val origin = if (picker.pickerPosition.value == Offset.Unspecified) {
                        Offset(picker.canvasSize.width / 2.0f, picker.canvasSize.height / 2.0f)
                    } else {
                        picker.pickerPosition.value
                    }
                    picker.movePicker(delta.x + origin.x, delta.y + origin.y, true)
                    picker.lastPointerPosition = position
                }
            }
            // Consuming the change keeps other handlers from acting on the same drag.
            change.consume()
            if (pointerEvent.changes.none { it.pressed }) {
                break
            }
        }

        // Resetting the position makes the next gesture begin with a fresh baseline.
        picker.lastPointerPosition = Offset.Unspecified
        val pickedColor = picker.pickedColor.value
        // Every waiting request receives the same color. Clearing the list afterwards stops a
        // later gesture from resuming them a second time, which would throw IllegalStateException.
        picker.pendingRequests.forEach { it.continuation.resume(pickedColor) }
        picker.pendingRequests.clear()
        picker.onPickCompleted()

        // Writes the entry with the current log settings, restoring the earlier ones unless changed meanwhile.
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        if (LogUtils.config().enabled) {
            val savedLevel: Byte
            val savedMode: Byte
            // The saved values are read while holding the config's lock.
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.log(
                    "PickColorPen",
                    "completePickColor: all requests completed, queue cleared, color = " + pickedColor
                )
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().mode = savedMode
                    }
                }
            }
        }
    }

    // Reports the press position, then consumes the release if there is one.
    private suspend fun AwaitPointerEventScope.runScopeCallback(onPress: (Offset) -> Unit) {
        val dragChange = awaitPress()
        dragChange.consume()
        onPress(dragChange.position)
        // waitForUpOrCancellation returns null when the gesture is cancelled, so only an actual
        // release is consumed.
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }

    // Yields the view followed by all its descendants.
    private suspend fun SequenceScope<View>.runView(view: View) {
        yield(view)
        if (view is ViewGroup) {
            // descendants is a lazy Sequence, so nested views are visited only as the consumer
            // iterates.
            yieldAll(view.descendants)
        }
    }
}
