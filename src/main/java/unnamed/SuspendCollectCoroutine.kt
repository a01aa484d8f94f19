package unnamed

internal class SuspendCollectCoroutine(
    private val stateCount: Byte,
    private val viewModel: MaskSearchViewModel
) {

    suspend fun invoke() {
        // Only 0 collects results; any other stateCount value refreshes the adapter instead.
        when (stateCount.toInt()) {
            0 ->
                // 收集搜索结果流
                viewModel.searchResults.collect(SearchResultCollector(viewModel, 0))
            else ->
                viewModel.searchAdapter.refresh()
        }
    }
}
