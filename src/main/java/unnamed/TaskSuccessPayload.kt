package unnamed

import android.graphics.Bitmap

/**
 * What the skin-tone render task (SkinToneRenderTask) gives back on success: the rendered bitmap
 * and the parameter it was rendered with.
 */
class TaskSuccessPayload(
    @JvmField val bitmap: Bitmap,
    @JvmField val renderParameter: Any?
)
