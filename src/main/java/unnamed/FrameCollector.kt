/*
 * Runs one frame-collecting session at a time inside the caller's scope. Each call builds a
 * Snapshot2 over the input, records it as the pending session and disposes the session it
 * displaced. It then suspends in awaitClose on the view and never returns normally.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class FrameCollector(val view: View, val presenter: ModalSheet, val scope: CoroutineScope) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val pendingJob = AtomicReference<Snapshot2?>(null)

    suspend fun collectFrames(frames: InputConnectionProvider): Nothing {
        val createSession: (CoroutineScope) -> Snapshot2 = { sessionScope -> Snapshot2(frames, this, sessionScope) }
        val runSession: suspend (Snapshot2) -> Nothing = { session -> session.awaitClose(view) }
        // 替换并结束上一个会话，然后运行新会话
        coroutineScope {
            val session = createSession(this)
            // getAndSet swaps atomically, so each concurrent call disposes only the session it
            // replaced.
            pendingJob.getAndSet(session)?.dispose()
            runSession(session)
        }
    }
}
