/*
 * Draws a supplied bitmap as one layer. renderBitmap stores the bitmap in the shared getDefault()
 * map under this layer's random UUID string. drawOnCanvas later looks it up by that key, stretches
 * it over the context bounds and recycles it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class BitmapBrushLayer : BaseOperate() {
    override fun createData(): FilterParams = ParcelableString().apply {
        value = UUID.randomUUID().toString()
    }

    override suspend fun onTransform(i: Long): Any? {
        return DelayState(i)
    }

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        params: FilterParams,
    ): Any? {
        params as ParcelableString
        // The !! throws if renderBitmap has not stored a bitmap under this key.
        val bitmap = getDefault()[params.value]!!
        canvas.drawBitmap(bitmap, null, context.bounds, paint)
        bitmap.recycle()
        return Unit
    }

    override suspend fun onTransformSuspend(i: Long): Any? =
        DelayState(i)

    suspend fun renderBitmap(bitmap: Bitmap): BitmapBrushLayer {
        // The store runs on the IO dispatcher, and the method returns this so calls can be
        // chained.
        withContext(Dispatchers.IO) {
            transform {
                // The params string is the cache key that drawOnCanvas reads back. createData
                // gives each layer its own key.
                getDefault().put((it as ParcelableString).value, bitmap)
            }
        }
        return this
    }
}
