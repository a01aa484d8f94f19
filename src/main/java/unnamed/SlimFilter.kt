/*
 * Applies a chain of slimming warps to the context bitmap through an EGL-backed native routine.
 * Valid shrink items run in order, each drawing from the current bitmap into a pooled bitmap of
 * the same size and config, so every step builds on the previous one. The last bitmap becomes the
 * context result and the canvas target. The Slim instance and EGL are torn down in finally, and
 * the run time is logged.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import com.ralbenex.glesproc.GlesProc
import com.ralbenex.glesproc.Slim
import com.bumptech.glide.Glide
import kotlin.system.measureTimeMillis
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SlimFilter : BaseOperate() {
    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        params0: FilterParams
    ): Any? {
        val params = params0 as SlimFilterParams
        val data = params.shrinkItems
        // Invalid items are dropped; with none left, nothing is drawn, nothing is logged and Unit
        // is returned.
        val datas = data.filter { it.isValid() }
        if (datas.isNotEmpty()) {
            val duration = measureTimeMillis {
                if (!GlesProc.eglInit()) {
                    Assertions.reportError("egl init fail")
                    // Returns null rather than Unit, from inside measureTimeMillis, so no timing
                    // log is written.
                    return null
                }

                val slim = Slim()
                try {
                    var current = context.bitmap
                    val bitmapPool = Glide.get(context.getContext()).bitmapPool
                    datas.forEach { shrinkData ->
                        val outBitmap = bitmapPool.getDirty(current.width, current.height, current.config)
                        slim.drawBitmap(current, outBitmap, shrinkData.startPoint, shrinkData.endPoint, shrinkData.radius)
                        // 回收上一步使用的Bitmap，首步不回收
                        if (current != context.bitmap) bitmapPool.put(current)
                        current = outBitmap
                    }
                    // With three items, the original bitmap is left alone, the first two
                    // intermediates go back to the pool, and the third becomes the result.
                    context.setResult(current)
                    canvas.setBitmap(current)
                } finally {
                    // Runs even when drawing throws, so the native Slim and EGL state are released
                    // on every path after a successful init.
                    slim.release()
                    GlesProc.eglClean()
                }
            }
            LogUtils.infoWithTag(
                "test_",
                "Slim time: ${duration.toDuration(DurationUnit.MILLISECONDS)}",
                "width: ${context.bitmap.width}",
                "height: ${context.bitmap.height}",
                "bitmap: ${context.bitmap.config}",
                "data size: ${datas.size}"
            )
        }
        return Unit
    }

    override suspend fun onTransform(time: Long): Any? {
        return DelayState(time)
    }

    override suspend fun onTransformSuspend(timeS: Long): Any? {
        return DelayState(timeS)
    }

    override  fun createData(): FilterParams {
        val params = SlimFilterParams()
        // A fresh filter starts with no shrink items, which makes drawOnCanvas a no-op until items
        // are supplied.
        params.shrinkItems = emptyList()
        return params
    }

    override fun getMaxSize(): Int {
        return 4500
    }
    /**
     * Wraps data in new SlimFilterParams for logTest and returns this same instance.
     */
    suspend fun startProcessing(data: List<ShrinkData>): SlimFilter {
        val params = SlimFilterParams()
        params.shrinkItems = data
        logTest(this, params)
        return this
    }
}
