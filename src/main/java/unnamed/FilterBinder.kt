package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The data of a filter step that sets its values on a GPUImage filter of type [F]: it makes that
 * filter ([createFilter]), recognises it among others ([castFilter]) and puts its values on it
 * ([onBindFilter]) or takes them off again ([onUnBindFilter]).
 */
abstract class FilterBinder<F : GPUImageFilter> : FilterParams {
    /** Whether the values differ from the ones that leave the image as it is. */
    abstract fun hasChange(): Boolean

    abstract fun onBindFilter(fromFilter: F)

    abstract fun onUnBindFilter(fromFilter: F)

    abstract fun createFilter(): F

    /** The filter as [F], or null when it is another filter. */
    abstract fun castFilter(from: GPUImageFilter): F?

    /** Puts the values on the filter; a filter of another type is left as it is. */
    fun bindFilter(filter: GPUImageFilter) {
        castFilter(filter)?.let { onBindFilter(it) }
    }

    fun unBindFilter(filter: GPUImageFilter) {
        castFilter(filter)?.let { onUnBindFilter(it) }
    }

    /** A new filter with the values put on it. */
    fun createAndBindFilter(): F = createFilter().also { onBindFilter(it) }
}
