package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.ralbenex.commont.utils.ListScrollUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the background tool's ratio row to a chosen cell (RatioSelectAction's scroll
 * step, the ActionLambda kind 23 it launches).
 */
class RatioScroll(private val listState: LazyListState, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListScrollUtils.scrollTo(listState, index)
    }
}
