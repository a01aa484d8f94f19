package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter

/**
 * A lookup-table filter item (BitmapLookupTransformation's first kind): [size] is
 * the table image to load (the data of its image request), and [prepare] gives a
 * GPUImageLookupFilter, the previous one when it is one.
 */
class LookupFilter(
    startTime: Long,
    name: GroupRef,
    repeating: Boolean,
    items: List<*>,
    @JvmField val size: Any,
) : TimedCollection(startTime, name, repeating, items) {
    /** ArtEffectScene's form: the table image, the packed id, the name and its flag, with no values. */
    constructor(size: Int, startTime: Long, name: GroupRef, repeating: Boolean) :
        this(startTime, name, repeating, emptyList<Any>(), size)

    fun prepare(previous: GPUImageFilter?): GPUImageFilter = previous as? GPUImageLookupFilter ?: GPUImageLookupFilter()
}
