@file:JvmName("GuideSheets")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * The liquify toolbar's freeze guide (LiquifyToolbar's GuideSheets.show): while [visible] and
 * the row has been placed ([rowBounds], set by
 * PositionLambda), a plain card with the freeze tools' icons and names stands above the row over
 * the freeze tool (found in [listState]'s visible items, else over the row's middle). A tap on it,
 * or outside it, calls [onDismiss].
 */
@Composable
fun show(visible: Boolean, listState: LazyListState, tools: Array<LooksFunctionItem>, rowBounds: State<Rect?>, onDismiss: () -> Unit) {
    val bounds = rowBounds.value
    if (!visible || bounds == null) return
    val freezeIndex = tools.indexOfFirst { it.type == 5 }
    val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == freezeIndex }
    val anchorX = bounds.left + (item?.let { it.offset + it.size / 2f } ?: (bounds.width / 2f))
    Popup(popupPositionProvider = AboveRow(anchorX, bounds.top), onDismissRequest = onDismiss) {
        Row(
            Modifier.background(Color.White, RoundedCornerShape(8.dp)).clickable(onClick = onDismiss).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            for (tool in tools) {
                if (tool.type != 5 && tool.type != 6) continue
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(tool.iconRes), null, Modifier.size(24.dp))
                    BasicText(stringResource(tool.nameRes), style = TextStyle(color = Color.Black, fontSize = 12.sp))
                }
            }
        }
    }
}

/** Centres the card on [anchorX] with its bottom on [top], kept inside the window. */
private class AboveRow(private val anchorX: Float, private val top: Float) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = (anchorX - popupContentSize.width / 2f).roundToInt().coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val y = (top - popupContentSize.height).roundToInt().coerceAtLeast(0)
        return IntOffset(x, y)
    }
}
