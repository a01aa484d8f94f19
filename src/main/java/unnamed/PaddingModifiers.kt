package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers for the Java composables, which pass dp values as plain floats. Where a call
 * ends in a default mask, bit n set means argument n keeps its default, 0 dp. Hands on to
 * foundation-layout's padding.
 */
object PaddingModifiers {
    private fun given(mask: Int, bit: Int, value: Float) = if (mask and (1 shl bit) == 0) value.dp else 0.dp

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(given(mask, 0, start), given(mask, 1, top), given(mask, 2, end), given(mask, 3, bottom))

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(given(mask, 0, horizontal), given(mask, 1, vertical))

    /** PaddingValues(start, top, end, bottom), with the default mask last. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(given(mask, 0, start), given(mask, 1, top), given(mask, 2, end), given(mask, 3, bottom))

    /** PaddingValues(horizontal, vertical), with the default mask first, as the emitted calls give it. */
    @JvmStatic
    fun paddingValues(mask: Int, horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(given(mask, 0, horizontal), given(mask, 1, vertical))

    /** The paddings' sides in dp as floats (PaddingValues' calculate calls, which Java can't name). */
    @JvmStatic
    fun leftPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value

    @JvmStatic
    fun topPadding(values: PaddingValues): Float = values.calculateTopPadding().value

    @JvmStatic
    fun rightPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateRightPadding(direction).value

    @JvmStatic
    fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

    /** Compose's offset (the tree's compiled copy is LayoutUtils.withOffset, unbuilt). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
