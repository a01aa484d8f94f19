/*
 * Runs one pointer gesture as a label-driven suspend block over a PointerAwaitScope. It waits for
 * the first down, cancels any job still stored in jobRef, and delegates a handle drag if the down
 * lies on the handle. If any pointer in the last event is still pressed afterwards, it resets the
 * state's velocity sampler and tracks the pointers. It then launches a CacheSizeCoroutine in
 * coroutineScope, and that job goes back into jobRef so the next gesture cancels it. onHandle,
 * sampler and pointerScope carry values across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Pointer handling for a [ZoomableState]: a press on the handle starts dragging it; while a
 * pointer is still down the gesture is tracked, then a [CacheSizeCoroutine] settles the state.
 */
class SnapToCenterCoroutine(
    @JvmField val jobRef: ValueRef,
    @JvmField val state: ZoomableState,
    @JvmField val coroutineScope: TaskScope,
    @JvmField val converter: ValueConverter,
    completion: ContinuationHandle?
) : RestrictedSuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * The sampler that was reset for this gesture, kept so step 3 can hand it to the settle
     * coroutine.
     */
    @JvmField
    var sampler: VelocitySampler? = null

    @JvmField
    var onHandle: Boolean = false

    /**
     * 0 awaits the first down, 1 resumes with it, 2 resumes after the handle drag and 3 after
     * pointer tracking.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val scope = this.coroutineScope
        val converter = this.converter
        val lambda = SnapToCenterCoroutine(jobRef, state, scope, converter, completion)
        lambda.pointerScope = value
        return lambda
    }

    /**
     * Each call runs a fresh copy holding the pointer scope, started with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as PointerAwaitScope, completion as ContinuationHandle) as SnapToCenterCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = pointerScope as PointerAwaitScope
        val step = label.toInt()
        val jobRef = this.jobRef
        val state = this.state
        val suspended = COROUTINE_SUSPENDED
        val sampler: VelocitySampler
        if (step == 3) {
            sampler = this.sampler as VelocitySampler
            ResultChecks.throwOnFailure(result)
        } else {
            val onHandle: Boolean
            if (step == 2) {
                onHandle = this.onHandle
                ResultChecks.throwOnFailure(result)
            } else {
                val downResult: Any?
                if (step == 1) {
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                } else if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope
                    label = 1
                    downResult = PointerGestures.awaitFirstDown(scope, true, this, 2)
                    if (downResult == suspended) {
                        return suspended
                    }
                } else {
                    Errors.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val down = downResult as PointerChange
                // Any job launched by the previous gesture is cancelled before the new press is
                // handled.
                val runningJob = jobRef.value as JobHandle?
                runningJob?.cancel(null)
                val position = down.position
                val centerX = state.handleCenterX()
                val xBits = (position shr 32).toInt()
                val x = Float.fromBits(xBits)
                val handleSize = state.handleSize
                // the press is on the handle when it lies within its width around the center
                onHandle = x >= centerX - scope.toPx(DpSizes.width(handleSize)) / 2.0f
                        && Float.fromBits(xBits) <= scope.toPx(DpSizes.width(handleSize)) / 2.0f + centerX
                // Example: a center of 200 and a handle width of 48 px accept x from 176 to 224.
                if (onHandle) {
                    val startAction = PointerLambda(24.toByte())
                    val endAction = GestureLambda(14.toByte())
                    val dragAction = StateLambda(state, 22.toByte())
                    pointerScope = scope
                    this.onHandle = onHandle
                    label = 2
                    if (GestureHelpers.detectHandleDrag(
                            scope, down, startAction, endAction, GestureLambda(13.toByte()), dragAction, this
                        ) == suspended
                    ) {
                        return suspended
                    }
                }
            }
            // The last event is scanned for a pressed pointer. If none is found, the block returns
            // Unit without tracking or launching a settle.
            val changes = scope.handler.lastEvent.changes
            val size = (changes as Collection<*>).size
            var index = 0
            while (index < size && !(changes.get(index) as PointerChange).pressed) {
                index++
            }
            if (index >= size) {
                return Unit
            }
            sampler = state.velocitySampler
            // restart velocity sampling for the new gesture
            val tracker = sampler.tracker as VelocityTrackerCore
            val xAxis = tracker.xAxis as AxisTracker
            ArrayOps.fill(null, xAxis.samples)
            xAxis.index = 0
            val yAxis = tracker.yAxis as AxisTracker
            ArrayOps.fill(null, yAxis.samples)
            yAxis.index = 0
            tracker.lastTime = 0L
            // travelled starts at 0 and is shared with the DragLambda, which also gets the sampler
            // for each tracked change.
            val travelled = LongHolder()
            travelled.value = 0L
            val track = DragLambda(scope, state, travelled, sampler, 3.toByte())
            pointerScope = scope
            this.sampler = sampler
            this.onHandle = onHandle
            label = 3
            if (GestureHelpers.trackPointers(scope, true, track, this) == suspended) {
                return suspended
            }
        }
        // Settling is launched in coroutineScope rather than awaited here, and its job replaces
        // the one in jobRef.
        val settle = CacheSizeCoroutine(sampler, state, this.converter, null)
        jobRef.value = Coroutines.launchDefault(coroutineScope, null, null, settle, 3)
        return Unit
    }
}
