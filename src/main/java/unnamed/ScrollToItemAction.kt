/*
 * Scrolls a lazy list or grid to index: variant 0 jumps there with scrollToItem, while any other
 * variant animates until the item's end is reached. The list state is used when present, and the
 * grid state only when there is no list state.
 */
package unnamed

internal class ScrollToItemAction(
    private val variant: Byte,
    private val state: ClickListeners,
    private val index: Int,
) {
    suspend fun run(){
        when (variant) {
            0.toByte() -> { state.lazyState().scrollToItem(index) }
            else -> {
                val lazyState = state.lazyState()
                val hasState = lazyState.hasListState() || lazyState.hasGridState()
                // In debug builds, having neither state throws IllegalArgumentException; otherwise
                // neither branch below matches and nothing scrolls.
                if (FeatureFlags2.isDebug) {
                    require(hasState) { "AdapterLazyState: animateScrollToItemEndEx \u65f6\uff0c\u65e2\u6ca1\u6709\u4f7f\u7528 LazyListState\uff0c\u4e5f\u6ca1\u6709\u4f7f\u7528 LazyGridState\u3002" }
                }
                when {
                    lazyState.hasListState() -> lazyState.listState().animateListScrollToItemEnd(index, 0f, MergedLambda(16.toByte()))
                    lazyState.hasGridState() -> lazyState.gridState().animateGridScrollToItemEnd(index)
                }
            }
        }
    }
}
