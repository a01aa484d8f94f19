@file:JvmName("LayoutHelper")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.ThrowingCollector

@Composable
fun PageIndicatorBar(
    modifier: Modifier = Modifier,
    state: AngleSliderDragState,
    style: AngleStepSliderStyle = remember { AngleStepSliderStyle() },
) {
    val textMeasurer = rememberTextLayoutFactory()
    val value = state.currentValue
    val textStyle = LocalOverflowMode.current.merge(style.labelStyle)
    val trackColor = style.trackColor
    val activeColor = style.activeColor
    val tickColor = style.tickColor
    val thumbColor = style.thumbColor
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current
    state.densityProvider = density // Injeta a densidade no estado

    val baseModifier = modifier
        .fillMaxWidth()
        .height(57.dp)

    drawSwitch(
        baseModifier.draggable(
            state,
            Orientation.Horizontal,
            onDragStarted = remember(state) { { _ -> state.startDrag() } },
            onDragStopped = remember(state, scope) { { _ -> state.settle(scope) } },
        ),
        rendererBlock = remember(textMeasurer, state, textStyle, value, trackColor, activeColor, tickColor, thumbColor) {
            {
                drawScaleTicks(state, style, textMeasurer, textStyle, value, trackColor, activeColor, thumbColor, tickColor)
            }
        },
    )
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

fun createSerialFlow(wrapped: SourceChannel): SerialChannelFlow = SerialChannelFlow(wrapped, true)

// Emits every element of the channel; when consume is set the channel is cancelled afterwards,
// with a cancellation cause if the collector failed.
suspend fun emitAllFromChannel(collector: ValueCollector, channel: ConsumableChannel, consume: Boolean) {
    // This throws before the try, so the channel is not cancelled here even when consume is set.
    if (collector is ThrowingCollector) throw collector.error
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        // Rethrown so the caller still sees the failure after finally has used it as the cancel
        // cause.
        throw e
    } finally {
        if (consume) {
            channel.cancel(
                cause?.let {
                    // An existing CancellationException passes through unchanged; any other
                    // failure is wrapped so cancel always gets a CancellationException.
                    it as? CancellationException
                        ?: cancellationException("Channel was consumed, consumer had failed", it)
                }
            )
        }
    }
}

// True unless the direction code is 1; a missing direction also counts as true.
fun OverflowMode.isNotLtrDirection(): Boolean = !(layoutSpec?.directionSpec
    ?.let { TextDirectionValue(it.directionCode) }
    ?.value == 1)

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
