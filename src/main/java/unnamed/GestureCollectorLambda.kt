/*
 * Watches pointer changes in the Initial pass, before child handlers see them, so that one pointer
 * owns the gesture. A new press is released from tracker and, if slop holds that pointer and
 * nothing is locked, becomes the locked pointer. While the lock lasts, changes from any other
 * tracked pointer are consumed. When a tracked pointer lifts and track accepts it, it leaves slop,
 * and the lock clears once slop is empty.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

class GestureCollectorLambda(
    private val tracker: DragTracker,
    private val slop: SlopState
) {

    companion object {
        // Emits values from source until it returns null.
        suspend fun drain(source: () -> Any?, sink: BitSink) {
            while (true) {
                val value = source() ?: break
                sink.emit(value)
            }
        }
    }

    suspend fun collect(scope: PointerInputScopeImpl) {
        while (true) {
            val event = scope.awaitPointerInput(PointerEventPass.Initial)
            for (change in event.changes) {
                val pointerId = change.id
                // isUp is true only on the event where the pointer goes from pressed to released.
                val isUp = !change.pressed && change.previousPressed
                if (change.pressed && !change.previousPressed) {
                    tracker.release(pointerId)
                    // The lock goes only to a pointer slop already holds, and only when no lock
                    // exists, so the first such press keeps it.
                    if (slop.containsPointer(pointerId) && !slop.isLocked()) {
                        slop.lock(pointerId)
                    }
                }
                if (tracker.isTracking(pointerId) && slop.isLocked() && slop.getLockedIdBox() != pointerId) {
                    change.consume()
                }
                if (isUp && tracker.track(pointerId)) {
                    slop.removePointer(pointerId)
                    if (slop.isEmpty()) {
                        slop.unlock()
                    }
                }
            }
        }
    }
}
