/*
 * Suspend lambda that collects flow on behalf of a receiver handed in through create. Variant 0
 * treats the receiver as a downstream FlowCollector and collects flow into an
 * AccumulatingCollector built from a fresh ObjectRef, the given collector and that downstream.
 * Variant 1 treats the receiver as a CollectorScope, wraps it in a ScopeCollector and runs a
 * TransformLambda over each element through FlowOperators.collectEach. invoke always works on a
 * new copy made by create.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    val flow: Flow,
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    /**
     * Set only by create from its value argument. It stays null on the instance invoke is called
     * on and is read by the copy's invokeSuspend.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Variant 0 stays 0 in the copy, and any other value becomes 1.
        when (variant.toInt()) {
            0 -> {
                val lambda = FlowCollectLambda(flow, collector, completion, 0)
                lambda.receiver = value
                return lambda
            }

            else -> {
                val lambda = FlowCollectLambda(flow, collector, completion, 1)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as FlowCollector?, p2 as Continuation<Any?>) as FlowCollectLambda).invokeSuspend(Unit)
            else -> (create(p1 as CollectorScope?, p2 as Continuation<Any?>) as FlowCollectLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                when (started) {
                    true -> ResultChecks.throwOnFailure(result)

                    false -> {
                        ResultChecks.throwOnFailure(result)
                        val downstream = receiver as FlowCollector
                        // A new holder for each run, starting at UNSET, so state kept through it
                        // does not carry over between collections.
                        val previous = ObjectRef()
                        previous.element = FlowSymbols.UNSET
                        val accumulator = AccumulatingCollector(previous, collector, downstream, 4)
                        // Set before collect so that, if collect suspends, resuming this same
                        // object takes the started branch and returns Unit.
                        started = true
                        if (flow.collect(accumulator, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    else -> {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                when (started) {
                    true -> ResultChecks.throwOnFailure(result)

                    false -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as CollectorScope
                        val sender = ScopeCollector(scope)
                        val body = TransformLambda(collector, sender, null, 15)
                        // Same ordering as variant 0: the flag must be set before the possibly
                        // suspending collectEach call.
                        started = true
                        if (FlowOperators.collectEach(flow, body, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    else -> {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
