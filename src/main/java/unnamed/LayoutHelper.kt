@file:JvmName("LayoutHelper")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun PageIndicatorBar(
    modifier: Modifier = Modifier,
    state: AngleSliderDragState,
    style: AngleStepSliderStyle = remember { AngleStepSliderStyle() },
) {
    val textMeasurer = rememberTextMeasurer()
    // currentValue: the state's angle, currentOffset() (-45..45).
    val value = state.currentOffset()
    // The style's five fields under the slider's names (trackColor/activeColor/tickColor/thumbColor):
    // AngleStepSliderStyle's, in its field order.
    val textStyle = LocalTextStyle.current.merge(style.numberTextStyle)
    val trackColor = style.textDefaultColor
    val activeColor = style.textSelectedColor
    val tickColor = style.scaleColor
    val thumbColor = style.indicatorColor
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current
    // The state keeps a DensityConverter (its density and font scale): the local Density's two values.
    state.densityProvider = DensityFontScale(density.density, density.fontScale) // Injeta a densidade no estado

    // startDrag/settle: the state's dragByUser (the user's drag takes the slider and
    // stops a running animation) and its spring back into -45..45, animateTo(null), in the scope.
    val baseModifier = modifier
        .fillMaxWidth()
        .height(57.dp)

    // drawSwitch: foundation's Canvas, the block its onDraw.
    Canvas(
        baseModifier.draggable(
            state,
            Orientation.Horizontal,
            onDragStarted = remember(state) { { _ -> state.dragByUser() } },
            onDragStopped = remember(state, scope) { { _ -> scope.launch { state.animateTo(null) } } },
        ),
        onDraw = remember(textMeasurer, state, textStyle, value, trackColor, activeColor, tickColor, thumbColor) {
            {
                drawScaleTicks(state, style, textMeasurer, textStyle, value, trackColor, activeColor, thumbColor, tickColor)
            }
        },
    )
}

/**
 * The angle slider's drawing (drawScaleTicks, as its call and the style give it, whose
 * sizes its toString names: scale width 1, small and big scale 8 and 14, text top padding 10,
 * indicator 2 x 18, in dp): a tick for each degree of the state's range, a big one with its number
 * every 5 degrees (the number in the selected colour at the current angle, else the default), the
 * scale moved by the angle (a degree is the state's dragScale in dp, as its drag counts it), the
 * indicator fixed at the centre.
 */
private fun DrawScope.drawScaleTicks(
    state: AngleSliderDragState,
    style: AngleStepSliderStyle,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    value: Float,
    trackColor: Long,
    activeColor: Long,
    thumbColor: Long,
    tickColor: Long,
) {
    val centerX = size.width / 2f
    val step = state.dragScale.dp.toPx()
    val current = value.roundToInt()
    for (degree in state.angleRange) {
        val x = centerX + (degree - value) * step
        val big = degree % 5 == 0
        val tickHeight = (if (big) 14 else 8).dp.toPx()
        drawLine(Color(tickColor.toULong()), Offset(x, 0f), Offset(x, tickHeight), 1.dp.toPx())
        if (big) {
            val color = Color((if (degree == current) activeColor else trackColor).toULong())
            val layout = textMeasurer.measure(degree.toString(), textStyle.copy(color = color))
            drawText(layout, topLeft = Offset(x - layout.size.width / 2f, tickHeight + 10.dp.toPx()))
        }
    }
    drawLine(Color(thumbColor.toULong()), Offset(centerX, 0f), Offset(centerX, 18.dp.toPx()), 2.dp.toPx())
}

// Packs the type id into the high 32 bits and the OR of all flags into the low 32 bits.
fun packFlagsWithKey(dagTypeId: Int, vararg flags: Int): Long {
    val flagSumLowBits = flags.fold(0) { flagBits, flag -> flagBits or flag }
    // toLong() sign-extends, so without this mask a negative flag OR (e.g. -1) would set the high
    // 32 bits and corrupt the type id. Example: type id 3 with flags 1 and 4 packs to
    // 0x0000_0003_0000_0005.
    val packedFlagSum = flagSumLowBits.toLong() and 0xFFFF_FFFFL
    return (dagTypeId.toLong() shl 32) or packedFlagSum
}

// Maps a packed key to its handler index; -1 when flag 2 is set or the type id is unknown.
fun handlerIndexOf(key: Long): Int {
    if (((key and 0xFFFF_FFFFL).toInt() and 2) == 2) {
        return -1
    }
    // Ids 3, 5, 14, 16, 18 and anything above 19 are unmapped; several ids share one index.
    return when ((key shr 32).toInt()) {
        0, 1 -> 0
        2, 12, 13 -> 3
        4 -> 7
        6 -> 5
        7 -> 4
        8 -> 6
        9 -> 1
        10 -> 2
        11 -> 8
        15 -> 9
        17 -> 10
        19 -> 11
        else -> -1
    }
}
