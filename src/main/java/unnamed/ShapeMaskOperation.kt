package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * 调整操作：使用缓存中的遮罩 bitmap 或形状遮罩参数进行渲染
 */
class ShapeMaskOperation(
    adjustBean: AdjustBean,
    val shapeParams: ShapeMaskParameters?
) : ImageOperation2 {

    val adjustBean: AdjustBean = adjustBean

    override fun name(): String = "AdjustOperation"

    override suspend fun process(
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper
    ): Bitmap? {
        // Off screen: no view, drawn on a transparent background.
        val renderRequest = AdjustRenderDelegate(null, false, 0L)
        renderRequest.applyAdjustParams(adjustBean)

        // maskMode 0 renders with a cached mask bitmap; a null key renders with no mask bitmap,
        // and a key missing from the cache returns null.
        if (adjustBean.maskMode == 0) {
            // 遮罩图模式：从缓存获取遮罩 bitmap
            val cacheKey = adjustBean.partMaskKey
            val bgBitmap: Bitmap?
            if (cacheKey != null) {
                bgBitmap = DiskCache.of("if_cache")[cacheKey]
                if (bgBitmap == null) {
                    LogUtils.fail("Mask bitmap for key ${adjustBean.partMaskKey} not found in cache")
                    return null
                }
            } else {
                bgBitmap = null
            }
            renderRequest.getAdjustState().setMask(null, bgBitmap)
            val filter = renderRequest.getAdjustState()
            synchronized(filter.dirtyFlags) {
                filter.dirtyFlags.setNodeId(0)
            }
            renderRequest.requestRender()
        } else {
            // 形状遮罩模式：按输出宽度缩放形状参数
            val originalParams = shapeParams
            if (originalParams == null) {
                LogUtils.failNull("Required value was null.")
                return null
            }
            var localShapeParams: ShapeMaskParameters = originalParams
            // Scale factor is output width over the params' image width; e.g. width 2000 with
            // imageSize[0] 1000 gives 2.0, so a 1000x500 image becomes 2000x1000. The alphas and
            // rotation are not scaled, and mask mode 0 is never scaled.
            val twoTimeMultiplier = bitmap.width / originalParams.imageSize[0]
            if (twoTimeMultiplier != 1.0f && originalParams.maskMode != 0) {
                val newBbox = floatArrayOf(
                    originalParams.imageSize[0] * twoTimeMultiplier,
                    originalParams.imageSize[1] * twoTimeMultiplier
                )
                val newParams = when (originalParams.maskMode) {
                    // Type 1 scales three values and sets the fourth to 0; type 2 scales all four.
                    1 -> floatArrayOf(originalParams.shapePosition[0] * twoTimeMultiplier, originalParams.shapePosition[1] * twoTimeMultiplier, originalParams.shapePosition[2] * twoTimeMultiplier, 0.0f)
                    2 -> floatArrayOf(originalParams.shapePosition[0] * twoTimeMultiplier, originalParams.shapePosition[1] * twoTimeMultiplier, originalParams.shapePosition[2] * twoTimeMultiplier, originalParams.shapePosition[3] * twoTimeMultiplier)
                    else -> originalParams.shapePosition
                }
                localShapeParams = ShapeMaskParameters(
                    originalParams.maskMode,
                    newBbox,
                    newParams,
                    originalParams.startAlpha,
                    originalParams.endAlpha,
                    originalParams.shapeRotation,
                    originalParams.flipY
                )
            }

            val filter = renderRequest.getAdjustState()
            synchronized(filter.dirtyFlags) {
                val state = filter.dirtyFlags
                state.setNodeId(localShapeParams.maskMode)
                state.setImageSize(localShapeParams.imageSize[0].toInt(), localShapeParams.imageSize[1].toInt())
                val position = localShapeParams.shapePosition
                state.setRect(position[0], position[1], position[2], position[3])
                state.setValues(localShapeParams.startAlpha, localShapeParams.endAlpha)
                state.shapeRotation = localShapeParams.shapeRotation
                state.flipY = if (localShapeParams.flipY) 1 else 0
                state.pending = state.pending or 16 or 32
            }
            renderRequest.requestRender()
        }

        // 输出调试日志
        val config = LogUtils.config()
        val level = config.level
        val mode = config.mode
        if (config.enabled) {
            val (previousLevel, previousMode) = synchronized(config) { config.level to config.mode }
            config.level = level
            config.mode = mode
            try {
                // Logs the unscaled shapeParams, not the scaled copy.
                LogUtils.log("AdjustOperation", "execute", "AdjustBean: $adjustBean", "ShapeMaskParameters: $shapeParams")
            } finally {
                synchronized(config) {
                    if (config.level == level && config.mode == mode) {
                        config.level = previousLevel
                        config.mode = previousMode
                    }
                }
            }
        }

        try {
            // A null render result becomes an exception; the filter is destroyed in finally,
            // whether rendering succeeds or throws.
            // No GL context here (Robolectric): the global pass's filters, as the confirm's preview draws them.
            return (if (BitmapRenderer.glAvailable) helper.getSafetyResultBitmap(bitmap, renderRequest.getAdjustState()) else renderRequest.renderGlobalPass(bitmap))
                ?: throw NullPointerException("AdjustOperation render result is null")
        } finally {
            renderRequest.getAdjustState().destroy()
        }
    }
}
