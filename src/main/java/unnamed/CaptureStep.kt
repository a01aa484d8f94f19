package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf

/**
 * The scroll state of a panel's lazy list or lazy grid (its log lines call it AdapterLazyState): one LazyListState and one LazyGridState, made on first
 * use, and which of them a composed list has taken (LazyStateAcquirer sets [gridActive] or
 * [listActive] when a grid or a list takes it). On the hair path HairstyleState's styles list holds
 * one; HairStackDetector waits until that list is in use ([isActive]) and scrolls it to a style
 * ([scrollToItem]).
 */
class CaptureStep {
    val listState: LazyListState by lazy { LazyListState() }
    val gridState: LazyGridState by lazy { LazyGridState() }

    @JvmField
    val gridActive = mutableStateOf(false)

    @JvmField
    val listActive = mutableStateOf(false)

    fun isListInUse(): Boolean = listActive.value

    fun isGridInUse(): Boolean = gridActive.value

    /** A list or a grid has taken this state. */
    fun isActive(): Boolean = isListInUse() || isGridInUse()

    /** Scrolls the list or grid that has taken the state; with none, nothing moves. */
    suspend fun scrollToItem(index: Int) {
        if (isListInUse()) {
            listState.scrollToItem(index)
        } else if (isGridInUse()) {
            gridState.scrollToItem(index)
        }
    }
}
