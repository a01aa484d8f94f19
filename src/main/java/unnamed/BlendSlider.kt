package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * A slider's position as a value in [valueRange] (shown to the user) and as the matching point of
 * [fractionRange] (used by the processing), e.g. value 40 of 0..100 is fraction 0.4 of 0..1.
 */
class BlendSlider(
    val fractionRange: ClosedFloatingPointRange<Float>,
    val valueRange: ClosedFloatingPointRange<Float>,
) {
    var value by mutableFloatStateOf(valueRange.start)

    val fraction: Float
        get() = fractionRange.start + (value - valueRange.start) / (valueRange.endInclusive - valueRange.start) *
            (fractionRange.endInclusive - fractionRange.start)
}
