/*
 * A suspend lambda of arity 2 that, when invoked, makes a fresh copy of itself and runs it. Its
 * first step calls scope.awaitResult with itself as the continuation, and a later resume returns
 * the awaited value. The started flag carries the state between those two steps.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that awaits [scope]; both variants behave the same.
 */
class SuspendActionLambda(
    private val scope: JobDelegate,
    completion: Continuation<*>?,
    private val variant: Byte,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * value is ignored; variant 0 is kept and any other value becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0.toByte() -> SuspendActionLambda(scope, completion, 0.toByte()) as Continuation<Any?>
            else -> SuspendActionLambda(scope, completion, 1.toByte()) as Continuation<Any?>
        }
    }

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (variant) {
            // arg1 must be the caller's continuation; the fresh copy's first step starts with
            // Unit.
            0.toByte() -> (create(arg0, arg1 as Continuation<Any?>) as SuspendActionLambda).invokeSuspendRaw(Unit)
            else -> (create(arg0, arg1 as Continuation<Any?>) as SuspendActionLambda).invokeSuspendRaw(Unit)
        }
    }

    // ----- Suspend state machine (invokeSuspend) -----
    private var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        if (started) {
            // Resuming after suspension; result is the awaited value
            ResultChecks.throwOnFailure(result)
            return result
        }
        // First entry
        ResultChecks.throwOnFailure(result)
        started = true  // Mark as started for next resume
        val deferredResult = scope.awaitResult(this)
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other value means
        // awaitResult finished at once.
        return if (deferredResult == coroutineSuspended) {
            coroutineSuspended
        } else {
            deferredResult
        }
    }
}
