/*
 * Pointer-input routines that run inside an AwaitPointerEventScope, chosen by kind. Kind 0 returns
 * the next Main-pass event without touching it. Kinds 1 and 2 behave identically, consuming every
 * still-unconsumed change in the Final pass for as long as the coroutine runs. Kind 3 consumes all
 * changes in the Initial pass until shouldStopConsuming reports true, and any other kind does the
 * same with no exit. The endless loops stop only when the surrounding coroutine is cancelled, when
 * the suspending awaitPointerEvent call ends the loop.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateMachineCoroutine3(
    private val kind: Byte
) {
    suspend fun AwaitPointerEventScope.invokeSuspend(): Any? {
        when (kind) {
            0.toByte() -> {
                return awaitPointerEvent(PointerEventPass.Main)
            }

            1.toByte() -> {
                var event = awaitPointerEvent(PointerEventPass.Final)
                while (true) {
                    // The Final pass runs after the Main pass, so only changes that no other
                    // handler consumed are marked here.
                    for (pointerInputChange in event.changes) {
                        if (!pointerInputChange.isConsumed) {
                            pointerInputChange.consume()
                        }
                    }

                    event = awaitPointerEvent(PointerEventPass.Final)
                }
            }

            2.toByte() -> {
                var event = awaitPointerEvent(PointerEventPass.Final)
                while (true) {
                    for (pointerInputChange in event.changes) {
                        if (!pointerInputChange.isConsumed) {
                            pointerInputChange.consume()
                        }
                    }

                    event = awaitPointerEvent(PointerEventPass.Final)
                }
            }

            3.toByte() -> {
                // The Initial pass reaches ancestors before descendants, so consuming here marks
                // changes as consumed before child handlers see them.
                var event = awaitPointerEvent(PointerEventPass.Initial)
                while (true) {
                    val changes = event.changes
                    var i: Int = 0
                    val size: Int = changes.size
                    while (i < size) {
                        changes[i].consume()
                        ++i
                    }
                    // The stop check follows consumption, so the event that ends the loop is still
                    // consumed.
                    if (shouldStopConsuming(this)) {
                        return Unit
                    }

                    event = awaitPointerEvent(PointerEventPass.Initial)
                }
            }

            else -> {
                // There is no exit condition; only cancellation ends this loop.
                var event = awaitPointerEvent(PointerEventPass.Initial)
                while (true) {
                    val changes = event.changes
                    var i: Int = 0
                    val size: Int = changes.size
                    while (i < size) {
                        changes[i].consume()
                        ++i
                    }

                    event = awaitPointerEvent(PointerEventPass.Initial)
                }
            }
        }
    }
}
