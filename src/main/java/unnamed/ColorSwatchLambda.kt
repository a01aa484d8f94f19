package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The colour swatches' items (ColorSwatchComposables.ColorSwatchRow, kind 0, in a grid;
 * ColorSwatchList, kind 1, in a row): the colour picker and the palette first (a tap hands their
 * icon id to [onIconClick]), then the palette's colours, recent ones first (a tap records the
 * colour through ColorSwatchComposables.recordRecentColor - [onIndexChange] gets the index,
 * [onColorChange] the colour - and scrolls back to the start, where the recent colours are).
 * [length] counts the two icons and the colours.
 */
class ColorSwatchLambda(
    private val length: Int,
    private val disabled: Boolean,
    private val onIconClick: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val state: Any,
    private val palette: MixedColorPalette,
    private val onColorChange: Function1<Any?, Any?>,
    private val onIndexChange: Function1<Any?, Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        if (kind.toInt() == 0) {
            (content as LazyGridScope).items(length) { item -> Swatch(item) }
        } else {
            (content as LazyListScope).items(length) { item -> Swatch(item) }
        }
    }

    @Composable
    private fun Swatch(item: Int) {
        if (item < 2) {
            ColorSwatchComposables.ColorPickerItem(Modifier.size(30.dp), item, onIconClick, currentComposer, 0)
            return
        }
        val index = item - 2
        val color = ColorUtils2.toColor(palette.getColor(index))
        ColorSwatchComposables.SelectedColorBadge(0, color, currentComposer, {
            if (!disabled) {
                scope.launch {
                    val scrollBack: suspend (Int) -> Unit = { position ->
                        when (state) {
                            is LazyGridState -> state.animateScrollToItem(position)
                            is LazyListState -> state.animateScrollToItem(position)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        ColorSwatchComposables.recordRecentColor(index, palette, onColorChange, onIndexChange,
                            scrollBack as Function2<Any?, Any?, Any?>, 0, continuation)
                    }
                }
            }
            Unit
        }, Modifier.size(30.dp), palette.colorState.intValue == index)
    }
}
