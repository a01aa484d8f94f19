/*
 * Runs one of six pointer-input routines, chosen by kind, against a PointerInputScopeImpl. Each
 * branch casts first and second to its own types, so the caller must pass objects that match the
 * kind. Kinds 0, 2 and 4 repeat once per gesture while a CallContext stays active, and they
 * swallow cancellations that happen while it is still active. Kinds 1, 3 and 5 handle a single
 * gesture from its first down. The remaining branch waits for a press to finish and writes the
 * outcome into an AdRef.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlowStateMachine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) {
    /**
     * Leaves first null, so it suits only kinds 1, 3 and 5, which never read first; the other
     * branches cast first.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    suspend fun invoke(scope: PointerInputScopeImpl) {
        // Any kind outside 0..5, for example 6 or -1, falls through to the else branch.
        when (kind.toInt()) {
            // Runs the presenter once per gesture while the context is active.
            // A cancelled gesture waits for its end before the next one starts,
            // unless the context itself is no longer active.
            0 -> {
                val context = first as CallContext
                val presenter = second as Presenter
                while (ScopedHolder.isActive(context)) {
                    try {
                        presenter.onStart()
                        presenter.present(scope)
                        // Waiting for the gesture to end keeps the next loop pass from starting in
                        // the middle of the same gesture.
                        GestureEnd.await(scope)
                    } catch (e: CancellationException) {
                        if (ScopedHolder.isActive(context)) {
                            GestureEnd.await(scope)
                        } else {
                            // onComplete runs before the rethrow, so an onStart is still matched
                            // when the loop is left by cancellation.
                            presenter.onComplete()
                            throw e
                        }
                    }
                    // Reached both on the normal path and after a cancellation that was absorbed
                    // because the context stayed active.
                    presenter.onComplete()
                }
            }

            // Reports a drag start once the first down passes the touch slop.
            1 -> {
                val down = GestureSource.start(scope)
                // When the slop wait returns null, nothing is emitted for this down.
                if (TouchSlop.await(scope, down) != null) {
                    (second as LazyReorderState).dragEvents.tryEmit(DragStart(down.id))
                }
            }

            // Runs the given block once per gesture, then waits for all pointers to lift.
            2 -> {
                val context = first as CallContext
                while (ScopedHolder.isActive(context)) {
                    try {
                        val block = second as suspend PointerInputScopeImpl.() -> Unit
                        block.invoke(scope)
                        Gestures.awaitUp(scope, DragEvent.Final)
                    } catch (e: CancellationException) {
                        // A cancellation is absorbed only while the context is active; the loop
                        // then waits for the pointers to lift before running the block again.
                        if (!ScopedHolder.isActive(context)) {
                            throw e
                        }
                        Gestures.awaitUp(scope, DragEvent.Final)
                    }
                }
            }

            // Notifies the listener from the first down until that pointer is no longer pressed.
            3 -> {
                val listener = second as PlaybackCallback
                val down = GestureSource.start(scope)
                val downTime = down.timestamp
                listener.onStart()
                // The loop ends at the first event in which the down pointer is missing or
                // released, even if other pointers are still pressed.
                while (true) {
                    val event = scope.awaitPointerInput(DragEvent.Main)
                    val changes = event.changes
                    var held = false
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (PointerIds.same(change.id, down.id) && change.pressed) {
                            held = true
                            break
                        }
                    }
                    if (!held) break
                }
                listener.onComplete()
            }

            // Same loop as kind 0 with a different presenter and end wait.
            4 -> {
                val context = first as CallContext
                val presenter = second as GesturePresenter
                while (ScopedHolder.isActive(context)) {
                    try {
                        presenter.begin()
                        presenter.present(scope)
                        ReleaseWait.await(scope)
                    } catch (e: CancellationException) {
                        if (ScopedHolder.isActive(context)) {
                            ReleaseWait.await(scope)
                        } else {
                            presenter.end()
                            throw e
                        }
                    }
                    presenter.end()
                }
            }

            // Tracks one pointer (or the first available one) and forwards its moves to the panel.
            5 -> {
                val panel = second as SaturationValuePanel
                val down = GestureSource.start(scope)
                panel.onDown()
                panel.onPointerPosition(down.timestamp)
                // The down is consumed after it reaches the panel, so later handlers see it as
                // already used.
                down.consume()
                try {
                    val current = AdRef()
                    current.value = down
                    // current holds the most recent change of the tracked pointer, so its pressed
                    // state ends the loop.
                    while ((current.value as PointerChange).pressed) {
                        val event = scope.awaitPointerInput(DragEvent.Main)
                        val tracked = current.value as PointerChange
                        // If the tracked id is absent, tracking moves to the first change in the
                        // event. For example, with tracked pointer A and changes [B], B becomes
                        // the tracked pointer.
                        val next = event.changes.firstOrNull { PointerIds.same(it.id, tracked.id) }
                            ?: event.changes.firstOrNull()
                        // next is null only when the event carries no changes.
                        if (next == null || !next.pressed) break
                        // Only moved changes are forwarded and consumed, but unmoved ones still
                        // become current, so their pressed state is checked on the next pass.
                        if (PointerChecks.hasMoved(next)) {
                            panel.onPointerPosition(next.timestamp)
                            next.consume()
                        }
                        current.value = next
                    }
                } finally {
                    // onUp runs on a normal end, on an early break and on cancellation.
                    panel.onUp()
                }
            }

            // Waits until every pointer is lifted, or stores why the press was cancelled.
            else -> {
                val target = second as AdRef
                while (true) {
                    val pass = first as DragEvent
                    val event = scope.awaitPointerInput(pass)
                    val changes = event.changes
                    if (changes.all { PointerChecks.isLifted(it) }) {
                        target.value = PressTimeoutWait(changes[0])
                        return
                    }
                    // Checked after the all-lifted test, so an event where every pointer is up
                    // records PressTimeoutWait even if it also has this type.
                    if (event.eventType == 2) {
                        target.value = ExitedResult
                        return
                    }
                    for (change in changes) {
                        // Any consumed change, or any change outside the area widened by the touch
                        // padding, cancels the press.
                        if (change.isConsumed() ||
                            PointerChecks.isOutside(change, scope.area.size, scope.touchPadding())
                        ) {
                            target.value = CanceledResult
                            return
                        }
                    }
                    // Reading the Final pass as well catches changes that other handlers consumed
                    // after the first pass was seen.
                    val finalEvent = scope.awaitPointerInput(DragEvent.Final)
                    for (change in finalEvent.changes) {
                        if (change.isConsumed()) {
                            target.value = CanceledResult
                            return
                        }
                    }
                }
            }
        }
    }
}
