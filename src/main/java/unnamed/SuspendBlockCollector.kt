package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that calls [block] with [receiver] once; a resumed call only rethrows a failed result.
 */
class SuspendBlockCollector(
    @JvmField val receiver: DensityDelegate,
    @JvmField val block: TwoArgFunction,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    /**
     * Each variant builds a fresh instance for the new completion, so the started flag is never
     * shared between runs.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> SuspendBlockCollector(receiver, block, completion, 0)
            else -> SuspendBlockCollector(receiver, block, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as LaunchScope
        val continuation = completion as CoroutineContinuation
        return (create(launchScope, continuation) as SuspendBlockCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Set before the block runs, so a resumption after suspension only checks the result
            // and never calls the block again.
            started = true
            if (block.invoke(receiver, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}
