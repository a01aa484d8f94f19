package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * A liquify slider: its position in [sliderRange] and the brush value it stands for in
 * [valueRange], in steps of [step]. With value range 40..220 and slider range 1..100, the slider
 * at 50 gives a radius of 129.
 */
class LazyMeshHolder(
    private val valueRange: FloatRange3,
    private val sliderRange: FloatRange3,
    private val step: Float,
) {
    val state: MutableState<Float> = mutableStateOf(0f.coerceIn(sliderRange.start, sliderRange.endInclusive))

    fun getSpec(): Vec2i = Vec2i {
        val fraction = (state.value - sliderRange.start) / (sliderRange.endInclusive - sliderRange.start)
        val value = valueRange.start + fraction * (valueRange.endInclusive - valueRange.start)
        (value / step).roundToInt() * step
    }
}
