@file:JvmName("FaceVipBannerParts")

package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The face adjustment panel's paid-items banner (FaceAdjustmentPanels.ColorHistoryRow and VipBanner):
// the pieces Java can't write (suspend bodies, Compose's inline-class values), under the names
// the banner gives them.

/**
 * SessionCountProducer 26: the banner's count follows the controller's resolveThicknessState()
 * (0 none, 1 a limited-free key adjusted, 2 a VIP key), re-read on each of its changes.
 */
fun vipCountProducer(controller: FaceAdjustmentController): suspend ProduceStateScope<Int>.() -> Unit = {
    snapshotFlow {
        controller.changeCounter.intValue
        controller.resolveThicknessState()
    }.collect { value = it }
}

/**
 * ItemBindLambda 10: while the screen is resumed, the user's state (AdSessionState) is read again,
 * so a purchase made meanwhile hides the banner.
 */
fun vipStateRefresh(owner: LifecycleOwner, state: MutableIntState, session: AdSessionState): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        state.intValue = session.getState()
    }
}

/**
 * SuspendTaskRunner3 7: while resumed, the limited-free uses left (UnlockManager's
 * LimitedTimeFreeManager, the editor's own check) are read again into [remaining].
 */
fun remainingRefresh(owner: LifecycleOwner, remaining: MutableIntState): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        remaining.intValue = FaceAdjustmentPanels.VipState.remainingCount()
    }
}

/** SwitchRunnable3 22 / CoroutineTask3 27: the banner's button starts the controller's trial path. */
fun launchTrial(scope: CoroutineScope, controller: FaceAdjustmentController, activity: Activity) {
    scope.launch { controller.launchTrial(activity) }
}

/** BrushFactory.linearGradient(14, 0, colors): the served horizontal gradient of the packed colours. */
fun horizontalGradient(colors: LongArray): Brush = Brush.horizontalGradient(colors.map { Color(it.toULong()) })

/** ComposeState.copy(base, color, fontSize, …): the base style in the packed colour at [fontSize] sp. */
fun textStyle(base: TextStyle, color: Long, fontSize: Float): TextStyle =
    base.copy(color = Color(color.toULong()), fontSize = fontSize.sp)
