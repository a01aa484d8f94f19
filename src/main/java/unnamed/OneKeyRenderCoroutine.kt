package unnamed

import android.graphics.Bitmap
import androidx.collection.ObjectList
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat

class OneKeyRenderCoroutine(val renderer: BeautyRenderer) {

    suspend fun render(): Bitmap? {
        // 获取原图
        val rawBitmap = renderer.bitmap.invoke() as Bitmap? ?: return null

        // 设置位图池
        // filterCreator and lutFilter are the renderer's glFilterObject and portraitFaceSlim lazies.
        val helper: OffScreenGLSurfaceHelper = renderer.`glFilterObject$delegate`.value as OffScreenGLSurfaceHelper
        val lut: GPUImageFilterGroupCompat = renderer.`portraitFaceSlim$delegate`.value as GPUImageFilterGroupCompat
        val w = rawBitmap.width
        val h = rawBitmap.height
        // BitmapPool3 is the built PingPongBitmapPool (an idle bitmap and the last result),
        // made for each render.
        val pool = PingPongBitmapPool()
        helper.setBitmapPool(pool)

        // The finally block runs clearBitmapPool even when rendering throws or returns null.
        return try {
            // 单次渲染
            val lutReq: StyleParameter = renderer.gpuRequest.getStyleParameter()
            // RenderParams kind 17, the filter lock block: each group's parameters are
            // computed at the group's intensity and handed to their filters (a reading: nothing else
            // calls computeParameter/applyParameter).
            val p: suspend GPUImageFilterGroupCompat.() -> Unit = {
                for (group in lutReq.groupedParameters) {
                    for (param in group.parameters) {
                        if (renderer.computeParameter(group.groupIntensity, param, renderer.resultHolder)) {
                            renderer.applyParameter(renderer.resultHolder)
                        }
                    }
                }
            }
            // PreOnGlBlock, the block run on the GL thread before the render: the chain's
            // face-beauty stage prepares (its models and job; it runs once until release). A reading:
            // nothing else calls FaceBeautyStage.prepare().
            val pre: suspend GPUImageFilterGroupCompat.() -> Unit = {
                (renderer.`portraitSkinUnify$delegate`.value as ObjectList<*>).forEach { if (it is FaceBeautyStage) it.prepare() }
            }
            val result = helper.getSafetyResultBitmapWithPreOnGl(rawBitmap, lut, null, 1, pre, p)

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
            BeautyRenderer.releaseHelper(helper)
        }
    }
}
