/*
 * Waits for a delay chosen by a byte code, then calls the listener.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend inline fun delayedInvokeCoroutine(delaySec: Byte, listener: SuspendCallback) {
    // Code 0 and any unknown code wait 2 seconds, 1 waits 3 seconds, and 2 waits 5 seconds.
    when (delaySec) {
        0.toByte() -> delay(2000L)
        1.toByte() -> delay(3.seconds)
        2.toByte() -> delay(5.seconds)
        else -> delay(2000L)
    }
    listener()
}
