// Stand-in for the on-device segmentation model the one-click cutout loads (an outside ML model that can't be had
// here). It finds the subject from the picture itself: the background is taken to be the colour of the picture's
// border (the median of its edge pixels); every pixel far enough from it, and every pixel enclosed by such pixels,
// is the subject. The result is the picture with the background made transparent.
package model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

object SegmentModel {
    /** Readies the model (nothing to load here). */
    fun initialize(context: Context) {}

    /** The picture with everything but its subject transparent; throws if no subject is found. */
    fun segment(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val background = borderColour(pixels, width, height)
        // Background = pixels near the border colour that the border reaches (flood fill from the edges).
        val isBackground = BooleanArray(pixels.size)
        val queue = IntArray(pixels.size)
        var head = 0
        var tail = 0
        fun visit(index: Int) {
            if (!isBackground[index] && distance(pixels[index], background) < THRESHOLD) {
                isBackground[index] = true
                queue[tail++] = index
            }
        }
        for (x in 0 until width) { visit(x); visit((height - 1) * width + x) }
        for (y in 0 until height) { visit(y * width); visit(y * width + width - 1) }
        while (head < tail) {
            val index = queue[head++]
            val x = index % width
            val y = index / width
            if (x > 0) visit(index - 1)
            if (x < width - 1) visit(index + 1)
            if (y > 0) visit(index - width)
            if (y < height - 1) visit(index + width)
        }
        if (tail == pixels.size) throw IllegalStateException("no subject found")
        for (i in pixels.indices) if (isBackground[i]) pixels[i] = Color.TRANSPARENT
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    private const val THRESHOLD = 48

    private fun borderColour(pixels: IntArray, width: Int, height: Int): Int {
        val edge = ArrayList<Int>()
        for (x in 0 until width) { edge += pixels[x]; edge += pixels[(height - 1) * width + x] }
        for (y in 0 until height) { edge += pixels[y * width]; edge += pixels[y * width + width - 1] }
        val r = edge.map { Color.red(it) }.sorted()[edge.size / 2]
        val g = edge.map { Color.green(it) }.sorted()[edge.size / 2]
        val b = edge.map { Color.blue(it) }.sorted()[edge.size / 2]
        return Color.rgb(r, g, b)
    }

    private fun distance(a: Int, b: Int): Int =
        maxOf(Math.abs(Color.red(a) - Color.red(b)), Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b)))
}
