package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * The skin-tone render's context when everything is there (SkinToneEditor.createInput): the GL
 * helper (a), the photo (b), its skin mask and the filter that lays the tone through it (d).
 */
class SkinMaskResult(
    @JvmField val a: OffScreenGLSurfaceHelper,
    @JvmField val b: Bitmap,
    @JvmField val maskResult: SkinColorMask,
    @JvmField val d: SkinToneFilter
)
