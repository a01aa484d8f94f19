package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * A GPU filter item (BitmapLookupTransformation's second kind; PresetItem extends
 * it): [prepare] makes its GPU filter from the one made before, and [applyFilter]
 * sets the item's values on it (GpuFilterCoroutine runs it).
 */
abstract class FilterEffect(
    startTime: Long,
    name: GroupRef,
    repeating: Boolean,
    items: List<*>,
    private val create: (FilterEffect, GPUImageFilter?) -> GPUImageFilter,
    @JvmField val applyFilter: (GPUImageFilter, FilterEffect) -> Unit,
) : TimedCollection(startTime, name, repeating, items) {
    fun prepare(previous: GPUImageFilter?): GPUImageFilter = create(this, previous)

    /** Whether the item is the original picture (no filter). */
    abstract fun isOriginMode(): Boolean

    /** The item's key. */
    abstract fun getKey(): Any?
}
