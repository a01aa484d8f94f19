/*
 * Runs a suspend lambda that waits once on its ModeSwitchSource and finishes with Unit. It is a
 * two-step state machine: the first invokeSuspendRaw call checks the incoming result, sets started
 * and calls source.await with itself as the continuation. If await suspends, COROUTINE_SUSPENDED
 * is returned, and the later resume throws on a failed result and otherwise returns Unit. Both
 * kinds run the same steps; kind only changes which instance create builds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ModeSwitchCoroutine2(
    val source: ModeSwitchSource,
    completion: Continuation<*>?,
    val kind: Byte,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val source = this.source
        return when (kind.toInt()) {
            // Kind 0 copies as 0; every other kind becomes 1. The source stays the same.
            0 -> ModeSwitchCoroutine2(source, completion, 0.toByte())
            else -> ModeSwitchCoroutine2(source, completion, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val launchScope = scope as CoroutineScope
        val completion = continuation as Continuation<Any?>
        return when (kind.toInt()) {
            // Each invocation runs a fresh copy, so the started flag of this instance is never
            // changed by invoke.
            0 -> (create(launchScope, completion) as ModeSwitchCoroutine2).invokeSuspendRaw(unit)
            else -> (create(launchScope, completion) as ModeSwitchCoroutine2).invokeSuspendRaw(unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = Unit
        val source = this.source
        val suspended = COROUTINE_SUSPENDED

        when (kind.toInt()) {
            0 -> {
                val state = this.started
                if (state) {
                    if (state) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // The same instance is the continuation, so when await resumes it, the code
                    // re-enters here with started set to true.
                    if (source.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val state = this.started
                if (state) {
                    if (state) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (source.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
