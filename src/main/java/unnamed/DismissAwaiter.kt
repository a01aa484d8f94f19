/*
 * Suspends a coroutine until a shown dialog finishes. Mode 0 waits only for dismissal and cannot
 * be cancelled, while any other mode waits for a primary, secondary or close callback and reacts
 * to cancellation. In both branches the handlers are installed before host.show(), so they are in
 * place when the dialog appears.
 */
package unnamed

import android.app.Dialog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine

internal class DismissAwaiter(private val mode: Byte, private val host: Dialog2) {

    internal suspend fun await(): Any? {
        return when (mode.toInt()) {
            0 -> {
                suspendCoroutine<Unit> { continuation ->
                    val dialog = host.dialog as Dialog
                    dialog.setOnDismissListener(DismissResumeListener(host, continuation, 0))
                    host.show()
                }
            }
            else -> {
                // The three result handlers share one ResultRef and the same continuation, and the
                // cancellation handler receives host.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val array = ResultRef()
                    host.callbacks().primary = ContinuationCallback(array, continuation, 0)
                    host.callbacks().secondary = ContinuationCallback(array, continuation, 1)
                    host.setOnClose(ContinuationAction(array, continuation, 22))
                    continuation.invokeOnCancellation(CancelAction(host, 0))
                    host.show()
                }
            }
        }
    }

}
