/*
 * A two-argument suspend lambda with two variants chosen by kind. Kind 0 calls
 * owner.loadCacheSize, and any other kind calls execute on owner.accountSession; each passes
 * itself as the continuation. invoke builds a fresh instance through create and runs its first
 * step, so each call gets its own started flag.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendAction3(
    @JvmField val owner: UserCenterMainPage,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte
) : ContinuationLambda(2, continuation), Invokable2 {

    @JvmField
    var started: Boolean = false

    /**
     * Kind 0 is copied as kind 0, and every other kind is copied as 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> SuspendAction3(owner, completion, 0)
        else -> SuspendAction3(owner, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as SuspendAction3).invokeSuspendRaw(result)
            else -> (create(scope, completion) as SuspendAction3).invokeSuspendRaw(result)
        }
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure so that throwOnFailure in
     * invokeSuspendRaw sees it as a failure.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? =
        invokeSuspendRaw(value.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: value.getOrNull())

    fun invokeSuspendRaw(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                var result: Any? = Unit
                val suspended = COROUTINE_SUSPENDED

                // On the first run the input is checked, started is set, and the call is made.
                // COROUTINE_SUSPENDED from the callee is passed up so the caller suspends, and any
                // other return finishes with Unit. A resumed run only checks the value and returns
                // Unit.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        LogUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    if (this.owner.loadCacheSize(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                var result: Any? = Unit
                val suspended = COROUTINE_SUSPENDED

                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        LogUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Same steps as kind 0, with accountSession.execute as the suspending call.
                    val session: TaskSource2 = this.owner.accountSession
                    started = true
                    if (session.execute(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
