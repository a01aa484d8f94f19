/*
 * Erases stroked regions of a bitmap with an inpainting engine loaded by reflection from an
 * optional module. applyEffectAsync rasterises the strokes into a mask, passes the inpainter a
 * mutable copy of the source, and scales the result back to the source size. It recycles every
 * intermediate bitmap that is not returned. The loaded engine is held in a companion field, so all
 * instances share it once any of them loads it. If the module is absent, loading starts its
 * installation, shows a toast and aborts with IgnoreErrorException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.core.graphics.scale
import com.ralbenex.imgproc.ImgProcEffectException
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photoeraser.controller.deleteobject.IgnoreErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class Mode2InpaintEffect(
    private val context: Context,
    strokeSource: FreehandMaskBuilder,
) : LaplacianEffect(strokeSource) {

    companion object {
        /**
         * Loading assigns this field, so isCacheable becomes true for every instance afterwards.
         */
        private var inpainter: Inpainter? = null
    }

    override suspend fun applyEffectAsync(srcBitmap: Bitmap, segments: PathSegmentList): Bitmap {
        LogUtils.ifEnabled {
            LogUtils.log(
                "Mode2Effect onProcess: $this",
                context,
                context.assets.list("")?.filter { it.endsWith(".bin") },
                "System.loadLibrary(\"imgip\")${runCatching { System.loadLibrary("imgip") }}",
            )
        }
        // loadInpainter either returns a non-null instance or throws, so processing never goes on
        // without an engine.
        var inpainter = inpainter ?: loadInpainter()
        val maskBitmap = drawStrokes(srcBitmap, segments)
        // Inpainting works on a mutable copy so that srcBitmap stays intact. A null config falls
        // back to ARGB_8888.
        val copyBitmap = srcBitmap.copy(srcBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        // Cancellation is checked on both sides of the blocking inpaint call, so a cancelled job
        // skips the native work and discards its result.
        coroutineContext.ensureActive()
        val bitmap = inpainter?.inpaint(context, copyBitmap, maskBitmap)
        coroutineContext.ensureActive()
        //  打印新图像与原图
        LogUtils.ifEnabled {
            LogUtils.log(bitmap, copyBitmap)
        }
        maskBitmap.recycle()
        // The mask is already recycled here. On failure the copy is recycled too before throwing,
        // so nothing leaks.
        if (bitmap == null || bitmap.isRecycled) {
            copyBitmap.recycle()
            throw ImgProcEffectException(-1, null, "Mode2Effect error")
        }
        var bitmapScaled = bitmap
        val w = srcBitmap.width
        val h = srcBitmap.height
        if (bitmapScaled.width != w || bitmapScaled.height != h) {
            bitmapScaled = bitmapScaled.scale(w, h, true)
            // scale can return the same bitmap, so the original is recycled only when a new one
            // was made.
            if (bitmapScaled !== bitmap) bitmap.recycle()
        }
        // The inpainter may return the copy itself, so the copy is recycled only when it is
        // neither the raw nor the scaled result.
        if (copyBitmap !== bitmap && copyBitmap !== bitmapScaled) copyBitmap.recycle()
        return bitmapScaled
    }

    override fun isCacheable(): Boolean {
        return inpainter != null
    }

    private suspend fun loadInpainter(): Inpainter? {
        if (NativeLibs.isModuleInstalled(context, "inpaint2")) {
            val activity = requireNotNull(findActivity())
            NativeLibs.installSplits(activity)
            // The implementation class is created by reflection, so its module is needed only at
            // run time. Any failure is wrapped in ImgProcEffectException.
            inpainter = try {
                Class.forName("com.ralbenex.inpaint2.Inpaint2Impl")
                    .getConstructor().newInstance() as Inpainter
            } catch (ex: Exception) {
                throw ImgProcEffectException(-1, ex, "Mode2Effect create Inpaint2Impl error: ${ex.message}")
            }
            return inpainter
        } else {
            // When installModules returns false, one toast is shown. When it returns true, a
            // different toast is shown. Both paths then throw IgnoreErrorException, so the current
            // call yields no bitmap.
            val loadResult = NativeLibs.installModules(context, "inpaint2")
            if (!loadResult) {
                withContext(Dispatchers.Main) {
                    context.logIf { toast { "下载资源失败, 请待网络或授权正常后重试" } }
                }
            } else {
                withContext(Dispatchers.Main) {
                    context.logIf { toast { "资源正在后台下载..." } }
                }
            }
        }
        throw IgnoreErrorException()
    }

    override fun toString(): String {
        return "Mode2Effect"
    }

    private fun findActivity(): Activity? {
        // Walks the ContextWrapper chain through baseContext and returns the first Activity found.
        val activity: Activity? = context as? Activity
            ?: generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filter { it is Activity }
                .firstOrNull() as Activity?
        if (activity != null) {
            return activity
        }
        // Without an Activity in the chain, debug builds call unreachable and return null, and
        // release builds return the first PhotoEraserActivity in ActivityTracker.activityStack. A
        // null result makes requireNotNull in loadInpainter throw.
        if (BuildConfig.DEBUG) {
            "Mode2Effect not found Activity".unreachable()
            return null
        } else {
            ActivityTracker.activityStack.forEach {
                if (it is PhotoEraserActivity) {
                    return it
                }
            }
            return null
        }
    }
}
