package gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

private val nextEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }

/** The gesture's next pointer event, for a tool's handler that is handed the scope (not run on it). */
suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass = PointerEventPass.Main): PointerEvent =
    nextEvent(scope, pass)

/** Runs [block] on the gesture's scope, for a tool's handler that is handed the scope (not run on it). */
suspend fun <T> runOn(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T = block(scope)

/** True once no pointer of the scope's current event is down. */
fun allPointersUp(scope: AwaitPointerEventScope): Boolean = scope.currentEvent.changes.none { it.pressed }

/**
 * Turns the pointer events of one gesture into a brush's calls: one finger draws (down, moves, up and then
 * [Callback.commitStrokes]); a second finger cancels the stroke in progress (the gesture is then the view's zoom).
 */
class TouchHandler(var callback: Callback? = null) {
    private var drawing = false
    private var cancelled = false

    interface Callback {
        fun onTouchDown(pointerInputChange: PointerInputChange) {}
        fun onDragMove(pointerInputChange: PointerInputChange) {}
        fun onTouchUp(pointerInputChange: PointerInputChange) {}
        fun commitStrokes() {}
        fun cancelErase() {}
        fun onPositionHold(position: Offset) {}
        fun acceptsPosition(position: Offset): Boolean = true
        fun onDefaultPointer(change: PointerInputChange) {}
        fun onDefaultCancel() {}
    }

    fun onPointerEvent(event: PointerEvent) {
        val callback = callback ?: return
        val pressed = event.changes.filter { it.pressed }
        if (pressed.size > 1 || cancelled) {
            if (drawing) callback.cancelErase()
            drawing = false
            cancelled = pressed.isNotEmpty()
            event.changes.forEach { callback.onDefaultPointer(it) }
            return
        }
        val change = event.changes.first()
        when {
            !drawing && change.pressed && callback.acceptsPosition(change.position) -> {
                drawing = true
                callback.onTouchDown(change)
            }
            drawing && change.pressed -> callback.onDragMove(change)
            drawing -> {
                drawing = false
                callback.onTouchUp(change)
                callback.commitStrokes()
            }
            else -> callback.onDefaultPointer(change)
        }
    }

    /** The gesture ended: a stroke still open is cancelled. */
    fun onTouchEnd() {
        if (drawing) callback?.cancelErase()
        if (!drawing) callback?.onDefaultCancel()
        drawing = false
        cancelled = false
    }
}
