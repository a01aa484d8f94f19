package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The heighten step (restored by the stack as "PullLongLegsOperate"): each child of the data is
 * a band of half-width radius about its anchor, across the axis its angle gives (as
 * PullLongLegsController lays its two handles out), stretched to strength times its length;
 * the image grows by what the bands gain.
 */
class PullLongLegsOperate : BaseOperate() {
    override fun createData(): FilterParams = PullLongLegsData(0, 0, 0, 0, emptyList())

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val legs = data as PullLongLegsData
        // Without an input size the anchors can't be placed on the bitmap: nothing is drawn.
        if (legs.inputWidth <= 0 || legs.inputHeight <= 0) return Unit
        var current = context.bitmap
        val scaleX = current.width.toFloat() / legs.inputWidth
        val scaleY = current.height.toFloat() / legs.inputHeight
        for (child in legs.childData) {
            if (child.strength <= 0f || child.radius <= 0f) continue
            // Angles near 0 or 180 degrees keep the handles one above the other: the band runs
            // across the image and is stretched downwards; near 90 it is stretched sideways.
            val turn = abs(child.angle % 180f)
            val vertical = turn < 45f || turn > 135f
            val stretched = if (vertical) {
                stretchBand(current, child.anchor.y * scaleY, child.radius * scaleY, child.strength, true)
            } else {
                stretchBand(current, child.anchor.x * scaleX, child.radius * scaleX, child.strength, false)
            }
            // The source stays with the context; only bitmaps made here are let go.
            if (current != context.bitmap) current.recycle()
            current = stretched
        }
        if (current != context.bitmap) {
            context.setResult(current)
            canvas.setBitmap(current)
            context.bounds.set(0f, 0f, current.width.toFloat(), current.height.toFloat())
        }
        return Unit
    }

    /** The band [centre - radius, centre + radius] of the axis drawn strength times as long. */
    fun stretchBand(source: Bitmap, centre: Float, radius: Float, strength: Float, vertical: Boolean): Bitmap {
        val length = if (vertical) source.height else source.width
        val start = (centre - radius).roundToInt().coerceIn(0, length)
        val end = (centre + radius).roundToInt().coerceIn(start, length)
        val stretchedEnd = start + ((end - start) * strength).roundToInt()
        val newLength = length - end + stretchedEnd
        val result = if (vertical) {
            Bitmap.createBitmap(source.width, newLength.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(newLength.coerceAtLeast(1), source.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        // Before the band, the band itself, and after it, each drawn where the stretch puts it.
        val pieces = listOf(
            Triple(0, start, 0 to start),
            Triple(start, end, start to stretchedEnd),
            Triple(end, length, stretchedEnd to newLength)
        )
        for ((from, to, target) in pieces) {
            if (to <= from) continue
            if (vertical) {
                canvas.drawBitmap(source, Rect(0, from, source.width, to), Rect(0, target.first, source.width, target.second), paint)
            } else {
                canvas.drawBitmap(source, Rect(from, 0, to, source.height), Rect(target.first, 0, target.second, source.height), paint)
            }
        }
        return result
    }

    /** The packed size scaled from the data's input size to its output size; no key logs and gives null. */
    override suspend fun onTransform(packedSize: Long): Any? {
        val key = this.key ?: run {
            LogUtils.log("Required value was null.")
            return null
        }
        val legs = fetchData(this, key) as PullLongLegsData
        if (legs.inputWidth <= 0 || legs.inputHeight <= 0) return DelayState(packedSize)
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xffffffffL).toInt()
        return DelayState.of(
            (width.toFloat() / legs.inputWidth * legs.outputWidth).roundToInt(),
            (height.toFloat() / legs.inputHeight * legs.outputHeight).roundToInt()
        )
    }

    override suspend fun onTransformSuspend(packedSize: Long): Any? = onTransform(packedSize)

    override fun getMaxSize(): Int = 4500
}
