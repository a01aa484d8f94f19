package unnamed

/**
 * A liquify slider (the panel's size, strength or angle slider; the spec the panel shows): it
 * holds the brush value in [range], in steps of [step], and shows it in [shownRange]. With range
 * 40..220 shown as 1..100, the slider set to 50 gives a radius of 129.
 */
@Suppress("UNCHECKED_CAST")
class Vec2i(range: FloatRange3, shownRange: FloatRange3, step: Float) : SnappingSlider(
    range, 0f.coerceIn(range.start, range.endInclusive), step, 16f, 3f, 2.5f, true, Float.NaN,
    SliderValueRange(shownRange.start, shownRange.endInclusive), RoundedValueFormatter() as Function1<Float, String>,
) {
    /** The brush value (radius, strength or angle). */
    fun value(): Float = getAnimatedValue()

    /** Sets the slider to [shown], a value of the shown range. */
    fun setValue(shown: Float) = setFraction(shown)
}
