package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * A tap on the edit view's watermark or its close icon (VideoImportContinuation kind 4):
 * unless the user is already unlocked, the watermark's page (19) is asked to unlock; when it stays
 * locked nothing changes, otherwise the watermark's visibility is worked out again on the main
 * thread and the view is told (onTap).
 */
internal class WatermarkUnlockTask(
    private val host: WatermarkDrawHelper,
    private val input: Function0<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unlocked = UserCenter.instance.currentUser().isVip()
        if (!unlocked) {
            pending.incrementAndGet()
            // Without a live activity the page stays locked, as UnlockManager reports it.
            val locked = try {
                val activity = UnlockManager.resolveActivity(null)
                activity == null || UnlockManager.instance.checkUnlockForPage(19, activity, true)
            } finally {
                pending.decrementAndGet()
            }
            if (locked) {
                return
            }
        }
        withContext(Dispatchers.Main) {
            // From now on a non-VIP's watermark follows the page's unlock state.
            host.checkUnlock = true
            host.refreshVisibility()
            input.invoke()
        }
    }

    companion object {
        private val pending = AtomicInteger()

        /** True while a watermark tap waits for its unlock. */
        @JvmStatic
        fun isUnlockQueued(): Boolean = pending.get() > 0
    }
}
