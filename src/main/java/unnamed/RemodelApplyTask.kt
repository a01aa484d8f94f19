package unnamed

import android.graphics.Bitmap
import com.ralbenex.codeutils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BodyBeautifyFragment6's apply (onOperationApplied, after the base's unlock check; launched on the
 * editor's lifecycle scope): PipelineCoroutine case 21 (generateImage, the proxy as its
 * InpaintProcessor and the editor as its RemovalFragment), its steps under the body
 * screen's names. processor.generate: the proxy's rendered photo (getResultBitmap); without one
 * "generate image failed!!!" shows and nothing changes (the debug build's assertion aside).
 * InpaintResultTask 1 on IO: the step's data, the proxy's snapshot (size, faces, levels
 * per face); the encoded mask on the undo stack's last snapshot: the step (the screen stack's
 * FacialRemodelingOperate, BitmapRenderTask, which keeps the data) goes onto the screen's stack;
 * drawRender.setBitmap: the photo takes the result, and the view's mask key is cleared. The
 * editor's completion (dismissLoading: its posted busy state cleared, the panel closed) follows.
 */
class RemodelApplyTask(
    private val processor: FacialRemodelingTouchDrawProxy,
    private val fragment: BodyBeautifyFragment6
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = processor.getResultBitmap() as Bitmap?
        if (bitmap == null) {
            ToastUtils.show(0, "generate image failed!!!")
            return
        }
        val data = withContext(Dispatchers.IO) { processor.computeSnapshot() }
        val operate = BaseOperate.logTest(BitmapRenderTask(), data)
        BodyBeautifyOperateStack.helper.obtain().pushOperate(fragment.canvasState, operate)
        fragment.canvasState.setBitmap(bitmap)
        fragment.canvasState.cache.putValue(1, "maskKey", null)
    }
}
