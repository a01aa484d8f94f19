/*
 * Scrolls a GroupedItemsState to an index. Mode 0 scrolls its layout state to that index. Any
 * other mode scrolls the optional scroll holder to index + 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedCallLambda(
    private val state: GroupedItemsState,
    private val index: Int,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0.toByte()) {
            state.getLayoutState().scrollToIndex(index, true)
        } else {
            // With a null scrollHolder this does nothing.
            state.scrollHolder?.scrollToPosition(index + 1)
        }
    }
}
