package unnamed

import android.graphics.Bitmap
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat

class OneKeyRenderCoroutine(val renderer: BeautyRenderer) {

    suspend fun render(): Bitmap? {
        // 获取原图
        val rawBitmap = renderer.beautyParams.invoke() ?: return null

        // 设置位图池
        val helper: OffScreenGLSurfaceHelper = renderer.filterCreator.value
        val lut: GPUImageFilterGroupCompat = renderer.lutFilter.value
        val w = rawBitmap.width
        val h = rawBitmap.height
        // The pool is sized to this bitmap's width and height, so it is built for each render.
        val pool = BitmapPool3(BitmapPoolConfig(w, h, 2))
        helper.setBitmapPool(pool)

        // The finally block runs clearBitmapPool even when rendering throws or returns null.
        return try {
            // 单次渲染
            val lutReq: StyleParameter = renderer.gpuRequest.styleParameter()
            val p = RenderParams(renderer, lutReq, null, 17)
            val result = helper.getSafetyResultBitmapWithPreOnGl(rawBitmap, lut, null, 1, PreOnGlBlock(renderer, null), p)

            // 记录日志
            if (result != null) {
                val priority = LogUtils.config().priority
                val mode = LogUtils.config().mode
                if (LogUtils.config().enabled) {
                    // Snapshot priority and mode under the config lock; the finally block restores
                    // them under the same lock.
                    val (savedPriority, savedMode) = synchronized(LogUtils.config()) {
                        LogUtils.config().priority to LogUtils.config().mode
                    }
                    LogUtils.config().priority = priority
                    LogUtils.config().mode = mode
                    try {
                        LogUtils.debug("OneKeyBeautyRender", "render once result, bitmap size=${result.width}x${result.height}")
                    } finally {
                        // 若期间未被修改，则恢复原来的日志配置
                        synchronized(LogUtils.config()) {
                            // Restore only if nobody changed priority or mode during the debug
                            // call, so their change survives.
                            if (LogUtils.config().priority == priority && LogUtils.config().mode == mode) {
                                LogUtils.config().priority = savedPriority
                                LogUtils.config().mode = savedMode
                            }
                        }
                    }
                }
            }

            result
        } finally {
            // 清理资源
            BeautyRenderer.clearBitmapPool(helper)
        }
    }
}
