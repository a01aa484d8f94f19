package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * BodyBeautifyFragment8's confirm in kind 0 (acne; launched on the main dispatcher): the content's
 * result goes onto the screen's stack as the acne step and the photo takes it. Auto mode's step is
 * its level (the step runs the acne filter again); manual mode's is the picture shown, kept as the
 * step's overlay. Nothing changed, no step. The editor's completion (the busy state cleared, the
 * panel closed) follows.
 */
class AcneApplyTask(
    private val controller: MaskOverlayController,
    private val panel: BodyBeautifyFragment8
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!controller.isActive()) return
        val result = controller.buildOverlayResult()?.bitmap ?: return
        val auto = controller.overlayData.isAuto
        val operate = EliminateAcneOperate()
        runCase0(operate, if (auto) null else result, if (auto) controller.intensity else 0f)
        BodyBeautifyOperateStack.helper.obtain().pushOperate(panel.canvasState, operate)
        panel.canvasState.setBitmap(result)
    }

    /**
     * PointDetectCoroutine case 0: only a random key to the stored bitmap goes into the
     * data; no bitmap gives a null key.
     */
    private suspend fun runCase0(source: EliminateAcneOperate, bitmap: android.graphics.Bitmap?, scale: Float) {
        val imageKey2 = if (bitmap != null) {
            val imageKey = UUID.randomUUID().toString()
            BaseOperate.getDefault().put(imageKey, bitmap)
            imageKey
        } else {
            null
        }
        val data = EliminateAcneData(scale.coerceIn(0f, 1f), imageKey2)
        BaseOperate.logTest(source, data)
    }
}
