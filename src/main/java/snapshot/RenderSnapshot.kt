package snapshot

import android.graphics.Bitmap
import com.telsatec.oneclickcutout.render.RenderEngine

/** One step of the cutout's history: the mask and the background as they were. */
class RenderSnapshot(
    val mask: Bitmap?,
    val background: RenderEngine.Background,
) {
    companion object {
        /** Copies the engine's current mask and background (off the main thread: the mask copy is the size of the picture). */
        fun capture(engine: RenderEngine): RenderSnapshot =
            RenderSnapshot(engine.currentMask()?.let { it.copy(it.config ?: Bitmap.Config.ALPHA_8, false) }, engine.background())
    }
}
