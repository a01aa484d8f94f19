package extension

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import proportion.EffectSource

/** Lays a picture out in the frame of an extension proportion. */
object RenderDrawContext {
    fun create(image: ImageBitmap, proportion: EffectSource): SwipeState = frame(image.width, image.height, proportion)

    /**
     * The smallest frame of the proportion's shape that holds the whole picture, with the picture
     * centred in it; the picture's own shape gives a frame of the picture itself.
     */
    fun frame(width: Int, height: Int, proportion: EffectSource): SwipeState {
        if (proportion.isOriginal || width <= 0 || height <= 0) {
            return SwipeState(width, height, IntRect(IntOffset.Zero, IntSize(width, height)))
        }
        val pw = proportion.width.toLong()
        val ph = proportion.height.toLong()
        // Wider than the picture: keep its height; taller: keep its width.
        val (frameWidth, frameHeight) = if (width * ph < height * pw) {
            ((height * pw + ph - 1) / ph).toInt() to height
        } else {
            width to ((width * ph + pw - 1) / pw).toInt()
        }
        val left = (frameWidth - width) / 2
        val top = (frameHeight - height) / 2
        return SwipeState(frameWidth, frameHeight, IntRect(IntOffset(left, top), IntSize(width, height)))
    }
}
