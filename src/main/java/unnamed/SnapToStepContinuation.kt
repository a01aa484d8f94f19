/*
 * Scrolls a TextFieldScrollNode's scroll state by a target amount rounded to a whole number. When
 * shouldSnap is set, it then asks the viewport's requester to bring the given bounds into view.
 * resumeState records whether execution resumes after the scroll (1) or after the bring-into-view
 * request (2), and snappedValue keeps the rounded amount across the first suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.math.abs
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SnapToStepContinuation(
    val targetValue: Float,
    val dragState: TextFieldScrollNode,
    val shouldSnap: Boolean,
    val timestamp: Long,
    val bounds: BodyBounds,
    completion: Continuation<*>?
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    var snappedValue: Float = 0f
    var resumeState: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SnapToStepContinuation(
            targetValue, dragState,
            shouldSnap, timestamp,
            bounds, completion
        )
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SnapToStepContinuation)
            .invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        val rounded: Float
        when (resumeState.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val target: Float = targetValue
                // round away from zero; NaN and infinities stay as they are
                rounded = if (!target.isNaN() && !target.isInfinite()) {
                    if (target > 0.0f) Math.ceil(target.toDouble()).toFloat() else Math.floor(target.toDouble())
                        .toFloat()
                } else {
                    target
                }
                snappedValue = rounded
                resumeState = 1
                value = ScrollActions.scrollBy(dragState.scrollState, rounded, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                rounded = snappedValue
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The scroll call's result is read as the consumed amount and compared with rounded below.
        val consumed: Float = (value as Number).toFloat()
        if (shouldSnap) {
            val collapsed = TextRanges.isCollapsed(timestamp)
            var requestBounds: BodyBounds = bounds

            // An empty or inverted rectangle is widened by 1 on the right when isCollapsed holds
            // for timestamp and the scroll missed rounded by 1 or more. For example, rounded 5 and
            // consumed 3 give a gap of 2, so right grows by 1.
            if (collapsed && !(bounds.right - bounds.left > 0.0f) && !(abs(rounded - consumed) < 1.0f)) {
                requestBounds = bounds.copy(right = bounds.right + 1.0f)
            }

            // State 2 only checks the result and returns Unit, since nothing follows the request.
            resumeState = 2
            if (dragState.viewport.requester.bringIntoView(requestBounds, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
