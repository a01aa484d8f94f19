/*
 * Runs one pointer gesture as a hand-built suspend state machine serving two gestures. label
 * records where execution resumes: 0 is a fresh start, 1 follows the wait for the first down, 2
 * follows the slop wait and 3 follows the drag. Before each suspension the live values go into
 * scope, down and accumulator so a resume can restore them; they are cleared before the final
 * drag. invoke builds a fresh instance through create and runs it, and the callbacks are cast to
 * the types of the chosen kind.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block for the pointer gesture loops; [kind] 0 runs the slop-then-drag loop,
 * any other value the axis-locked swipe loop.
 */
class TimedCollectorCoroutine(
    val onTrue: GestureCallback,
    val onFalse: GestureListener,
    val onStart: GestureListener,
    val onEnd: GestureAction,
    val onStop: GestureListener,
    completion: Resumable,
    val kind: Byte,
) : SuspendBlock(2, completion), BinaryFunction {

    /**
     * Copies the five callbacks and the kind into a new instance and seeds scope with the
     * receiver, which invokeSuspend reads as the pointer scope on its first run.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        val create = when (kind.toInt()) {
            0 -> {
                TimedCollectorCoroutine(
                    onTrue as StartPredicate, onFalse as DragLambda, onStart as DragUpdateHandler,
                    onEnd as DragFinishCallback, onStop as DragFinishCallback,
                    completion, 0
                ).also {
                    it.scope = value
                }
            }
            else -> {
                TimedCollectorCoroutine(
                    onTrue as SwipeHandler, onFalse as SwipeDeltaHandler, onStart as SwipeEndCallback,
                    onEnd as SwipeEndCallback, onStop as SwipeHandler,
                    completion, 1
                ).also {
                    it.scope = value
                }
            }
        }
        return create
    }

    /**
     * Both branches do the same thing: cast the receiver and continuation, build a new instance
     * and start it with Unit, returning either COROUTINE_SUSPENDED or the final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> (create(p1 as PointerAwaitScope, p2 as Resumable) as TimedCollectorCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as PointerAwaitScope, p2 as Resumable) as TimedCollectorCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Saved across suspensions: scope holds the pointer scope, down the first down change and
     * accumulator the slop holder (a LongHolder for kind 0, a FloatHolder otherwise).
     */
    var scope: Any? = null
    var down: PointerChange? = null
    /**
     * The resume point. It is set before each suspending call so that a resume enters the branch
     * that reads that call's result.
     */
    var label: Byte = 0
    var accumulator: Serializable? = null

    /**
     * Each resume first rethrows a failed result through ResultChecks.throwOnFailure, then
     * continues from the branch matching label; any label outside 0 to 3 is reported as a resume
     * before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0.toByte() -> {
                val dragHandler = onStart as DragUpdateHandler
                val dragEnded: Any?
                if (label.toInt() == 3) {
                    ResultChecks.throwOnFailure(result)
                    dragEnded = result
                } else {
                    val pointerScope: PointerAwaitScope
                    val firstDown: PointerChange
                    val totalSlop: LongHolder
                    var slopChange: PointerChange?
                    var awaitingSlop: Boolean
                    when (label.toInt()) {
                        // After a slop wait, a change that came back consumed sends the loop round
                        // again; null or an unconsumed change stops it.
                        2 -> {
                            totalSlop = accumulator as LongHolder
                            firstDown = down!!
                            pointerScope = scope as PointerAwaitScope
                            ResultChecks.throwOnFailure(result)
                            slopChange = result as PointerChange?
                            awaitingSlop = slopChange != null && !slopChange.isConsumed()
                        }
                        0, 1 -> {
                            val downResult: Any?
                            if (label.toInt() == 1) {
                                pointerScope = scope as PointerAwaitScope
                                ResultChecks.throwOnFailure(result)
                                downResult = result
                            } else {
                                ResultChecks.throwOnFailure(result)
                                pointerScope = scope as PointerAwaitScope
                                // label is set to 1 before the call so that a suspended await
                                // resumes in the branch above, which reads its result.
                                scope = pointerScope
                                label = 1
                                downResult = DownAwaiter.awaitFirstDown(pointerScope, true, this, 2)
                                if (downResult === suspended) {
                                    return suspended
                                }
                            }
                            firstDown = downResult as PointerChange
                            // The start predicate receives the down position; false ends the
                            // gesture with no further callbacks.
                            if (!((onTrue as StartPredicate).invoke(PackedPoint(firstDown.position)) as Boolean)) {
                                return unit
                            }
                            totalSlop = LongHolder()
                            totalSlop.value = 0L
                            slopChange = null
                            awaitingSlop = true
                        }
                        else -> {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Saves its state and waits for slop on each pass. totalSlop is passed into
                    // SlopLambda and is read after the loop as the slop amount.
                    while (awaitingSlop) {
                        val pointerId = firstDown.id
                        val slopCallback = SlopLambda(totalSlop, 1)
                        scope = pointerScope
                        down = firstDown
                        accumulator = totalSlop
                        label = 2
                        val next = DragGestures.awaitSlop(pointerScope, pointerId, slopCallback, this)
                        if (next === suspended) {
                            return suspended
                        }
                        slopChange = next as PointerChange?
                        awaitingSlop = slopChange != null && !slopChange.isConsumed()
                    }
                    // With no change after the loop, the gesture ends without any callback.
                    if (slopChange == null) {
                        return unit
                    }
                    // Clears the motion tracker captured by onFalse: both axes lose their samples
                    // and index and the timestamp goes to 0, so the new drag starts from an empty
                    // history.
                    val tracker = ((onFalse as DragLambda).captured as StateHolder).value as MotionTracker
                    val xAxis = tracker.xAxis as AxisTracker
                    ArrayUtils.fillWith(null, xAxis.samples)
                    xAxis.index = 0
                    val yAxis = tracker.yAxis as AxisTracker
                    ArrayUtils.fillWith(null, yAxis.samples)
                    yAxis.index = 0
                    tracker.lastTimestamp = 0L
                    val slop = totalSlop.value
                    // The slop change is added to the tracker state, and a DragEvent carrying the
                    // slop is offered before the drag call.
                    TrackerUpdates.addPointerChange(dragHandler.trackerState as StateHolder, slopChange)
                    (dragHandler.events as EventChannel).offer(DragEvent(slop, 0L, true))
                    val dragPointerId = slopChange.id
                    val dragCallback = DragLambda(dragHandler, 7)
                    // The saved values are cleared because the drag resume needs none of them,
                    // only its Boolean result.
                    scope = null
                    down = null
                    accumulator = null
                    label = 3
                    dragEnded = DragGestures.drag(pointerScope, dragPointerId, dragCallback, this)
                    if (dragEnded === suspended) {
                        return suspended
                    }
                }
                // A false drag result calls onEnd; a true one calls onStop.
                if (!(dragEnded as Boolean)) {
                    (onEnd as DragFinishCallback).invoke()
                } else {
                    (onStop as DragFinishCallback).invoke()
                }
                return unit
            }
            else -> {
                val onDelta = onFalse as SwipeDeltaHandler
                val swipeEnded: Any?
                if (label.toInt() == 3) {
                    ResultChecks.throwOnFailure(result)
                    swipeEnded = result
                } else {
                    val pointerScope: PointerAwaitScope
                    val firstDown: PointerChange
                    val dragAmount: FloatHolder
                    val slopResult: Any?
                    when (label.toInt()) {
                        2 -> {
                            pointerScope = scope as PointerAwaitScope
                            dragAmount = accumulator as FloatHolder
                            firstDown = down!!
                            ResultChecks.throwOnFailure(result)
                            slopResult = result
                        }
                        0, 1 -> {
                            pointerScope = scope as PointerAwaitScope
                            val downResult: Any?
                            if (label.toInt() == 1) {
                                ResultChecks.throwOnFailure(result)
                                downResult = result
                            } else {
                                ResultChecks.throwOnFailure(result)
                                scope = pointerScope
                                label = 1
                                downResult = DownAwaiter.awaitFirstDown(pointerScope, false, this, 2)
                                if (downResult === suspended) {
                                    return suspended
                                }
                            }
                            firstDown = downResult as PointerChange
                            dragAmount = FloatHolder()
                            val pointerId = firstDown.id
                            val slopCallback = AxisSlopLambda(dragAmount, 3)
                            scope = pointerScope
                            down = firstDown
                            accumulator = dragAmount
                            label = 2
                            // AxisSlopLambda receives dragAmount, whose value is passed to onDelta
                            // together with the slop change once the wait returns.
                            slopResult = DragGestures.awaitAxisSlop(pointerScope, pointerId, slopCallback, this)
                            if (slopResult === suspended) {
                                return suspended
                            }
                        }
                        else -> {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // With no slop change, onStop gets the first down's position and the gesture
                    // ends.
                    val slopChange = slopResult as PointerChange?
                    if (slopChange == null) {
                        (onStop as SwipeHandler).invoke(PackedPoint(firstDown.position))
                        return unit
                    }
                    val swipeHandler = onTrue as SwipeHandler
                    val position = slopChange.position
                    val controller = swipeHandler.controller
                    // The collector is launched only once per controller: started guards the
                    // launch, and the events channel is created first if it is missing, so the
                    // collector and the offer below use the same channel.
                    if (!controller.started) {
                        if (controller.events == null) {
                            controller.events = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)
                        }
                        controller.started = true
                        ScopeLauncher.launch(controller.getCoroutineScope(), null, null, CollectorBlock(controller, null, 21), 3)
                    }
                    val events = controller.events
                    if (events != null) {
                        // The slop position is offered before onDelta runs, so this event comes
                        // before the first delta.
                        events.offer(SwipeEvent(position))
                    }
                    val amount = dragAmount.value
                    // The first delta is the amount gathered during the slop wait; axisDrag then
                    // receives an AxisDragLambda wrapping onDelta.
                    onDelta.invoke(slopChange, amount)
                    val dragPointerId = slopChange.id
                    val dragCallback = AxisDragLambda(onDelta, 15)
                    scope = null
                    down = null
                    accumulator = null
                    label = 3
                    swipeEnded = DragGestures.axisDrag(pointerScope, dragPointerId, dragCallback, this)
                    if (swipeEnded === suspended) {
                        return suspended
                    }
                }
                // onStart and onEnd both hold SwipeEndCallback here; a true result calls onStart
                // and a false one calls onEnd.
                if (swipeEnded as Boolean) {
                    (onStart as SwipeEndCallback).invoke()
                } else {
                    (onEnd as SwipeEndCallback).invoke()
                }
                return unit
            }
        }
    }
}
