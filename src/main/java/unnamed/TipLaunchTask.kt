package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The unlock flow that tryShowUnlockTip starts in the activity's scope (a merged lambda class,
 * kind 5).
 */
class TipLaunchTask(
    private val manager: UnlockManager,
    private val key: Long,
    private val activity: AppCompatActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.unlockWithRetry(key, activity)
    }
}
