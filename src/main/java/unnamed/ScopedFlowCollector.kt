/*
 * Forwards every emit straight to upstream. collectWithScope runs block with a SafeFlowCollector
 * over upstream and releases it afterwards. It then repeats the same steps for an upstream that is
 * itself a ScopedFlowCollector, so a chain runs from the outermost collector inward.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext

/**
 * 作用域感知的流收集器
 * 包装上游收集器，先用安全收集器执行附加动作，再递归处理嵌套的同类收集器
 */
class ScopedFlowCollector(
    val upstream: FlowCollector<Any?>,
    val block: BinaryInvoker
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = upstream.emit(value)

    suspend fun collectWithScope() {
        val onEach = SafeFlowCollector(upstream, currentCoroutineContext())
        try {
            // block 以安全收集器和当前续体调用，可能挂起
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                block.invoke(onEach, continuation)
            }
        } finally {
            // This runs even when block throws. In that case the exception propagates and the
            // nested upstream is not processed.
            onEach.releaseIntercepted()
        }

        if (upstream is ScopedFlowCollector) {
            upstream.collectWithScope()
        }
    }
}
