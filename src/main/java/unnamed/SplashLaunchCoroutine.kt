/*
 * Two splash-start coroutines. The first waits for the splash delay inside isValidAdInteraction.
 * It shows the splash content when that returns true and otherwise, or on any error, proceeds to
 * main. The second fetches the install referrer and stores its function name for later app-link
 * handling.
 */
package unnamed

import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.telsatec.SplashActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

suspend fun SplashLaunchCoroutine(activity: SplashActivity) {
    try {

        if (coroutineScope {
                isValidAdInteraction(
                    { activity.waitForSplashDelay() },
                    activity
                )
            }
        ) {
            activity.showSplashContent()
        } else {
            activity.proceedToMain(false)
            return
        }

    } catch (exception: Exception) {
        // Rethrowing cancellation lets the coroutine actually stop instead of navigating to main.
        if (exception is CancellationException) throw exception
        activity.proceedToMain(false)
        return
    }
}

suspend fun FetchInstallReferrerCoroutine(activity: SplashActivity) {
    val result = InstallReferrerHelper.fetchInstallReferrer(activity)
    result.onSuccess { function: AppLinkActionOpenFunction? ->
        if (LogUtils.getConfig().enabled) {
            LogUtils.error("getInstallReferrer", function)
        }
        val functionName = function?.functionName
        // A missing or blank name sets this to null, clearing any earlier value.
        AppLinkCache.pendingFunction =
            if (functionName != null && !functionName.isBlank()) functionName else null
    }
    // A failure is only logged, and pendingFunction keeps its previous value.
    result.exceptionOrNull()?.let { LogUtils.error("getInstallReferrer", it) }
}
