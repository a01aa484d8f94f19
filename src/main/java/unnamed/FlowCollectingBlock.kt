/*
 * Runs one suspending collection per invoke: invoke makes a fresh copy through create with the
 * scope as receiver, and that copy's invokeSuspend turns the flow function into a flow and
 * collects it with a wrapper holding a new HolderRef, the scope, the action and the variant. The
 * started flag splits the first entry from a later resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that collects the flow built from [flow] and hands it to a collector together
// with the receiving scope and [action]. Both variants run the same body; [variant] is passed
// on to the collector.
class FlowCollectingBlock(
    @JvmField val flow: Function0<Any>,
    @JvmField val action: Function2<*, *, *>,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set just before collect, so a later resume takes the early-return branch instead of
     * collecting again.
     */
    @JvmField
    var started = false
    /**
     * The CoroutineScope passed to invoke, stored by create on the new copy.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Each call returns a new instance, so repeated invokes never share started or receiver.
     */
    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = action
        return when (variant.toInt()) {
            0 ->
                FlowCollectingBlock(flow, block, completion, 0).also { it.receiver = `object` } as Continuation<Unit>
            else ->
                FlowCollectingBlock(flow, block, completion, 1).also { it.receiver = `object` } as Continuation<Unit>
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = when (variant.toInt()) {
        0 -> (create(p1, p2) as FlowCollectingBlock).invokeSuspend(Unit)
        else -> (create(p1, p2) as FlowCollectingBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val block = action
        val source = flow
        val suspended = COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                // Resume after collection suspended: the result is only checked and the block
                // completes with Unit.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                val holder = HolderRef()
                val values = CoroutineFlowsKt.flowFrom(source)
                val collector = FlowEmitterWrapper(holder, scope, block, 0)
                // Must precede collect: if it suspends, the next invokeSuspend call arrives as a
                // resume.
                started = true
                // COROUTINE_SUSPENDED passes up so the caller suspends; anything else means
                // collection finished.
                return if (values.collect(collector, this) == suspended) suspended else Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                val holder = HolderRef()
                val values = CoroutineFlowsKt.flowFrom(source)
                val collector = FlowEmitterWrapper(holder, scope, block, 1)
                started = true
                return if (values.collect(collector, this) == suspended) suspended else Unit
            }
        }
    }
}
