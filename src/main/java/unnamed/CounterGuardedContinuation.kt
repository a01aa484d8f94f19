/*
 * Runs two suspending moves in order, first animating primary to index and then moving secondary
 * to mode, with depthCounter held one higher for the whole run. The state byte records which step
 * is pending, so a resume re-enters invokeSuspendRaw at the right step. create copies every
 * constructor argument into a fresh instance for each run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CounterGuardedContinuation(
    val primary: JobHolder,
    val index: Int,
    val secondary: JobHolder,
    val mode: Int,
    val depthCounter: aie,
    completion: Continuation<Unit>?,
    val kind: Byte
) : ContinuationLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CounterGuardedContinuation(primary, index, secondary, mode, depthCounter, completion as Continuation<Unit>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion) as CounterGuardedContinuation).invokeSuspendRaw(Unit)

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val counter = depthCounter
        if (state.toInt() != 0 && state.toInt() != 1 && state.toInt() != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only the first entry raises the counter, so resumes in states 1 and 2 never count a
        // second time.
        if (state.toInt() == 0) {
            d1j.e(result)
            counter.setIntValue(counter.getIntValue() + 1)
        }
        // The counter stays raised while suspended; it is released on completion or failure
        try {
            if (state.toInt() == 2) {
                d1j.e(result)
            } else {
                if (state.toInt() == 1) {
                    d1j.e(result)
                } else {
                    state = 1
                    if (JobHolderMotion.animateTo(primary, index, 0, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // State 2 is set before the call, so a resume after suspension goes straight to
                // the final decrement.
                state = 2
                if (secondary.moveTo(mode, 0, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            val next = counter.getIntValue() - 1
            // The decrement is clamped, so a counter already at 0 stays 0 instead of becoming -1.
            counter.setIntValue(if (next < 0) 0 else next)
            throw e
        }
        val next = counter.getIntValue() - 1
        counter.setIntValue(if (next < 0) 0 else next)
        return Unit
    }
}
