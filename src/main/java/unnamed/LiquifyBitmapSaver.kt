package unnamed

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiquifyBitmapSaver private constructor(
    private val state: Byte,
    private val controller: LiquifyMeshController,
    private val fragment: LiquifyFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Argument order picks the mode: fragment first runs the unlock check, controller first saves
     * the warped bitmap.
     */
    constructor(fragment: LiquifyFragment, controller: LiquifyMeshController) : this(0, controller, fragment)

    constructor(controller: LiquifyMeshController, fragment: LiquifyFragment) : this(1, controller, fragment)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (state) {
            0.toByte() -> probe()
            else -> persist()
        }
    }

    private suspend fun probe() {
        val unlocked = UnlockManager.instance.checkUnlockCore(BenefitCatalog.pack(9, 1), null, true)
        if (!unlocked) {
            // Not unlocked: move the consumed entries back into the restore queue
            val data = UnlockManager.instance.getUnlockData()
            with(data.restoreQueue) {
                // Consumed entries are appended to the restore queue before the consume queue is
                // cleared, so none are dropped.
                addAll(data.consumeQueue)
                data.consumeQueue.clear()
            }
            UnlockManager.instance.getUnlockState().reset(9)
            val strength = LiquifyFragment.DEFAULT_MODE
            fragment.commitEdits(controller)
        }
    }

    private suspend fun persist() {
        try {
            val bitmap = controller.warpBitmap(fragment.requireEditor().currentBitmap())
            // Only applying the result switches to Main; the warp runs on the caller's context.
            withContext(Dispatchers.Main) {
                fragment.applyLiquifyResult(bitmap, controller)
            }
        } catch (e: Exception) {
            fragment.onBackPressed()
        }
    }
}
