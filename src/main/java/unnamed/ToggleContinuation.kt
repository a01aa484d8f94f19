/*
 * Suspending helpers that run a search, or clear search focus and update results state with false.
 */
package unnamed

suspend fun SearchScaffoldState.runSearchPipeline() {
    performSearch()
}

suspend fun SearchScaffoldState.toggleFocusAndResults() {
    setSearchFocused(false)
    val resultsState = getResultsState()
    StateUpdater.update(resultsState, false)
}
