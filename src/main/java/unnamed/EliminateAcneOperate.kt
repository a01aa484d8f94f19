package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * The acne step (restored by the stack as "EliminateAcneOperate"; PointDetectCoroutine keeps its
 * EliminateAcneData): the acne filter (ImageEditFilter) at autoIntensity (0..1), as auto mode
 * shows it, and the manually painted overlay drawn over the result.
 */
class EliminateAcneOperate : BaseOperate() {
    override fun createData(): FilterParams = EliminateAcneData(0f, null)

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val acne = data as EliminateAcneData
        if (acne.autoIntensity > 0f) {
            // The acne filter at the step's intensity, as auto mode shows it.
            val filled = OffScreenGLSurfaceHelper().use { helper ->
                helper.getSafetyResultBitmap(context.bitmap, ImageEditFilter()) { setStrength(acne.autoIntensity) }
            }
            if (filled != null) {
                context.setResult(filled)
                canvas.setBitmap(filled)
            }
        }
        val overlayKey = acne.manualOverlayKey
        if (!overlayKey.isNullOrEmpty()) {
            // The painted overlay covers the whole image, whatever size it was painted at.
            getDefault()[overlayKey]?.let { canvas.drawBitmap(it, null, context.bounds, paint) }
        }
        return Unit
    }

    override fun getMaxSize(): Int = 4500
}
