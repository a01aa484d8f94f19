package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlin.coroutines.Continuation

/**
 * What runs on the lookup filter before it draws (BitmapLookupTransformation's
 * lock block): it gives the filter its table image.
 */
class LookupCoroutine(
    private val filter: GPUImageLookupFilter,
    private val table: Bitmap,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<GPUImageLookupFilter, Continuation<Unit>, Any?> {
    override fun invoke(receiver: GPUImageLookupFilter, completion: Continuation<Unit>): Any? {
        filter.bitmap = table
        return Unit
    }
}
