/*
 * Animates a pager scroll state to a resolved target page plus a fractional offset. The target is
 * stored in targetPageState first. When the target lies outside the visible window and is three or
 * more pages away, the state first snaps near the target so the animation travels a short
 * distance. The animation then runs from 0 to the distance measured after any snap.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class ScrollAnimationContinuation(
    state: PagerScrollState,
    page: Int,
    pageOffset: Float,
    animationSpec: AnimationSpec<*>
) {
    private val state: PagerScrollState
    private val page: Int
    private val pageOffset: Float
    private val animationSpec: AnimationSpec<*>
    init {
        this.state = state
        this.page = page
        this.pageOffset = pageOffset
        this.animationSpec = animationSpec
    }
    suspend fun run( animationScope: FloatClamper):Any {
        val invoke:PagerScrollHelper
        invoke = PagerScrollHelper(animationScope, state, 2)
        val targetPage:Int
        targetPage = state.resolvePage(page)
        val intState = state.targetPageState
        intState.setIntValue(targetPage)
        val forward:Boolean = targetPage > state.currentPage
        // Pages from the current one through the last visible one; current 4 with last visible 6
        // gives 3.
        var layoutWindow:Int = invoke.lastVisibleIndex() - state.currentPage + 1
        if (forward && targetPage > invoke.lastVisibleIndex() || !forward && targetPage < state.currentPage) {
            val jumpDistance = Math.abs(targetPage - state.currentPage)
            // 目标较远时先直接定位到目标附近，再做滚动动画
            if (jumpDistance >= 3) {
                if (forward) {
                    // Forward snap lands one window short of the target, never behind the current
                    // page; target 20 with window 3 snaps to 17.
                    layoutWindow = targetPage - layoutWindow
                    if (layoutWindow < state.currentPage) {
                        layoutWindow = state.currentPage
                    }
                    invoke.snapToItem(layoutWindow, 0)
                } else {
                    // Backward case: current 10, target 2 and window 3 give 5, which is at most
                    // 10, so the state snaps to 5. A larger sum keeps the current page.
                    val t2 = layoutWindow + targetPage
                    layoutWindow = t2
                    invoke.snapToItem(if (t2 <= state.currentPage) layoutWindow else state.currentPage, 0)
                }
            }
        }
        val itemOffset = invoke.distanceToItem(targetPage)
        val targetValue = itemOffset + pageOffset
        val suspendingLoop = SuspendingLoop()
        val listener = ComposeContentLambda7(suspendingLoop, invoke, 18)
        LaunchHelper.animate(0.0f, targetValue, animationSpec, listener)
        return Unit
    }
}
