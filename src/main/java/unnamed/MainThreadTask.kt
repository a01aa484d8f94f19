package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The paywall steps of UnlockManager, run on the main thread (a merged lambda class): kind 11 the
 * VIP page, kind 12 a feature's paywall. Both answer whether the user is VIP afterwards; the
 * store is not rebuilt and its stand-in answers unpaid, so no page is shown.
 */
class MainThreadTask(
    private val activity: ComponentActivity,
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = UserCenter.instance.currentUser().isVip()
}
