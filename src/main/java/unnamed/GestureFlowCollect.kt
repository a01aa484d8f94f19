package unnamed

/**
 * LaunchLoadCoroutine's variant 0: collects the correction view's
 * gesture flow. Nothing makes that variant, and the names below are not in the tree: out of the build
 * (build/left-out.txt).
 */
object GestureFlowCollect {
    suspend fun run(container: PerspectiveCorrectionView) {
            val gestureCallbacks = container.gestureCallbacks
            val collector = EmptyComment(container)
            // The gesture flow is wrapped in a task, then in an EffectFlow, then dispatched, and
            // is finally collected by EmptyComment.
            val sourceFlow = createFlow(SuspendBlock2(gestureCallbacks, null, 2))
            val coroutineTask = CoroutineTask2(gestureCallbacks, sourceFlow, null, 24)
            val effectFlow = EffectFlow(coroutineTask, 6)
            collectFlow(dispatchFlow(effectFlow), SuspendTask6(collector, null, 1))
    }
}
