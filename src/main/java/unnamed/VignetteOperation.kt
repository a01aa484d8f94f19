/*
 * Replays a vignette on the full-size image. It copies a ColorHolder's centre, colour, start and
 * end into a GPUImage vignette filter, then renders the bitmap through the off-screen GL helper. A
 * failed render is reported through Assertions.fail, and the step returns null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

/**
 * The vignette edit step (was FilterOperation's non-zero type): replays VignetteEditTool's vignette,
 * read from a ColorHolder, on the HD image.
 */
class VignetteOperation(
    private val argument: ColorHolder,
) : ImageOperation2 {
    override fun name(): String = "VignetteOperation"

    override suspend fun process(
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper,
    ): Bitmap? {
        val colorHolder = argument
        val vignetteFilter = GPUImageVignetteFilter()
        vignetteFilter.setVignetteCenter(
            PointF(
                colorHolder.centerX,
                colorHolder.centerY,
            ),
        )
        // The channels are passed as they stand, already in 0..1 as VignetteColor.setColorFromArgb
        // writes them. VignetteRenderTask instead divides an ARGB int by 255.
        vignetteFilter.setVignetteColor(
            floatArrayOf(
                colorHolder.red,
                colorHolder.green,
                colorHolder.blue,
            ),
        )
        vignetteFilter.setVignetteStart(
            colorHolder.start,
        )
        vignetteFilter.setVignetteEnd(
            colorHolder.end,
        )
        return (helper.getSafetyResultBitmap(
            bitmap,
            vignetteFilter,
        )).let {
            // On a null render, the step returns null, not the input bitmap.
            if (it == null) {
                Assertions.fail(
                    "VignetteOperation render failed",
                )
                return null
            }

            it
        }
    }
}
