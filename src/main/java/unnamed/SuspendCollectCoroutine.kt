package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SuspendCollectCoroutine(
    private val stateCount: Byte,
    private val viewModel: MaskSearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 collects results; any other stateCount value follows the favourites (the search state's refresh).
        when (stateCount.toInt()) {
            0 ->
                // 收集搜索结果流
                (viewModel.searchResults.value as Flow<*>).collect(PagingEventCollector(viewModel, 0))
            else ->
                viewModel.getSearchState().refresh()
        }
    }
}
