package unnamed

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands the install referrer, read as an app link, to the waiting coroutine once: null when the
 * store gives none, a failure when the connection fails or drops.
 */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val helper: InstallReferrerHelper,
    private val done: AtomicBoolean,
    private val cont: CancellableContinuation<AppLinkActionOpenFunction?>
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val result = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            runCatching { client.installReferrer.installReferrer?.let { helper.parseAppLink(it) } }
        } else {
            Result.failure(IllegalStateException("install referrer response $responseCode"))
        }
        helper.resumeOnce(done, cont, client, result)
    }

    override fun onInstallReferrerServiceDisconnected() {
        helper.resumeOnce(done, cont, client, Result.failure(IllegalStateException("install referrer service disconnected")))
    }
}
