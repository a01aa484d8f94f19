/*
 * Runs one of three suspend bodies, chosen by `variant`, against a `ScreenStateSource`. Variant 0
 * awaits `repository.observe`. Variants 1 and 2 build a flow from `StateObservers.track` and
 * collect it into a `ComposeHelpers` bound to the same repository. `create` and `invoke` make a
 * fresh instance before each run. The `started` flag separates the first entry from a resume after
 * suspension: on a resume the body only rethrows a failed result and returns `Unit`.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspendLambda(
    val repository: ScreenStateSource,
    completion: Continuation<*>?,
    val variant: Byte,
) : ContinuationLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * False until the first `invokeSuspend` pass starts the work; true afterwards, so a resumed
     * call skips straight to the result check instead of starting the observation again.
     */
    var started: Boolean = false

    /**
     * The `value` argument is ignored; only `repository` and `variant` are carried over, and any
     * variant other than 0 or 1 becomes 2, so a copy made from variant 5 runs the variant-2 body.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<*> = when (variant) {
        0.toByte() -> FlowCollectSuspendLambda(this.repository, completion as Continuation<Any?>, 0)
        1.toByte() -> FlowCollectSuspendLambda(this.repository, completion as Continuation<Any?>, 1)
        else -> FlowCollectSuspendLambda(this.repository, completion as Continuation<Any?>, 2)
    }

    /**
     * A new instance is created for every call, so `started` always begins false and concurrent
     * invocations never share state.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FlowCollectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        // Each branch returns `COROUTINE_SUSPENDED` when its awaited call suspends; the later
        // resume re-enters here with `started` set and finishes with `Unit`.
        return when (variant) {
            0.toByte() -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Passing `this` as the continuation means the observe call resumes this
                    // lambda when it completes.
                    if (repository.observe(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            1.toByte() -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    val cq = StateObservers.track(SourceLambda(repository, 5))
                    val equivalence = StatePairComparer.instance
                    // The tracked source is first made distinct with the default key selector and
                    // `StatePairComparer`, then passed to `FlowLimits.drop` with a count of 1, and
                    // only that result is collected.
                    val flow = FlowLimits.drop(FlowOperator.distinct(cq, FlowOperator.defaultKeySelector, equivalence), 1)
                    // `ComposeHelpers` with 0 receives each value; collection suspends this lambda
                    // until the flow ends.
                    val collected = flow.collect(ComposeHelpers(repository, 0.toByte()), this)
                    if (collected === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    val flow = StateObservers.track(SourceLambda(repository, 4))
                    // Unlike variant 1, equality here is by the key from `SelectorLambda(14)`
                    // under the default equivalence, and no drop step is applied.
                    val flow2 = FlowOperator.distinct(flow, SelectorLambda(14), FlowOperator.defaultEquivalence)
                    val collected = flow2.collect(ComposeHelpers(repository, 1.toByte()), this)
                    if (collected === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }


}
