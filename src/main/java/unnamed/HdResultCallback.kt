package unnamed

import android.graphics.Bitmap

/**
 * Receives a photo fix content's high-definition result from ImageFixFragment.processHdImage:
 * the preview it was made from and the HD bitmap.
 */
fun interface HdResultCallback {
    fun onResult(content: ImageFixContent, preview: Bitmap, hd: Bitmap, listener: HdProgressListener)
}
