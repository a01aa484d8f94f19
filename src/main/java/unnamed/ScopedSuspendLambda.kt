/*
 * Builds a collector from state and the scope's coroutineContext, runs block with it as receiver,
 * and returns when block finishes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

// 以当前作用域的 coroutineContext 包装 state 后执行 block
internal suspend fun <T> CoroutineScope.runScopedBlock(
    state: ValueCollector<T>,
    block: suspend FlowCollector<T>.() -> Unit
) {
    FlowCollector<Any?>(state, coroutineContext).let {
        block(it)
    }
}
