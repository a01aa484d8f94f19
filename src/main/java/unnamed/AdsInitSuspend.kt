package unnamed

import com.google.android.gms.ads.MobileAds
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AdsInitSuspend(
    private val type: Int,
    private val loader: NativeAdBinder2,
) {

    suspend fun run(): Any? {
        // type 0 initializes the ads SDK, any other type waits for the loader
        return if (type == 0) {
            // Resumes with Unit once the initialization callback fires.
            suspendCancellableCoroutine { continuation ->
                MobileAds.initialize(loader.context.applicationContext) {
                    continuation.resume(Unit)
                }
            }
        } else {
            loader.waitUntilReady()
        }
    }
}
