/*
 * Slider state that can anchor its filled track at a default value instead of the range start, and
 * maps positions to values through scale and formatter. normalizedDefault is fixed at construction
 * and drives getFractions and isNonZero; formatted strings decide thumb color and haptic ticks.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter

open class SnappingSlider(
    range: ClosedFloatingPointRange<Float>,
    fraction: Float,
    initialValue: Float,
    unused: Float,
    needsReset: Float,
    finalValue: Float,
    initialFlag: Boolean,
    val defaultValue: Float,
    val scale: FlingModel,
    val formatter: Function1<Float, String>,
) : SliderState4(
    range, fraction, initialValue, unused, needsReset, finalValue, initialFlag
) {
    /**
     * The default as a fraction of the range: range 0..10 with default 5 gives 0.5. It is NaN when
     * the default is NaN or equals the start, and then the overrides defer to the base class.
     */
    val normalizedDefault: Float = if (defaultValue.isNaN() || defaultValue == range.start) {
        Float.NaN
    } else {
        ((defaultValue - range.start) / (range.endInclusive - range.start)).coerceIn(0.0f, 1.0f)
    }

    var handleDrawable: Painter? = null

    private val lower: Float get() = (range.start as Number).toFloat()
    private val upper: Float get() = (range.endInclusive as Number).toFloat()

    /**
     * Returns the active track's ends sorted ascending, so anchor 0.5 and fraction 0.2 give [0.2,
     * 0.5].
     */
    final override fun getFractions(): FloatArray {
            val anchor = normalizedDefault
            if (anchor.isNaN()) {
                return super.getFractions()
            }
            val current = fraction.floatValue
            return if (current < anchor) {
                floatArrayOf(current, anchor)
            } else {
                floatArrayOf(anchor, current)
            }
        }

    override fun isNonZero(): Boolean {
            val anchor = normalizedDefault
            return if (anchor.isNaN()) {
                super.isNonZero()
            } else {
                // With an anchor, the slider counts as active only when the thumb is off the
                // default.
                fraction.floatValue != anchor
            }
        }

    fun getConvertedValue(): Float = scale.interpolatePosition(
        getAnimatedValue(),
        lower,
        upper,
    )

    /**
     * Raw input is mapped through scale between lower and upper before it is stored; toValue does
     * the same mapping without storing.
     */
    fun setFraction(raw: Float) {
        val mapped = scale.interpolateVelocity(
            raw,
            lower,
            upper,
        )
        setValue3(mapped)
    }

    fun toValue(raw: Float): Float = scale.interpolateVelocity(
        raw,
        lower,
        upper,
    )

    fun formatValue(value: Float): String {
        val mapped = scale.interpolatePosition(
            value,
            lower,
            upper,
        )
        return formatter(mapped)
    }

    fun formatLabel(value: Float): String {
        val mapped = scale.interpolatePosition(
            value,
            lower,
            upper,
        )
        return formatter(mapped)
    }

    override fun updateThumbColor(value: Float) {
        // Equality is tested on formatted strings, so any value that formats like the default (or
        // like lower when there is no default) gets the transparent thumb.
        val color = if (if (defaultValue.isNaN()) {
                formatValue(value) == formatValue(lower)
            } else {
                formatValue(value) == formatValue(defaultValue)
            }
        ) {
            transparentColor
        } else {
            activeColor
        }
        CircleSolver.setColor(color, thumbColor)
    }

    final override fun performHapticFeedback(
        oldValue: Float,
        newValue: Float,
        animating: Boolean,
    ) {
        // Feedback fires only while animating with isReversed set, and only on the step where the
        // formatted value first reaches a range end or the default.
        if (!animating) return
        val atStart = formatValue(newValue) == formatValue(lower)
        val flippedRange = isReversed
        if (atStart || formatValue(newValue) == formatValue(upper)) {
            if (formatValue(newValue) != formatValue(oldValue) && flippedRange) {
                ThrottleUtils.throttle(100L)
            }
        }
        if (!defaultValue.isNaN() && formatValue(newValue) == formatValue(defaultValue)) {
            if (formatValue(oldValue) != formatValue(defaultValue) && flippedRange) {
                ThrottleUtils.throttle(100L)
            }
        }
    }

    final override fun drawThumb(drawScope: DrawScope, radius: Float, center: Long) {
        val drawable = handleDrawable
        if (drawable != null) {
            // The painter is drawn radius by radius, so shifting by half the radius puts its
            // middle on the center.
            val iconOffset = radius / 2.0f
            // center packs two Float bit patterns in a Long: X in the high 32 bits, Y in the low
            // 32.
            val centerX = Float.fromBits((center shr 32).toInt())
            val centerY = Float.fromBits((center and 0xFFFFFFFFL).toInt())
            // Draw the painter centered on the thumb position.
            drawScope.withTransform({
                translate(centerX - iconOffset, centerY - iconOffset)
            }) {
                with(drawable) {
                    draw(Size(radius, radius))
                }
            }
        } else {
            super.drawThumb(drawScope, radius, center)
        }
    }

}
