package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A list controller of the face filter list (made over the list's LazyListState
 * as BlurGuideScreens' selection effect makes them): it scrolls the list to an item.
 */
class SelectionCallback(private val listState: LazyListState) {

    suspend fun setForcePage(index: Int, animate: Boolean = false) {
        if (animate) listState.animateScrollToItem(index) else listState.scrollToItem(index)
    }
}
