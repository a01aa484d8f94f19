package unnamed

/**
 * Slider values remembered per tone label (SkinToneEditor.selectTone): indexOf finds a label's
 * slot (-1 when none), put stores a value for it, values holds them by slot.
 */
class ConfigHolder9 {
    private val keys = ArrayList<Int>()
    val values = ArrayList<Float>()

    fun indexOf(key: Int): Int = keys.indexOf(key)

    fun put(value: Float, key: Int) {
        val index = keys.indexOf(key)
        if (index >= 0) {
            values[index] = value
        } else {
            keys.add(key)
            values.add(value)
        }
    }
}
