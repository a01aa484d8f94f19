package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The work StrokeMaskView starts on the IO dispatcher when a stroke ends: the stroke is committed
 * to the content (commitPath), then, on the main thread, the mask is announced and the paths are
 * cleared (case 9 of SuspendTaskContinuation).
 */
class StrokeCommitTask(private val view: StrokeMaskView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.commitPath(view.currentPath)
        withContext(Dispatchers.Main) {
            LiveEventBus.get(ViewDisplayEvent::class.java).post(ViewDisplayEvent(6000, 0, 0))
            view.currentPath.reset()
            view.resultPath.reset()
            view.invalidate()
        }
    }
}
