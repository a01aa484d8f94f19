package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleBitmapLayer : BaseOperate() {
    override fun createData(): FilterParams {
        return StyleData(StyleParameter(-1, emptyList()), null)
    }

    override fun getMaxSize(): Int {
        return 4500
    }

    override suspend fun onTransform(time: Long): Any {
        return DelayState(time)
    }

    override suspend fun drawOnCanvas(layer: GpuFilterContext, canvas: Canvas, paint: Paint, data: FilterParams): Any? {
        return drawStyle(layer, canvas, data as StyleData)
    }

    override suspend fun onTransformSuspend(time: Long): Any {
        return DelayState(time)
    }

    suspend fun drawStyle(a: GpuFilterContext, b: Canvas, styleData: StyleData) {
        val name = OffScreenGLSurfaceHelper::class.java.name
        // The helper must be registered under its class name, or this throws
        // IllegalArgumentException.
        val helper = requireNotNull(a.extras[name]) {
            OffScreenGLSurfaceHelper::class.java.name + " is null"
        } as OffScreenGLSurfaceHelper
        // The renderer is BeautyRenderer; LayerContextLambda 2, SurfaceHelperLambda 7,
        // StyleDefaultsLambda 15 and StyleDataLambda 24 hand it what it reads: the step's input
        // bitmap, the GL helper, a new beauty model (as SharedObjectFactory 15 makes it) and the step's style.
        val renderer = BeautyRenderer(
            a.context,
            { a.bitmap },
            { helper },
            { FaceBeautyEngine(BindItem(requireNotNull(BeautyModelPaths.GRAPHICS_PATH), 0)) },
            StyleParameterSource { styleData.styleParameter }
        )
        val key = styleData.maskKey
        // An empty or null key skips the cache lookup and leaves the renderer's bitmap as is.
        val bitmap: Bitmap? = if (key != null && key.length != 0) {
            BaseOperate.getDefault()[key]
        } else {
            null
        }
        // styleBitmap, cachedResult, callbacks.onChanged: the renderer's skin mask, its result and its
        // request flow's trigger, as the editor sets them (OneKeyBeautifyFragment.prepareSkinMask).
        if (bitmap != null && renderer.outputBitmap !== bitmap) {
            renderer.outputBitmap = bitmap
            // Clearing the cached result forces the next render to use the new bitmap.
            renderer.renderResult = null
            (renderer.`portraitSegmentationTransform$delegate`.value as SharedFlowWrapper).stateUpdater?.invoke()
        }
        // Rendering runs on the main thread; a null result throws.
        val result = requireNotNull(withContext(Dispatchers.Main) { OneKeyRenderCoroutine(renderer).render() }) as Bitmap
        a.setResult(result)
        b.setBitmap(result)
    }

    suspend fun saveBitmapToCache(bitmap: Bitmap?): String? {
        // A null bitmap writes nothing and returns null; otherwise the key is returned once the
        // write has finished.
        bitmap ?: return null
        val url = key
        withContext(Dispatchers.IO) { getDefault().put(url!!, bitmap) }
        return url
    }
}
