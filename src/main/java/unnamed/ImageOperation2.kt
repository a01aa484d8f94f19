package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/** An edit step that GoHdProcessor replays through the off-screen GL helper. */
interface ImageOperation2 : Operation {
    suspend fun process(bitmap: Bitmap, helper: OffScreenGLSurfaceHelper): Bitmap?

    /** Outside GoHdProcessor's shared helper: the step on a GL helper of its own. */
    override suspend fun apply(bitmap: Bitmap): Bitmap? {
        val helper = OffScreenGLSurfaceHelper()
        try {
            return process(bitmap, helper)
        } finally {
            helper.destroy()
        }
    }
}
