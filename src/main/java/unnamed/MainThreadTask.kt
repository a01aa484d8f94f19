package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The paywall steps of UnlockManager, run on the main thread (a merged lambda class): kind 11
 * opens the VIP page (VipPageContract) and answers whether the user is VIP once it is left;
 * kind 12, a feature's paywall, is not rebuilt: no page is shown, it answers whether the user is
 * VIP.
 */
class MainThreadTask(
    private val activity: ComponentActivity,
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        if (kind != 11) return UserCenter.instance.currentUser().isVip()
        return suspendCancellableCoroutine<Boolean> { cont ->
            var launcher: androidx.activity.result.ActivityResultLauncher<Any?>? = null
            launcher = activity.activityResultRegistry.register("vip_page_" + System.nanoTime(), VipPageContract()) {
                launcher?.unregister()
                cont.resume(it)
            }
            cont.invokeOnCancellation { launcher.unregister() }
            launcher.launch(null)
        }
    }
}
