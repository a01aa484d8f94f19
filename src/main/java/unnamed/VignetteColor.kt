package unnamed

import android.graphics.Color

/** The vignette tool's colour setter (moved from BufferDrainObserver's companion). */
object VignetteColor {
    @JvmStatic
    fun setColorFromArgb(target: ColorHolder, color: Int) {
        // Each channel is scaled by alpha and gains 255 minus alpha before division by 255. Opaque 0xFFFF8000 gives
        // 1, about 0.502, and 0. Black at alpha 128 gives about 0.498 per channel.
        val alpha = 255 - Color.alpha(color)
        target.red = (Color.red(color) * (255 - alpha) / 255f + alpha) / 255f
        target.green = (Color.green(color) * (255 - alpha) / 255f + alpha) / 255f
        target.blue = (Color.blue(color) * (255 - alpha) / 255f + alpha) / 255f
    }
}
