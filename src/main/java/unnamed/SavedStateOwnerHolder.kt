package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * What the acne editor shows (MaskOverlayController's overlay data): the photo as it opened, the
 * picture shown in its place, whether auto mode shows it, and the manual mode's overlay.
 */
class SavedStateOwnerHolder(val originalBitmap: Bitmap?) {
    var isAuto = true
    var displayBitmap: Bitmap? = originalBitmap
    var manualOverlay: Bitmap? = null
    var manualOverlayKey: String? = null
    /** While the size slides: the brush's size shown at the view's centre. */
    var showCenterDot = false
    var isEditing = false

    /** What manual strokes are filled on: the picture shown. */
    val sourceBitmap: Bitmap?
        get() = displayBitmap

    /** Strokes are taken in manual mode. */
    fun hasOverlay() = !isAuto

    /** Switches the mode; a picture that the block gives is shown. */
    fun setAutoMode(auto: Boolean, bitmap: (() -> Bitmap?)?) {
        isAuto = auto
        bitmap?.invoke()?.let { displayBitmap = it }
    }

    /** The overlay drawn into the picture shown (manual mode). */
    fun applyManualOverlay() {
        val overlay = manualOverlay ?: return
        val shown = displayBitmap ?: return
        val merged = shown.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(merged).drawBitmap(overlay, null, android.graphics.Rect(0, 0, merged.width, merged.height), null)
        displayBitmap = merged
        manualOverlay = null
    }

    /** The picture shown, over the photo's bounds (the canvas in the photo's coordinates). */
    fun draw(canvas: Canvas, source: Paintable) {
        val shown = displayBitmap ?: return
        canvas.drawBitmap(shown, null, android.graphics.RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), null)
    }
}
