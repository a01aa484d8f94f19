/*
 * Suspending action whose path depends on kind. Kinds 0 and 1 cancel the host when
 * DeviceUtils.shouldCancel approves its activity. Any other kind, when DeviceUtils.isEnabled, runs
 * an ActionCoroutine for the host on the main dispatcher.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityCancelSuspendLambda(
    private val kind: Byte,
    private val host: HostFragment,
) {

    suspend operator fun invoke() {
        when (kind) {
            0.toByte(), 1.toByte() -> {
                val activity: AppCompatActivity = host.activity
                if (DeviceUtils.shouldCancel(activity, false)) {
                    host.cancel()
                }
            }

            else -> {
                if (DeviceUtils.isEnabled()) {
                    val block = ActionCoroutine(host, null, 6)
                    withContext(Dispatchers.Main) {
                        block.run()
                    }
                }
            }
        }
    }
}
