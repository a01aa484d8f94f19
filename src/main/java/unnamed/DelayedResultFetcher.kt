/*
 * Fetches SearchEngineInfo.source through awaitResult with argument 10, returning the value
 * directly or after one suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedResultFetcher(arity: Int, completion: Continuation<*>?) : ContinuationLambda(arity, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Set before the call that may suspend, so a resume skips the fetch and only checks the
     * result.
     */
    var started: Boolean = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return DelayedResultFetcher(1, completion as Continuation<Any?>)
    }

    override fun invoke(completion: Continuation<*>?): Any? {
        return (create(completion) as DelayedResultFetcher).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var collector = result

        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            ResultChecks.throwOnFailure(collector)
        } else {
            ResultChecks.throwOnFailure(collector)
            val source = SearchEngineInfo.source
            started = true
            // Returns the answer or COROUTINE_SUSPENDED; in the latter case the answer comes back
            // as result on resume.
            collector = source.awaitResult(10, this)

            if (collector === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // A null answer yields null instead of failing.
        val searchEngineInfo = collector as SearchEngineInfo?
        return searchEngineInfo?.value
    }
}
