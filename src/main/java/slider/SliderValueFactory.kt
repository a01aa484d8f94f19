/*
 * Builds a SliderValue with defaults for unset arguments: the value starts at the range's start,
 * the reset value equals the initial value, and the thumb is 20 dp.
 */
package slider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SliderValueFactory {
    fun create(
        range: ClosedFloatingPointRange<Float>,
        displayRange: ClosedFloatingPointRange<Float>,
        initialValue: Float = range.start,
        defaultValue: Float = initialValue,
        thumbSize: Dp = 20.dp,
    ): SliderValue = SliderValue(range, displayRange, initialValue, defaultValue, thumbSize)
}
