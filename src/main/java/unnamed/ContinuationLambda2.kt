/*
 * Wraps three suspending calls in one SuspendLambda, selected by kind: calling a stored function
 * with this as continuation, running a SuspendTask, or resolving a StateHolder. invoke builds a
 * fresh instance in every branch and starts it with Unit. invokeSuspend uses resumed to tell the
 * first pass from a resumption, so each call is made only once per instance.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// kind 0 runs a suspend block, kind 1 runs a task, kind 2 resolves a state holder
class ContinuationLambda2 : SuspendLambda, ComposableLambda3 {
    /**
     * Flipped before the suspending call; a later invokeSuspend only checks the result instead of
     * calling again.
     */
    var resumed: Boolean = false

    val kind: Byte

    var source: Any? = null

    constructor(source: Any?, completion: Continuation2<*>?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.source = source
    }

    /**
     * Leaves source null; invoke assigns it right after construction.
     */
    constructor(arity: Int, completion: Continuation2<*>?) : super(arity, completion) {
        kind = 2
    }

    override operator fun invoke(
        first: Any?,
        second: Any?,
        completion: Any?,
    ): Any? =
        when (kind.toInt()) {
            0 -> {
                ContinuationLambda2(source as Function1<Any?, Any?>, completion as Continuation2<*>, 0).invokeSuspend(Unit)
            }
            1 -> {
                ContinuationLambda2(source as SuspendTask, completion as Continuation2<*>, 1).invokeSuspend(Unit)
            }
            else -> {
                // Only the first argument is used, as the holder to resolve; second is ignored.
                val lambda = ContinuationLambda2(3, completion as Continuation2<*>)
                lambda.source = first as StateHolder
                lambda.invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = source as Function1<Any?, Any?>
                    resumed = true
                    // When block finishes without suspending, Unit is returned at once; otherwise
                    // the resumption also ends in Unit.
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = source as SuspendTask
                    resumed = true
                    if (task.run(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Unlike kinds 0 and 1, the resolved value is passed through instead of Unit.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val holder = source as StateHolder
                resumed = true
                return StateHolder.resolve(holder, this)
            }
        }
    }
}
