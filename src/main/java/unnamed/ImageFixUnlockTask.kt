package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.FixMainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A locked tool's confirm (BaseImageFixController.onConfirmFix launches it as AFlowWithEntryKey
 * kind 4; as that caller and the same version's LiquifyBitmapSaver
 * check): the tool's page is asked to unlock. While it stays locked nothing is applied; once
 * unlocked, the confirm ends as an unlocked one does (ImageFixConfirmTask).
 */
internal class ImageFixUnlockTask(
    private val controller: BaseImageFixController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a live activity the page stays locked, as UnlockManager reports it.
        val activity = UnlockManager.resolveActivity(controller.activity as? AppCompatActivity)
        if (activity == null || UnlockManager.instance.checkUnlockForPage(controller.featureId, activity, true)) {
            return
        }
        withContext(Dispatchers.Main) { ImageFixConfirmTask(controller).invoke(this) }
    }
}

/**
 * An unlocked tool's confirm (BaseImageFixController.onConfirmFix, ImageFixUnlockTask once
 * unlocked): the tool's picture step (preload: the adjust tool renders its passes into the
 * content), then, unless that closed the tool, the use recorded, onAfterUnlock, the confirm event,
 * the tool closed.
 */
internal class ImageFixConfirmTask(
    private val controller: BaseImageFixController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.preload()
        if (!controller.active) {
            return
        }
        // applyUnlockData does not suspend; its continuation is not read.
        controller.applyUnlockData(null)
        controller.onAfterUnlock()
        LiveEventBus.get(FixMainEvent::class.java).post(FixMainEvent(2027))
        controller.finish()
    }
}
