/*
 * Wraps two effects. processBitmap runs the original effect first and runs the fallback if the
 * original throws or returns null. When fallback is disabled, the original's error is rethrown
 * instead. Cache clearing and release are forwarded to both effects. isRenderScript and toString
 * report on whichever effect can run or did run.
 */
package unnamed

import android.graphics.Bitmap

/**
 * 原始处理错误时，采用备用的Effect
 * [usingFallback] 标记是否使用了备用
 */
class FallbackImageEffect(
    val originalEffect: BitmapEffect,
    val fallbackEffect: BitmapEffect
) : BitmapEffect(originalEffect.context) {
    var usingFallback = false

    var isEnabledFallback = true

    override fun clearCache() {
        super.clearCache()
        originalEffect.clearCache()
        fallbackEffect.clearCache()
    }

    /**
     * With fallback enabled, either effect may run, so both must be RenderScript for this to
     * report true.
     */
    override fun isRenderScript(): Boolean {
        LogUtils.debug(
            "isEnabledFallback: $isEnabledFallback",
            originalEffect,
            fallbackEffect,
            originalEffect.isRenderScript(),
            fallbackEffect.isRenderScript()
        )
        return if (!isEnabledFallback) {
            originalEffect.isRenderScript()
        } else {
            originalEffect.isRenderScript() && fallbackEffect.isRenderScript()
        }
    }

    /**
     * Returns bimap unchanged; the actual processing happens in processBitmap.
     */
    override fun applyEffect(
        originBitmap: Bitmap?,
        bimap: Bitmap?,
        fPointF: PathSegmentList?,
        config: EffectConfig
    ): Bitmap? {
        return bimap
    }

    override suspend fun processBitmap(bitmap: Bitmap?, paths: PathSegmentList?): Bitmap? {
        // Reset on every call, so the flag and toString describe only the latest run.
        usingFallback = false
        val result = runCatching {
            originalEffect.processAsync(bitmap, paths)
        }.mapCatching {
            // A null result is turned into a failure, so it triggers the fallback just as an
            // exception does.
            it ?: throw IllegalArgumentException("originalEffect return null")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (!isEnabledFallback) {
                throw error
            }
            usingFallback = true
            LogUtils.debug("originalEffect error: $error")
            // Errors from the fallback are not caught here and reach the caller.
            return fallbackEffect.processAsync(
                bitmap, paths
            )
        }
        return result.getOrThrow()
    }

    override fun release2() {
        originalEffect.release2()
        fallbackEffect.release2()
    }

    override fun toString(): String {
        return if (usingFallback) fallbackEffect.toString() else originalEffect.toString()
    }
}
