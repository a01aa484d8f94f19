package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/** The unlock flow's result events: mode is -1 until a flow sets it, and only then is a result posted. */
object RewardTracker {
    var mode = -1
    val events: Observable<ResultEvent> = LiveEventBus.get("unlock_result")
}
