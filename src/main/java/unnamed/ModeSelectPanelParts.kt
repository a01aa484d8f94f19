package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The Compose pieces the slim editor's mode panel (ModeSelectPanel) calls and Java can't make
 * (ColorPair and the body of the 5-argument OverlayContent; their Color parameters give
 * Compose's calls mangled names), handing on to foundation and material3.
 */
object ModeSelectPanelParts {
    /** A mode button's colours (ColorPair: container, content, disabled container, disabled content). */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

    /**
     * A mode button's content: the mode's icon ([tint] while selected and enabled) over its name, in
     * the button's content colour, with the VIP tag at the top end of a paid mode.
     */
    @JvmStatic
    @Composable
    fun buttonContent(modifier: Modifier, bean: ThinModeBean, enabled: Boolean, selected: Boolean, tint: ColorFilter?) {
        Box(modifier) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(bean.icon), null, Modifier.size(24.dp), colorFilter = tint)
                Text(stringResource(bean.text), fontSize = 11.sp)
            }
            if (bean.vipTag) {
                Image(painterResource(R.drawable.imagefix_right_top_vip), null, Modifier.align(Alignment.TopEnd).size(12.dp))
            }
        }
    }
}

/**
 * The mode list's items (ModeSelectPanel's LazyRow content): a
 * button per mode of the view model, selected while it is the selected mode. A tap asks
 * the view model to select it (its canSelect may refuse) and then scrolls the button into view.
 * Kind 0 is the detailed panel's list, 1 the compact one's; they lay out alike.
 */
class SelectionScrollAction(
    private val viewModel: ModeSelectViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.itemsIndexed(viewModel.options) { index, bean ->
            val mode = bean.mode.toInt()
            val selected = viewModel.selectedIndex.intValue == mode
            val onClick: () -> Unit = {
                if (viewModel.select(mode)) {
                    scope.launch { listState.animateScrollToItem(index) }
                }
            }
            // Width and height defaulted (defaults bits 0x20 and 0x40).
            ModeSelectPanel.ProcessingOverlay(Modifier, Modifier, bean, selected, true, 0f, 0f, onClick, currentComposer, 0, 0x60)
        }
    }
}

/**
 * The freeze guide over the mode list (ModeSelectPanel's VipPagerSection.showOptions,
 * as the liquify toolbar's GuideSheets.show): once the list has
 * been placed ([listBounds], set by PositionLambda), a plain card with the freeze modes' icons and
 * names stands above the list over the freeze button (else over the list's middle). A tap on it,
 * or outside it, calls [onDismiss].
 */
object VipPagerSection {
    @JvmStatic
    @Composable
    fun showOptions(listState: LazyListState, options: List<ThinModeBean>, listBounds: () -> Rect?, @Suppress("UNUSED_PARAMETER") detailed: Boolean, onDismiss: () -> Unit) {
        val bounds = listBounds() ?: return
        val freezeIndex = options.indexOfFirst { it.mode.toInt() == 5 }
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == freezeIndex }
        val anchorX = bounds.left + (item?.let { it.offset + it.size / 2f } ?: (bounds.width / 2f))
        Popup(popupPositionProvider = AboveList(anchorX, bounds.top), onDismissRequest = onDismiss) {
            Row(
                Modifier.background(Color.White, RoundedCornerShape(8.dp)).clickable(onClick = onDismiss).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                for (bean in options) {
                    if (bean.mode.toInt() != 5 && bean.mode.toInt() != 6) continue
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painterResource(bean.icon), null, Modifier.size(24.dp))
                        Text(stringResource(bean.text), color = Color.Black, fontSize = 12.sp)
                    }
                }
            }
        }
    }

    /** Centres the card on [anchorX] with its bottom on [top], kept inside the window. */
    private class AboveList(private val anchorX: Float, private val top: Float) : PopupPositionProvider {
        override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
            val x = (anchorX - popupContentSize.width / 2f).roundToInt().coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
            val y = (top - popupContentSize.height).roundToInt().coerceAtLeast(0)
            return IntOffset(x, y)
        }
    }
}
