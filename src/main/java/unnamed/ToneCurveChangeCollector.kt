package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each tone-curve change to the preview: the changed curves go into the filter, the
 * source image is rendered through it (or reused while every curve is the identity) and the
 * controller shows the result (case 16 of PhotoEditFlowCollector; its
 * "second" is the processor, its "first" the controller, its "third" the processor's filter).
 */
class ToneCurveChangeCollector(
    private val processor: ToneCurveBitmapProcessor,
    private val toneCurve: ToneCurveController,
) : FlowCollector<Change> {

    override suspend fun emit(value: Change) = applyToneCurve(value)

    suspend fun applyToneCurve(operation: Change) {
        val controller = processor
        val filter = controller.toneCurveFilter as ToneCurveFilter
        val bitmap: Bitmap?
        if (!operation.hasMultipleItems()) {
            bitmap = null
        } else {
            when (operation) {
                // 单通道
                is RgbCurveChange -> filter.setControlPoints(ToneCurvePoints.toPointFArray(operation.points), null, null, null)
                is GreenCurveChange -> filter.setControlPoints(null, ToneCurvePoints.toPointFArray(operation.points), null, null)
                is RedCurveChange -> filter.setControlPoints(null, null, ToneCurvePoints.toPointFArray(operation.points), null)
                is BlueCurveChange -> filter.setControlPoints(null, null, null, ToneCurvePoints.toPointFArray(operation.points))
                // 多通道
                is MultiCurveChange -> {
                    var rgb: Array<PointF>? = null
                    var g: Array<PointF>? = null
                    var r: Array<PointF>? = null
                    var b: Array<PointF>? = null
                    // A later change for the same channel overrides an earlier one; channels
                    // absent from the group are passed as null.
                    for (change in operation.points) {
                        when (change) {
                            is RgbCurveChange -> rgb = ToneCurvePoints.toPointFArray(change.points)
                            is GreenCurveChange -> g = ToneCurvePoints.toPointFArray(change.points)
                            is RedCurveChange -> r = ToneCurvePoints.toPointFArray(change.points)
                            is BlueCurveChange -> b = ToneCurvePoints.toPointFArray(change.points)
                        }
                    }
                    filter.setControlPoints(rgb, g, r, b)
                }
            }
            // When the filter is original, the source bitmap is reused without a GPU render.
            bitmap = if (filter.isOriginal) {
                controller.bitmap
            } else {
                (controller.surfaceHelper.value as OffScreenGLSurfaceHelper).getSafetyResultBitmap(controller.bitmap, filter)
            }
        }
        val previewFilter = filter
        // Logs with the settings read on entry and restores the previous ones afterwards
        val entryOffset = LogUtils.settings().mode
        val entryCount = LogUtils.settings().level
        if (LogUtils.settings().enabled) {
            val previousOffset: Byte
            val previousCount: Byte
            synchronized(LogUtils.settings()) {
                previousOffset = LogUtils.settings().mode
                previousCount = LogUtils.settings().level
            }
            LogUtils.settings().mode = entryOffset
            LogUtils.settings().level = entryCount
            val hasResult = bitmap != null
            try {
                LogUtils.debugWithTag("ToneCurveController", "handle operation: $operation, result: $hasResult", previewFilter.isOriginal)
            } finally {
                synchronized(LogUtils.settings()) {
                    // Restores only if the settings still hold the values set here.
                    if (LogUtils.settings().mode == entryOffset && LogUtils.settings().level == entryCount) {
                        LogUtils.settings().mode = previousOffset
                        LogUtils.settings().level = previousCount
                    }
                }
            }
        }
        if (bitmap != null) {
            val view = toneCurve
            view.previewBitmap = bitmap
            view.invalidate()
        }
    }
}
