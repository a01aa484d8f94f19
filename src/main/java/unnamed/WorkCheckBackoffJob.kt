/*
 * Retry condition that logs a failed check for unfinished work, waits longer on each attempt, and
 * then retries. test builds a fresh job holding the error and attempt number, and the job suspends
 * in Delays.delay before it returns true.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation

class WorkCheckBackoffJob(arity: Int, completion: Continuation<*>?) : ContinuationLambda(arity, completion), RetryCondition {
    var resumed: Boolean = false
    var error: Throwable? = null
    var attempt: Long = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val error = this.error
            val attempt = this.attempt
            WorkLog.get().error(UnfinishedWorkMonitor.tag, "Cannot check for unfinished work", error)
            // Wait 30 s per attempt, capped at the maximum delay.
            val delayMs = Math.min(attempt * 30000L, UnfinishedWorkMonitor.maxDelayMs)
            // Set before the delay so that the resumed call skips logging and waiting and returns
            // true.
            this.resumed = true
            val delayed = Delays.delay(delayMs, this)
            val suspended = COROUTINE_SUSPENDED
            if (delayed === suspended) {
                return suspended
            }
        }
        // True both when the delay finishes without suspending and when the job is resumed after
        // it.
        return true
    }

    override fun test(collector: Any?, cause: Any?, attempt: Any?, continuation: Any?): Any? {
        val error = cause as Throwable
        val attemptCount = (attempt as Number).toLong()
        val completion = continuation as Continuation<Any?>
        // Each test call uses a new job, so logging and delay state are never shared between
        // attempts.
        val job = WorkCheckBackoffJob(4, completion)
        job.error = error
        job.attempt = attemptCount
        return job.invokeSuspendRaw(Unit)
    }
}
