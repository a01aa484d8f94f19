/*
 * Runs one of two suspendable jobs over source.dataStore.data, chosen by variant. Variant 0
 * collects every emission into an AtomicReferenceCollector that writes to source.cachedValue and
 * returns Unit when collection ends. Any other variant waits for the first emission and returns
 * it. Each call to invoke builds a fresh copy, so the started flag belongs to one run. A suspended
 * run is later resumed through invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectFlowContinuation2(
    val source: FlowSource,
    completion: Continuation<*>?,
    val variant: Byte
): ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until the first pass starts the flow work, so a later resume does not start it
     * again and only checks the delivered result.
     */
    var started = false

    /**
     * Copies keep the same source, and any nonzero variant becomes 1. For example, variant 5
     * yields a copy with variant 1, which takes the same first-value path.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0.toByte() ->
                CollectFlowContinuation2(source, completion, 0)
            else ->
                CollectFlowContinuation2(source, completion, 1)
        }

    /**
     * Both branches do the same thing: they run the first step of a new copy with Unit, so this
     * instance's started flag is never touched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unitResult = Unit
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        return when (variant) {
            0.toByte() ->
                (create(scope, continuation) as CollectFlowContinuation2).invokeSuspendRaw(unitResult)
            else ->
                (create(scope, continuation) as CollectFlowContinuation2).invokeSuspendRaw(unitResult)
        }
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure so that throwOnFailure in the raw
     * step rethrows it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var outcome: Any? = result
        var returnValue: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                if (started) {
                    if (!started) {
                        LogUtils.warn(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return returnValue
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val data = source.dataStore.data
                    val reference: AtomicReference<*> = source.cachedValue
                    // The collector stores each emitted value into cachedValue, so readers of that
                    // reference see the latest data.
                    val collector = AtomicReferenceCollector(reference, 3)
                    started = true
                    // The suspend marker goes straight back to the caller. When the flow
                    // completes, the resume passes through the started branch and ends with Unit.
                    if (data.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        LogUtils.warn(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        outcome = returnValue
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val data = source.dataStore.data
                    started = true
                    // awaitFirst returns either the first value or the suspend marker, and either
                    // one is passed back unchanged.
                    outcome = ComposeSlot.awaitFirst(data, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
        return returnValue
    }
}
