package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Stand-in (README "Stand-ins") for the base of the adjust tool's own GL filter passes, which exist
 * nowhere in the tree (their shaders are lost): it draws the image through unchanged and keeps the
 * values set for the adjustment ids it takes, so AdjustFilterGroup's active set, order and reset
 * work as with the real filters.
 */
abstract class AdjustPassFilter protected constructor(
    private val firstId: Int,
    count: Int,
    private val neutral: Float
) : GPUImageFilter(), FilterItem3 {
    protected val values = FloatArray(count) { neutral }

    override fun handles(id: Int): Boolean = id >= firstId && id < firstId + values.size

    override fun setValue(value: Float, id: Int) {
        if (handles(id)) {
            values[id - firstId] = value
        }
    }

    override fun hasChanges(): Boolean = values.any { it != neutral }

    override fun reset() {
        values.fill(neutral)
    }

    /** The order AdjustFilterGroup applies its filters in: the first id a filter takes. */
    fun getPriority(): Int = firstId
}
