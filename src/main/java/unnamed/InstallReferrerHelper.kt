/*
 * Reads the install referrer and turns it into an AppLinkActionOpenFunction. fetchInstallReferrer
 * builds a client and suspends on a continuation handed to its state listener with a fresh done
 * flag. resumeOnce uses that flag to resume and close once, and parseAppLink splits the referrer
 * string.
 */
package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

object InstallReferrerHelper {

    /**
     * 封装的安全回调：防止重复回调并可释放连接
     */
    fun resumeOnce(done: AtomicBoolean, cont: CancellableContinuation<AppLinkActionOpenFunction?>, client: InstallReferrerClient, value: Result<AppLinkActionOpenFunction?>) {
        // Only the caller that flips the flag resumes and ends the connection, so later results
        // are dropped; endConnection errors are swallowed.
        if (done.compareAndSet(false, true)) {
            cont.resumeWith(value)
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        }
    }

    fun parseAppLink(referrer: String): AppLinkActionOpenFunction {
        val params = referrer.split("&")

        // parse key = value pairs
        val map = mutableMapOf<String, String>()
        params.forEach {
            // A piece with no '=' or with several, such as "a=b=c", is skipped, and a repeated key
            // keeps its last value.
            val pair = it.split("=")
            if (pair.size == 2) {
                map[pair[0]] = pair[1]
            }
        }

        val function = map["function"] ?: ""
        return AppLinkActionOpenFunction(function, map)
    }
    
    /**
     * Errors from building the client or resumed into the continuation come back as a failed
     * Result instead of being thrown.
     */
    suspend fun fetchInstallReferrer(context: Context): Result<AppLinkActionOpenFunction?> = runCatching {
        val client = InstallReferrerClient.newBuilder(context.applicationContext).build()

        suspendCancellableCoroutine<AppLinkActionOpenFunction?> { cont ->
            val done = AtomicBoolean(false)

            client.startConnection(ReferrerStateListener(client, this@InstallReferrerHelper, done, cont))

            cont.invokeOnCancellation {
                // 协程被取消时断开连接
                runCatching { client.endConnection() }
            }
        }
    }
}
