/*
 * Runs one GPU filter over a bitmap off screen and stores the output in the result holder. The
 * filter type picks the number given to ImageStep and, lazily, the filter: type 4 gives 6 and a
 * PortraitFilter group, type 3 gives 3 and a VividFilter group, others a plain GPUImageFilter.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.newphotofix.controller.optimization.filter.PortraitFilter
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class GpuFilterStep(val filterType: Byte) :
    ImageStep(
        when (filterType.toInt()) {
            1 -> 7
            2 -> 4
            3 -> 3
            4 -> 6
            else -> 5
        }
    ) {

    val filterHolder = lazy {
        when (filterType.toInt()) {
            3 -> VividFilter.buildGroup()
            2 -> GPUImageFilter()
            1 -> GPUImageFilter()
            4 -> PortraitFilter().buildGroup()
            else -> GPUImageFilter()
        }
    }

    suspend fun applyFilter(bmp: Bitmap, helper: OffScreenGLSurfaceHelper) {
        val result = resultHolder.value as BitmapHolder
        // A released result is left untouched and the filter is not built.
        if (!result.released) {
            val filter = filterHolder.value as GPUImageFilter
            val processed = helper.getSafetyResultBitmap(bmp, filter)
            result.setBitmap(processed, false)
            result.clearBitmapReference()
        }
    }
}
