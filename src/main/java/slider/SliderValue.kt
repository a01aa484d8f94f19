package slider

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow

/**
 * A slider's value: moves in [range] and is shown to the user in [displayRange] (for example the brush size 40..300
 * shows as 1..100). [defaultValue] is where a reset puts it.
 */
class SliderValue(
    private val range: ClosedFloatingPointRange<Float>,
    val displayRange: ClosedFloatingPointRange<Float>,
    initialValue: Float,
    private var defaultValue: Float,
    val thumbSize: Dp,
) : SliderState {
    private val value = mutableFloatStateOf(initialValue.coerceIn(range))
    var thumbPainter: Painter? = null
        private set
    private var onChangeStart: ((SliderValue) -> Unit)? = null
    private var onChangeEnd: ((SliderValue) -> Unit)? = null

    override fun valueRange() = range

    override fun currentValue(): Float = value.floatValue

    fun defaultValue(): Float = defaultValue

    /** The current value in [displayRange]. */
    fun displayValue(): Float {
        val fraction = if (range.endInclusive == range.start) 0f
        else (currentValue() - range.start) / (range.endInclusive - range.start)
        return displayRange.start + fraction * (displayRange.endInclusive - displayRange.start)
    }

    fun setDefaultValue(value: Float) {
        defaultValue = value
        setCurrentValue(value)
    }

    fun setCurrentValue(value: Float) {
        this.value.floatValue = value.coerceIn(range)
    }

    /** Set from outside (the engine's value changed), not by the user's drag. */
    fun updateValue(value: Float) = setCurrentValue(value)

    /** The value as it changes. */
    fun valueFlow(): Flow<Float> = snapshotFlow { value.floatValue }

    fun setThumbPainter(painter: Painter?) {
        thumbPainter = painter
    }

    fun setOnChangeStart(listener: (SliderValue) -> Unit) {
        onChangeStart = listener
    }

    fun setOnChangeEnd(listener: (SliderValue) -> Unit) {
        onChangeEnd = listener
    }

    fun changeStarted() = onChangeStart?.invoke(this)

    fun changeEnded() = onChangeEnd?.invoke(this)
}
