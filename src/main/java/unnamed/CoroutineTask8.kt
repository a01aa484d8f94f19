/*
 * Runs one of ten small suspending bodies, chosen by classId, each acting on the object in
 * captured with the Long in longArg. A caller enters through invoke, which builds a fresh task and
 * starts it with invokeSuspendRaw; ids 0 and 1 are built directly, and the rest go through create.
 * invokeSuspend is the resume entry: it passes a failed Result on in the form built by
 * ContinuationLambda.failure and then calls the same method. Each body has at most one suspension
 * point. On the first pass it sets label, calls its suspending function and returns
 * COROUTINE_SUSPENDED if that call did; on resume label is already set, so it checks the result
 * and runs only the remaining steps.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.util.Log
import android.view.View
import com.ralbenex.commont.databinding.DialogLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * An instance built by a constructor acts as a template. create and invoke copy its classId and
 * captured target into a new instance bound to the caller's completion, and that new instance is
 * the one that runs.
 */
class CoroutineTask8 : ContinuationLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has started, so a later call resumes after the suspension point.
    @JvmField
    var label: Boolean = false

    // Selects which of the merged coroutine bodies runs.
    @JvmField
    val classId: Byte

    /**
     * Holds a packed point for ids 0, 8 and 9 and a packed velocity for id 1. For id 7 it holds
     * two float bit patterns in the high and low halves, for id 2 a value handed to the
     * dispatcher, and for ids 3 to 6 a delay. It is a var because ids 0 and 1 fill it after
     * construction and id 1 writes it back.
     */
    @JvmField
    var longArg: Long = 0L

    /**
     * The type this must have depends on classId, and each body casts it to that type. A
     * mismatched pair fails with ClassCastException in create, invoke or invokeSuspendRaw.
     */
    @JvmField
    val captured: Any?

    constructor(value: Long, target: Any?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        // Used by ids 3 to 6, where the Long argument comes before the target.
        classId = id
        longArg = value
        captured = target
    }

    /**
     * Leaves longArg at 0. Ids 0 and 1 use this constructor and set longArg from the coroutine
     * argument afterwards.
     */
    constructor(target: GestureTarget?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        classId = id
        captured = target
    }

    /**
     * Used by ids 2, 7, 8 and 9. It sets the same fields as the first constructor; only the
     * argument order differs.
     */
    constructor(target: Any?, value: Long, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        classId = id
        captured = target
        longArg = value
    }

    /**
     * For ids 0 and 1 the coroutine argument is a PackedPoint or PackedVelocity, and its
     * packedValue becomes the new task's longArg. Every other id ignores value and copies this
     * task's longArg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = captured
        // Any classId outside 0 to 8 falls to the last branch and yields a task with id 9 and an
        // AnimatedHolder target.
        when (classId.toInt()) {
            0 -> {
                val task = CoroutineTask8(target as OffsetSource, completion, 0.toByte())
                task.longArg = (value as PackedPoint).packedValue
                return task
            }
            1 -> {
                val task = CoroutineTask8(target as ScrollLogic, completion, 1.toByte())
                task.longArg = (value as PackedVelocity).packedValue
                return task
            }
            2 -> return CoroutineTask8(target as ScrollRequest, longArg, completion, 2.toByte())
            3 -> return CoroutineTask8(longArg, target as ResponseHolder, completion, 3.toByte())
            4 -> return CoroutineTask8(longArg, target as TimedTask, completion, 4.toByte())
            5 -> return CoroutineTask8(longArg, target as LoadingDialog, completion, 5.toByte())
            6 -> return CoroutineTask8(longArg, target as FlagHolder, completion, 6.toByte())
            7 -> return CoroutineTask8(target as BitmapPainterNode, longArg, completion, 7.toByte())
            8 -> return CoroutineTask8(target as AnimatedValueState2, longArg, completion, 8.toByte())
            else -> return CoroutineTask8(target as AnimatedHolder, longArg, completion, 9.toByte())
        }
    }

    /**
     * Starts the body at once in a new task and returns its result or COROUTINE_SUSPENDED. Ids 0
     * and 1 unbox the packed argument here. The other ids cast value to CoroutineScope before
     * calling create, so for them value must be a scope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val target = captured
        val unit = Unit
        when (classId.toInt()) {
            0 -> {
                val packed = (value as PackedPoint).packedValue
                val continuation = completion as Continuation<Any?>
                val task = CoroutineTask8(target as OffsetSource, continuation, 0.toByte())
                task.longArg = packed
                return task.invokeSuspendRaw(unit)
            }
            1 -> {
                val packed = (value as PackedVelocity).packedValue
                val continuation = completion as Continuation<Any?>
                val task = CoroutineTask8(target as ScrollLogic, continuation, 1.toByte())
                task.longArg = packed
                return task.invokeSuspendRaw(unit)
            }
            else -> return (create(value as CoroutineScope, completion as Continuation<Any?>) as CoroutineTask8).invokeSuspendRaw(unit)
        }
    }

    /**
     * A success passes its plain value. A failure is passed as ContinuationLambda.failure of the
     * exception, which each body checks with ResultChecks.throwOnFailure before any other step.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * On the first pass label is false. The body checks result, then sets label before calling its
     * suspending function, so a later resume skips that call and goes straight to what follows it.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // On resume the value handed back by the offset dispatch is itself this
                // coroutine's result.
                if (label) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val packed = longArg
                val source = captured as OffsetSource
                label = true
                // The node's offsetState receives the packed point. The dispatch's return value,
                // whether immediate or resumed later, becomes the result.
                val outcome = OffsetDispatch.dispatch((source as OffsetNode).offsetState, packed, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            1 -> {
                val vertical = Orientation2.Vertical
                val logic = captured as ScrollLogic
                val suspended = COROUTINE_SUSPENDED
                var packed: Long
                var outcome: Any? = result
                if (label) {
                    packed = longArg
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    packed = longArg
                    val velocity = if (logic.orientation == vertical) PackedVelocity.y(packed) else PackedVelocity.x(packed)
                    // Stored back so that the resume pass, which reads longArg instead of
                    // recomputing, returns the same original velocity when the value is not at an
                    // end.
                    longArg = packed
                    label = true
                    outcome = logic.fling(velocity, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The fling's result is read as a float, whether it came back now or on resume.
                val consumed = (outcome as Number).toFloat()
                val current = logic.valueHolder.currentValue()
                val lower = logic.valueHolder.range().lower()
                // At either end of the range the whole velocity is reported along the scroll axis.
                if (current >= logic.valueHolder.range().upper() || current <= lower) {
                    val orientation = logic.orientation
                    // For example, a consumed value of 120f packs as (120, 0) for Horizontal and
                    // as (0, 120) for Vertical. An orientation that is neither packs as (0, 0).
                    packed = PackUtil.pack(
                        if (orientation == Orientation2.Horizontal) consumed else 0.0f,
                        if (orientation != vertical) 0.0f else consumed
                    )
                }
                // When the current value lies strictly inside the range, the original packed
                // velocity is returned unchanged.
                return PackedVelocity(packed)
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = (captured as ScrollRequest).dispatcher
                    val packed = longArg
                    label = true
                    if (dispatcher.dispatch(packed, this) === suspended) {
                        return suspended
                    }
                }
                // Always ends with Unit, whatever the dispatcher returned.
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delay = longArg
                    label = true
                    if (CoroutineUtils.delayDuration(delay, this) === suspended) {
                        return suspended
                    }
                }
                val responseHolder = captured as ResponseHolder
                // The closed, closing and closedState checks and the reset, stop and start steps
                // all run under the holder's lock. A holder in any of those three states is left
                // untouched after the delay.
                synchronized(responseHolder.lock) {
                    if (!responseHolder.isClosed() && !responseHolder.state.equals(FilterHolder.closingState) && !responseHolder.state.equals(FilterHolder.closedState)) {
                        Log.d("CXCP", "Restarting " + responseHolder + "...")
                        responseHolder.retryTracker.reset()
                        responseHolder.stop()
                        responseHolder.start()
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val runner = DelayedRunner.INSTANCE
                val delay = longArg
                val task = captured as TimedTask
                label = true
                // Whatever runner.runAfter produces, now or on resume, is the result; the delay
                // comes from longArg and the task from captured.
                val outcome = runner.runAfter(delay, task, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            5 -> {
                val unit = Unit
                val loadingDialog = captured as LoadingDialog
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delay = longArg
                    label = true
                    if (CoroutineUtils.delayMillis(delay, this) === suspended) {
                        return suspended
                    }
                }
                // The dialog may have been dismissed during the delay. Only a dialog that is still
                // showing gets its spinKit view made visible and becomes cancelable.
                if (loadingDialog.isShowing) {
                    val spinKit: View = (loadingDialog.binding() as DialogLoadingBinding).spinKit
                    spinKit.visibility = View.VISIBLE
                    loadingDialog.setCancelable(true)
                }
                return unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delay = longArg
                    label = true
                    if (CoroutineUtils.delayMillis(delay, this) === suspended) {
                        return suspended
                    }
                }
                (captured as FlagHolder).flag = true
                // The flag is already true when RefreshTrigger.trigger runs.
                RefreshTrigger.trigger()
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Width and height bound the clamp below to 0..width-1 and 0..height-1. For
                    // example, floats (12.0, -3.0) in a 10 by 8 image give x 9 and y 0.
                    val width = (captured as BitmapPainterNode).bitmap.imageWidth()
                    val height = (captured as BitmapPainterNode).bitmap.imageHeight()
                    // Rounds the float point and clamps it into the bitmap bounds as a packed int offset.
                    val offset = (IntRanges.clamp(FloatRounding.round(Float.fromBits((longArg shr 32).toInt())), 0, width - 1).toLong() shl 32) or
                        (IntRanges.clamp(FloatRounding.round(Float.fromBits((longArg and 0xffffffffL).toInt())), 0, height - 1).toLong() and 0xffffffffL)
                    // If the clamped offset already equals completedOffset, the body ends at once
                    // with Unit, without setting label or suspending.
                    if (IntOffsets.areEqual(offset, (captured as BitmapPainterNode).completedOffset)) {
                        return Unit
                    }
                    val node = captured as BitmapPainterNode
                    label = true
                    // The SafeContinuation2 wraps the intercepted continuation. It is either
                    // resumed right away or stored on the node, and getResult below decides
                    // whether this body suspends.
                    val continuation = SafeContinuation2(Intercepts.intercepted(this), SuspendMarker.UNDECIDED)
                    // Checked a second time after label is set. A match resumes the continuation
                    // before getResult is called.
                    if (IntOffsets.areEqual(offset, node.completedOffset)) {
                        continuation.resumeWith(Unit)
                    } else {
                        val level = LogUtils.config().level
                        val flags = LogUtils.config().flags
                        if (LogUtils.config().enabled) {
                            var savedLevel: Byte = 0
                            var savedFlags: Byte = 0
                            synchronized(LogUtils.config()) {
                                savedLevel = LogUtils.config().level
                                savedFlags = LogUtils.config().flags
                            }
                            // Applies the captured logger settings for this call, then restores the previous ones.
                            LogUtils.config().level = level
                            LogUtils.config().flags = flags
                            try {
                                LogUtils.info("awaitPointEraserComplete", "intOffset=" + IntOffsets.format(offset))
                            } catch (e: Throwable) {
                                synchronized(LogUtils.config()) {
                                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                                        LogUtils.config().level = savedLevel
                                        LogUtils.config().flags = savedFlags
                                    }
                                }
                                // The logger settings are restored on the failure path as well
                                // before the exception is rethrown.
                                throw e
                            }
                            synchronized(LogUtils.config()) {
                                // The restore only happens while level and flags still equal the
                                // values set above, so a change made elsewhere during the log call
                                // is kept.
                                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().flags = savedFlags
                                }
                            }
                        }
                        // The node holds the offset and the continuation before getResult runs, so
                        // they are in place by the time this body may suspend.
                        node.pendingOffset = offset
                        node.pendingContinuation = continuation
                    }
                    if (continuation.getResult() === suspended) {
                        return suspended
                    }
                }
                (captured as BitmapPainterNode).pendingContinuation = null
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = captured as AnimatedValueState2
                    val packed = longArg
                    val point = PackedPoint(packed)
                    val spec = AnimationSpecs.defaultSpring
                    label = true
                    // Passes null and 12 after the spring spec, as body 9 does. Unit is returned
                    // whatever the animation call produced.
                    if (AnimatedValueState2.animateToDefault(animated, point, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Differs from body 8 only in its target: the animatable field of the
                    // AnimatedHolder instead of the captured object itself.
                    val animatable = (captured as AnimatedHolder).animatable
                    val packed = longArg
                    val point = PackedPoint(packed)
                    val spec = AnimationSpecs.defaultSpring
                    label = true
                    if (AnimatedValueState2.animateToDefault(animatable, point, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
