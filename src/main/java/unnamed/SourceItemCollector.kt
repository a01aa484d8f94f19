/*
 * Suspend lambda that, depending on kind, either scrolls an AiExtensionViewModel's lazy list or
 * grid to a position or awaits one Deferred from a DeferredListLoader.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

class SourceItemCollector(
    val source: Any?,
    val index: Int,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    // kind 为 0 时滚动到 index 位置，否则返回第 index 个异步结果
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val viewModel = source as AiExtensionViewModel
                // A selectedIndex of 1 means the list layout; any other value scrolls the grid.
                val isList = viewModel.selectedIndex == 1
                val state = viewModel.lazyComponents.value
                if (isList) {
                    ExtensionListState.scrollToIndex(state.listState(), index)
                } else {
                    GridScroller.instance.scrollToIndex(state.gridState(), index)
                }
                return Unit
            }
            else -> {
                val loader = source as DeferredListLoader
                val list = loader.loadAll() as List<*>
                // An index at or past the list size gives null instead of throwing.
                if (index < list.size) {
                    return (list[index] as Deferred<*>).await()
                }
                return null
            }
        }
    }
}
