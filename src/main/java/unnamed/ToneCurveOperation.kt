package unnamed

import android.graphics.Bitmap
import android.graphics.PointF

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

/**
 * tone curve 图片编辑操作.
 *
 * @param redPoints red tone curve points, [PointF] array.
 * @param greenPoints green tone curve points, [PointF] array.
 * @param bluePoints blue tone curve points, [PointF] array.
 * @param rgbPoints rgb tone curve points, [PointF] array.
 */
class ToneCurveOperation(
    val redPoints: Array<PointF>,
    val greenPoints: Array<PointF>,
    val bluePoints: Array<PointF>,
    val rgbPoints: Array<PointF>
) : ImageOperation2 {

    override suspend fun process(
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper
    ): Bitmap {
        // All four curves are set before rendering. Each render builds its own filter, so calls do
        // not share state.
        val filter = GPUImageToneCurveFilter().apply {
            setRedControlPoints(redPoints)
            setGreenControlPoints(greenPoints)
            setBlueControlPoints(bluePoints)
            setRgbCompositeControlPoints(rgbPoints)
        }
        val newBmp = helper.getSafetyResultBitmap(bitmap, filter)
        // A null bitmap from the helper becomes a failure with this message instead of returning
        // null.
        return newBmp ?: error("ToneCurveOperation render failed")
    }

    override fun name(): String {
        return "ToneCurveController"
    }
}
