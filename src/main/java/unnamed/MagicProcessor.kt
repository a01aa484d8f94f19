/*
 * Turns bitmap requests into result entries: process times and logs one call to processBitmap and
 * wraps the bitmap in a CachedResult, or the exception in a RequestFailure. processBitmap handles
 * two request kinds, auto color and a level-based erode, and draws into bitmaps taken from the
 * pool. releaseResponse later returns those outputs to the BitmapPool. It skips any result whose
 * bitmap is the request's own input, which processBitmap returns for noop requests and for zero
 * threshold or zero level. Results are read through collect from a flow built by ResultFlowInit.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.eraser.Eraser
import com.ralbenex.imagehelper.ImageHelperKit
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.google.android.renderscript.Toolkit
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * MagicProcessor - 图像处理器
 *
 * 特点：
 * 1. 内部管理转换逻辑
 * 2. 使用 BitmapPool 复用输出 Bitmap
 * 3. 错误处理：处理失败时返回失败结果
 */
class MagicProcessor(scope: CoroutineScope, val pool: BitmapPool) : Closeable {
    var logger: MakeupCache? = null
    var collectJob: TaskCoroutine? = null
    /**
     * Starts out holding an AutoColorRequest with no input, position -1 and threshold 0.
     */
    val state: CacheStateFlow = StateFlowFactory.create(AutoColorRequest(null, -1L, 0))

    private val resultFlow: ResultStateFlow by LazyValue(ResultFlowInit(this, scope, 4.toByte()), null)

    init {
        LazyFactory.create(ProcessorLambdas(23.toByte()))
    }

    suspend fun collect(collector: ResultCollector) {
        resultFlow.collect(collector)
    }

    override fun close() {}

    private fun log(level: Logger4, content: String) {
        logger?.write("MagicProcessor", level, content, null)
    }

    fun process(request: BitmapSource): CacheEntry {
        val beginAt = System.currentTimeMillis()
        // Any Exception from processBitmap, including a failed require check, becomes a
        // RequestFailure instead of reaching the caller.
        val result: CacheEntry = try {
            val bitmap = processBitmap(request)
            CachedResult(request, bitmap)
        } catch (ex: Exception) {
            val logger = this.logger
            // Each level check writes only when the logger's configured level is at or below the
            // level of that message.
            if (logger != null && (logger.level as Logger4) <= LogUtils.Error) {
                logger.write("MagicProcessor", LogUtils.Error, "Failed to process request: $request", ex)
            }
            RequestFailure(request, ex)
        }

        val logger = this.logger
        if (logger != null && (logger.level as Logger4) <= LogUtils.Debug) {
            val elapsed = System.currentTimeMillis() - beginAt
            logger.write("MagicProcessor", LogUtils.Debug, "Processed request: $request in ${elapsed}ms", null)
        }
        return result
    }

    fun processBitmap(request: BitmapSource): Bitmap {
        // A noop request returns its input bitmap unchanged and fails with
        // IllegalArgumentException only when that bitmap is null.
        if (request.isNoop()) {
            return requireNotNull(request.inputBitmap()) { "Input bitmap is null" }
        }
        return when (request) {
            is AutoColorRequest -> {
                val input = request.input
                val colorPosition = request.position
                val colorDistance = request.threshold

                require(input != null && !input.isRecycled) { "Input bitmap is null or recycled" }
                require(request.isValid()) {
                    "Request verification failed: input is null or recycled, position is out of bounds, or threshold is out of range"
                }
                // A zero threshold returns the input itself, so no pool bitmap is taken and
                // releaseResponse will not put it back.
                if (colorDistance == 0) return input

                val width = input.width
                val height = input.height
                val output = pool.getDirty(width, height, Bitmap.Config.ARGB_8888)
                    ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // getDirty may return a bitmap with leftover pixels, so the SRC blend first copies
                // the whole input over it. autoColor then gets x from the high half and y from the
                // low half of the position: for example, x 10 and y 20 are stored as (10L shl 32)
                // or 20.
                Toolkit.blend(BlendingMode.SRC, input, output)
                // The position packs x in the high 32 bits and y in the low 32 bits
                Eraser.autoColor(
                    input,
                    output,
                    (colorPosition shr 32).toInt(),
                    (colorPosition and 0xffffffffL).toInt(),
                    colorDistance,
                    true)
                output
            }
            is MagicRequest -> {
                val input = request.input
                val level = request.level

                require(input != null && !input.isRecycled) { "Input bitmap is null or recycled" }
                require(request.isValid()) {
                    "Request verification failed: input is null or recycled, or level is out of range"
                }
                if (level == 0) return input

                val width = input.width
                val height = input.height
                val output = pool.getDirty(width, height, Bitmap.Config.ARGB_8888)
                    ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The erode result is written into output; the SRC_IN blend then keeps the input's
                // pixels only where that eroded result has coverage.
                ImageHelperKit.erode(input, output, level)
                Toolkit.blend(BlendingMode.SRC_IN, input, output)
                output
            }
        }
    }

    fun releaseResponse(o: CacheEntry) {
        if (o is CachedResult) {
            val bitmap = o.output
            // Only live, mutable bitmaps go back to the pool; a recycled or immutable one is
            // logged and left alone.
            if (bitmap.isRecycled || !bitmap.isMutable) {
                log(LogUtils.Warn, "Bitmap is recycled or not mutable, skipping release")
                return
            }

            // This checks identity, not equality: when processBitmap returned the request's input,
            // pooling it would let a later getDirty overwrite the caller's source.
            if (o.request.inputBitmap() === bitmap) {
                log(LogUtils.Warn, "Response bitmap is the same as input, skipping release")
                return
            }
            val logger = this.logger
            if (logger != null && (logger.level as Logger4) <= LogUtils.Debug) {
                logger.write("MagicProcessor", LogUtils.Debug, "Releasing bitmap to pool: " + describeBitmap(bitmap), null)
            }
            try {
                // A failing put is logged at Error and not rethrown.
                pool.put(bitmap)
            } catch (ex: Exception) {
                val errorLogger = this.logger
                if (errorLogger != null && (errorLogger.level as Logger4) <= LogUtils.Error) {
                    errorLogger.write("MagicProcessor", LogUtils.Error, "Failed to release bitmap to pool: " + describeBitmap(bitmap), ex)
                }
            }
            return
        }
        // A RequestFailure, or any other entry that is not a CachedResult, has no output bitmap to
        // release.
        log(LogUtils.Info, "Response is not a Success type, skipping release")
    }

    companion object {
        @JvmStatic
        fun describeBitmap(bitmap: Bitmap): String =
            buildString {
                append("Bitmap@")
                append(bitmap.hashCode())
                append('(')
                append(bitmap.width)
                append('x')
                append(bitmap.height)
                append(", ")
                append(bitmap.config)
                append(')')
            }
    }
}
