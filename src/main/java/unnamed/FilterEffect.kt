package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * A GPU filter item (exists nowhere; BitmapLookupTransformation's second kind): [prepare] makes its
 * GPU filter, and [applyFilter] sets the item's values on it (GpuFilterCoroutine runs it).
 */
class FilterEffect(
    startTime: Long,
    name: GroupRef,
    repeating: Boolean,
    items: List<*>,
    private val create: () -> GPUImageFilter,
    @JvmField val applyFilter: (GPUImageFilter, FilterEffect) -> Unit,
) : TimedCollection(startTime, name, repeating, items) {
    fun prepare(previous: GPUImageFilter?): GPUImageFilter = create()
}
