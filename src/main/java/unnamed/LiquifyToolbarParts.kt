package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The liquify toolbar's animated spacing (LiquifyToolbar's ComposeUtils.animateOffset):
 * while every tool fits in the row, the free width is spread
 * between them, else they sit side by side. Hands on to Compose's animateDpAsState.
 */
object LiquifyToolbarParts {
    @JvmStatic
    @Composable
    fun animateOffset(listState: LazyListState): State<Dp> {
        val density = LocalDensity.current
        val target by remember(listState, density) {
            derivedStateOf { with(density) { spreadSpacing(listState.layoutInfo).toDp() } }
        }
        return animateDpAsState(target, label = "toolSpacing")
    }

    private fun spreadSpacing(info: LazyListLayoutInfo): Float {
        val items = info.visibleItemsInfo
        if (items.size < 2 || items.size < info.totalItemsCount) return 0f
        val free = info.viewportSize.width - info.beforeContentPadding - info.afterContentPadding - items.sumOf { it.size }
        return (free.toFloat() / (items.size - 1)).coerceAtLeast(0f)
    }
}
