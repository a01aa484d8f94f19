/*
 * Converts plain float dp values from Java callers into Compose's Dp-based layout modifiers, each
 * function returning the given modifier with one size constraint appended. The ranged variants
 * decode their mask through given, so a Java caller can leave any bound open without building Dp
 * values itself.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers for the Java composables, which pass dp values as plain floats. Each hands on to
 * foundation-layout's modifier of the same name (e is height). Where a call ends in a default mask,
 * bit n set means value n keeps its default, Dp.Unspecified.
 */
object SizeModifiers {
    /**
     * Tests one bit per value. For example, widthIn(m, 40f, 0f, 2) has bit 0 clear and bit 1 set,
     * which gives a 40 dp minimum and no maximum.
     */
    private fun given(mask: Int, bit: Int, value: Float) = if (mask and (1 shl bit) == 0) value.dp else Dp.Unspecified

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Goes through height, so e and height give identical results.
     */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = height(modifier, height)

    /**
     * The fraction is passed as is, not converted to dp; 0.5f fills half the available width.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapContentSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /**
     * Mask 3 leaves both bounds unspecified, which adds no width limit; mask 0 applies both
     * values.
     */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(given(mask, 0, min), given(mask, 1, max))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(given(mask, 0, min), given(mask, 1, max))

    /**
     * Bits 0 to 3 follow the parameter order, so mask 12 keeps only the two minimums, and the max
     * values are ignored.
     */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(given(mask, 0, minWidth), given(mask, 1, minHeight), given(mask, 2, maxWidth), given(mask, 3, maxHeight))

    /**
     * Compose applies these minimums only where the incoming constraints don't already set a
     * minimum.
     */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(given(mask, 0, minWidth), given(mask, 1, minHeight))
}
