/*
 * After waiting out the timeout, resumes the handler's pending continuation with a
 * PointerEventTimeoutCancellationException, if one is still set.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

/**
 * 协程2：事件超时监听
 *
 * 等待 timeoutMillis 后，以超时异常恢复仍在挂起的等待。
 */
private suspend fun runPointerEventTimeout(timeoutMillis: Long, handler: PointerInputHandler) {
    // A non-positive delay returns at once, so a timeoutMillis below 8 still waits about 8 ms in
    // total.
    delay(timeoutMillis - 8L)
    delay(8L)
    handler.pendingContinuation?.resumeWithException(
        PointerEventTimeoutCancellationException(timeoutMillis)
    )
}
