package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The one-key editor's apply (OneKeyBeautifyFragment.onOperationApplied): EraserCoroutine kind 5 (the
 * style source, the renderer and the editor as StyleSource, FilterRenderer and OneKeyController) moved
 * here, its steps under the body screen's names, as the skin editor's SkinApplyTask. The selected
 * style is rendered on the main thread (StyleBlock kind 25, nowhere: the renderer's render, the
 * OneKeyRenderCoroutine; a reading), falling back to the preview the editor draws (previewBitmap: its
 * resultBitmap); the step (StyleBlock kind 18, nowhere: the editor's one suspend function of a style,
 * shouldApplyFilter) is made on IO and joins the screen's stack, the photo takes the bitmap, the
 * view's mask key is cleared and the editor closes (finishProcessing: dismissPanel, as SkinApplyTask).
 */
class OneKeyApplyTask(
    private val source: StyleParameterSource,
    private val renderer: BeautyRenderer,
    private val controller: OneKeyBeautifyFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parameter = source.getStyleParameter()
        // CancellationException is rethrown, and any other failure counts as no bitmap, which falls
        // back to the preview.
        val bitmap: Bitmap? = try {
            withContext(Dispatchers.Main) { OneKeyRenderCoroutine(renderer).render() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: controller.resultBitmap
        if (bitmap == null) {
            // A still-null bitmap is reported (the coroutine's debug error, under names that exist
            // nowhere: logged) and the apply ends here.
            LogUtils.error("\u63d0\u4ea4\u65f6\u6ee4\u955c\u7ed3\u679c\u4e0d\u5e94\u4e3a null")
            return
        }
        val operation = withContext(Dispatchers.IO) { controller.shouldApplyFilter(parameter) }
        // The submit tracker's pending record: the screen's stack takes the step.
        BodyBeautifyOperateStack.helper.obtain().pushOperate(controller.canvasState, operation)
        // Same order as the skin-tone path: bitmap, the view's "maskKey" entry, then the editor closes.
        controller.canvasState.setBitmap(bitmap)
        controller.canvasState.cache.putValue(1, "maskKey", null)
        controller.dismissPanel()
    }
}
