/*
 * Runs one view model call for host as a suspend block: kind 0 calls runPrimary and any other kind
 * calls runSecondary. Both receive the host and this block as continuation. invoked records that
 * the call was made, so a resume only rethrows a failed result and returns Unit. create always
 * builds a new instance with invoked false, and invoke starts that instance with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block that runs one of two view model actions for [host]; [kind] picks which.
 */
class ViewModelActionLambda(
    @JvmField val host: ViewModelHost,
    completion: ContinuationHandle?,
    @JvmField val kind: Byte
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    /**
     * Set before the view model call, so a resume after suspension does not start it again.
     */
    @JvmField
    var invoked: Boolean = false

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val kind = this.kind
        val host = this.host
        return when (kind.toInt()) {
            // Only 0 is kept, and any other kind becomes 1, which selects the same branch.
            0 -> ViewModelActionLambda(host, completion, 0.toByte())
            else -> ViewModelActionLambda(host, completion, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val taskScope = scope as TaskScope
        val continuation = completion as ContinuationHandle
        return when (kind.toInt()) {
            0 -> (create(taskScope, continuation) as ViewModelActionLambda).invokeSuspend(unit)
            else -> (create(taskScope, continuation) as ViewModelActionLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val host = this.host
        return when (kind.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.failState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = host.getViewModel()
                    this.invoked = true
                    // COROUTINE_SUSPENDED goes back to the caller. If the call finishes at once,
                    // its value is dropped and Unit is returned.
                    if (viewModel.runPrimary(host, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            else -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.failState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = host.getViewModel()
                    this.invoked = true
                    if (viewModel.runSecondary(host, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
