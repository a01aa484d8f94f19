/*
 * Acts as the per-handler scope for pointer input on a PointerInputNode, delegating Density calls
 * to the node. Awaiting an event stores the requested pass and the continuation in public fields
 * for outside code to resume. Being itself a Continuation, completion removes this handler from
 * the node's list under its lock and then passes the same result to restartApi. It also gives the
 * touch-target centering offset and runs blocks under timeouts.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.PointerEventPass

class PointerInputScopeImpl(
    val density: PointerInputNode,
    val restartApi: CancellableContinuation<Unit>
) : Density by density, RestrictedAwaitPointerEventScope, Continuation<Unit> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        synchronized(density.pointerHandlersLock) {
            density.pointerHandlers.remove(this)
        }
        restartApi.resumeWith(result)
    }

    // Half of how far the minimum touch target exceeds the node's size, per axis.
    override fun computeCenteringOffset(): Long {
        val touchTarget = density.packedDpToPx(viewConfiguration.minimumTouchTargetSize)
        val size = density.boundsSize
        // The touch target is packed float bits and boundsSize is packed ints; for example a 48 px
        // target on a 30 px wide node gives (48 - 30) / 2 = 9, and a node wider than the target
        // gives 0.
        val horizontal =
            maxOf(0.0f, Float.fromBits((touchTarget shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical =
            maxOf(0.0f, Float.fromBits((touchTarget and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // The horizontal float bits go in the high 32 bits and the vertical ones in the low 32.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    var pc: PointerEventPass = PointerEventPass.Main
    var continuation: CancellableContinuation<PointerEvent>? = null

    override suspend fun awaitPointerInput(
        pointerEventPass: PointerEventPass
    ): PointerEvent = suspendCancellableCoroutine { cont ->
        pc = pointerEventPass
        continuation = cont
    }

    override suspend fun <T> runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend RestrictedAwaitPointerEventScope.() -> T
    ): T? = try {
        // Only the pointer timeout exception maps to null; other failures propagate.
        runWithTimeout(timeMillis, block)
    } catch (e: PointerEventTimeoutCancellationException) {
        null
    }

    override suspend fun <T> runWithTimeout(
        timeMillis: Long,
        block: suspend RestrictedAwaitPointerEventScope.() -> T
    ): T {
        // A non-positive timeout at once fails any pending awaited event with a timeout exception.
        if (timeMillis <= 0L) {
            continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        // The timeout task runs on the node's scope alongside block, and the finally cancels it
        // whether block returns or throws.
        val job = density.coroutineScope.launch(block = TimeoutTask(timeMillis, this, null))
        try {
            return block()
        } finally {
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    override val viewConfiguration: ViewConfiguration
        get() = LayoutNodes.require(density).viewConfiguration
}
