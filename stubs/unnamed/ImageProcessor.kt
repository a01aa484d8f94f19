// Stand-in for the app's Poisson-mix renderer (unnamed.ImageProcessor, which exists nowhere in the
// tree: a renderer that blends an editable-text sticker into the picture behind it; not rebuilt).
// Only the members the sticker mask (MaskBitmapTransformation) calls. render pastes the foreground
// over the background at its transform, with no Poisson blending, so the masked sticker keeps its
// own look.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

class ImageProcessor(context: Context) {
    @JvmField
    var enabled = false

    fun render(event: PoissonMixEvent): PoissonValue {
        val background = event.backgroundBitmap
        val foreground = event.foregroundBitmap
        val out = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val matrix = Matrix()
        event.backgroundTransformableEvent.updateMatrix(background.width, background.height, matrix)
        canvas.save()
        canvas.concat(matrix)
        background.draw(canvas, paint)
        canvas.restore()
        event.foregroundTransformableEvent.updateMatrix(foreground.width, foreground.height, matrix)
        canvas.concat(matrix)
        foreground.draw(canvas, paint)
        return BitmapHolder(out)
    }
}
