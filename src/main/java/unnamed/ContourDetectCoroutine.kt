/*
 * Runs contour detection for the layer that owns the current stroke, with editor callbacks
 * switched off throughout. If the head of that layer's queue is a ContourTask, its
 * DisplayBitmapRenderer supplies the bitmap; otherwise the image proxy's compressed bitmap is
 * used. A non-null bitmap goes to MultiStepSuspendAction on the main thread. Timing is logged and
 * ContourCleanup runs on the main thread afterwards. The finally block turns callbacks back on
 * even when a step throws or the coroutine is cancelled.
 */
package unnamed

import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StrokeController.detectContour(){
    val presenter = this
    val editorState = presenter.editorState

    // 禁用回调
    editorState.callbacksEnabled = false

    try {
        val saveStartTime = TimeSource.Monotonic.markNow()
        val imageDrawProxy = editorState.imageDrawProxy

        // 获取contourTask，使用DisplayBitmapRenderer获取显示位图
        val layer = presenter.findStrokeOwner()
        // A null owner, bus or queue, or a head that is not a ContourTask, leaves contourTask and
        // the renderer null.
        val contourTask = layer?.bus?.queue?.peek() as? ContourTask
        val displayBitmapRenderer = contourTask?.let {
            DisplayBitmapRenderer(contourTask, editorState)
        }

        // 优先使用显示位图渲染器获取的图像，降级到压缩位图
        val finalBitmap =
            displayBitmapRenderer?.getDisplayBitmap() ?: imageDrawProxy.getCompressedBitmap()

        // 在主线程中处理得到的位图
        if (finalBitmap != null) {
            // Release and the action run only when a bitmap exists; without one, timing, logging
            // and cleanup still run.
            presenter.release()
            withContext(Dispatchers.Main) {
                MultiStepSuspendAction(
                    contourTask,
                    presenter,
                    finalBitmap,
                    displayBitmapRenderer
                ).execute()
            }
        }

        // 计算检测耗时
        val saveTimeCost = saveStartTime.elapsedNow()

        LogUtils.debugWithLevel(
            message = "\u8f6e\u5ed3\u68c0\u6d4b\u8017\u65f6\uff1a ".plus(
                saveTimeCost
            ),
            tag = editorState.config.logTag
        )
        // 恢复回调
        editorState.callbacksEnabled = true

        // 在主线程中执行收尾
        withContext(Dispatchers.Main) {
            ContourCleanup(presenter).execute()
        }

    } finally {
        // 确保在任何情况下都恢复回调
        editorState.callbacksEnabled = true
    }
}
