package unnamed

/**
 * Stand-in (README "Stand-ins") for the adjust tool's HSL filter pass (ids 14 to 17), which the app
 * does not ship (see AdjustPassFilter): it keeps hue, saturation and lightness (15, 16, 17)
 * for each colour range and the range they are written to (rangeIndex, which
 * AdjustFilterGroup.setChannelValue switches); the image is drawn through unchanged.
 */
class ColorRangeFilter : AdjustPassFilter(14, 4, 0f) {
    /** The eight colour ranges of the HSL panel, three values each. */
    private val ranges = Array(8) { FloatArray(3) }

    @JvmField
    var rangeIndex = 0

    override fun setValue(value: Float, id: Int) {
        if (id in 15..17 && rangeIndex >= 0 && rangeIndex < ranges.size) {
            ranges[rangeIndex][id - 15] = value
        } else {
            super.setValue(value, id)
        }
    }

    override fun hasChanges(): Boolean = ranges.any { range -> range.any { it != 0f } } || super.hasChanges()

    override fun reset() {
        super.reset()
        ranges.forEach { it.fill(0f) }
    }
}
