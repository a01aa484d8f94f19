/*
 * On its first run, starts collecting the flow from source.interactions() into a ListCollector
 * that holds a new empty list and output. create and invoke each make a fresh instance with the
 * same source, output and variant, so one lambda object can be launched more than once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that collects the flow of [source] into a new list handed to [output].
 */
class ListCollectContinuation(
    @JvmField val source: InteractionFlowSource,
    @JvmField val output: StateHolder,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    /**
     * Any variant other than 0 becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> ListCollectContinuation(source, output, completion, 0)
            else -> ListCollectContinuation(source, output, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(launchScope, continuation) as ListCollectContinuation).invokeSuspendRaw(Unit)
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure so throwOnFailure sees the
     * failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var outcome: Any? = Unit
        // started is set before collect, so a resumption after suspending only checks the result
        // and returns Unit.
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collected = ArrayList<Any?>()
            val flow: CollectableFlow = source.interactions()
            val target = when (variant.toInt()) {
                0 -> ListCollector(collected, output, 0)
                else -> ListCollector(collected, output, 1)
            }
            started = true
            if (flow.collect(target, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}
