package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * The liquify toolbar's scroll after a tool pick (LiquifyToolPick launches it as kind 11, the only
 * kind called): the row scrolls to the picked item.
 */
class IndexedContinuation(
    private val group: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        group.animateScrollToItem(index)
    }
}
