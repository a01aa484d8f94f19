/*
 * Runs a two-argument block as a suspend lambda. invoke makes a fresh instance and runs it, the
 * block is called with receiver and that instance as its continuation, and a COROUTINE_SUSPENDED
 * return is passed up so the caller suspends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that calls [block] with [receiver] once; a resumed call only rethrows a failed result.
 */
class SuspendBlockCollector(
    @JvmField val receiver: DensityDelegate,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    /**
     * Variants other than 0 are copied as 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> SuspendBlockCollector(receiver, block, completion, 0)
            else -> SuspendBlockCollector(receiver, block, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(launchScope, continuation) as SuspendBlockCollector).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var outcome: Any? = Unit
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Set before the call, so when block later resumes this continuation the started
            // branch only checks the result instead of calling block again.
            started = true
            if (block.invoke(receiver, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}
