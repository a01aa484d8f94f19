package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The launched effects of the photo fix panel (PhotoFixComposables). */
object PhotoFixPanelEffects {
    /**
     * renderOverlayContent's effect (SuspendTaskRunner3 kind 2): while a tool is open, the panel's
     * height (the target of the last size change, kept by PhotoFixPanelTransition) is posted as
     * ViewDisplayEvent 2024 once the transition runs, and 2026 once it has settled; the fragment's
     * ImageFixDisplayObserver centres the photo on them.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @JvmStatic
    fun panelHeight(scope: AnimatedContentScope, tool: State<*>, holder: BitmapListHolder): suspend CoroutineScope.() -> Unit = {
        if (tool.value != null) {
            holder.pair?.let { (_, target) ->
                LiveEventBus.get(ViewDisplayEvent::class.java).post(ViewDisplayEvent(2024, height = target.height))
            }
            snapshotFlow { scope.transition.currentState == scope.transition.targetState }.first { it }
            LiveEventBus.get(ViewDisplayEvent::class.java).post(ViewDisplayEvent(2026))
        }
    }

    /**
     * renderNavigationLayout's LaunchedEffect(Unit) (ScopeUpdate2 kind 19): when the tool list
     * shows, the toolbar shows the screen's history and the panel follows the view's current tool.
     */
    @JvmStatic
    fun navigationShown(showHistory: Function1<Boolean, *>, updateController: Function1<Any?, *>): suspend CoroutineScope.() -> Unit = {
        showHistory(true)
        updateController(null)
    }
}
