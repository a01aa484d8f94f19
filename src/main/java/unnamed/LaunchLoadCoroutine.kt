package unnamed

/** Work launched for a [PerspectiveCorrectionView]; [variant] 0 collects its gesture flow, any other value runs its correction animation. */
class LaunchLoadCoroutine(val container: PerspectiveCorrectionView, val variant: Byte) {

    suspend fun run() {
        if (variant == 0.toByte()) {
            val gestureCallbacks = container.gestureCallbacks
            val collector = EmptyComment(container)
            // The gesture flow is wrapped in a task, then in an EffectFlow, then dispatched, and
            // is finally collected by EmptyComment.
            val sourceFlow = createFlow(SuspendBlock2(gestureCallbacks, null, 2))
            val coroutineTask = CoroutineTask2(gestureCallbacks, sourceFlow, null, 24)
            val effectFlow = EffectFlow(coroutineTask, 6)
            collectFlow(dispatchFlow(effectFlow), SuspendTask6(collector, null, 1))
        } else {
            val correctionState = container.correctionState
            // With no correction state, nothing is animated.
            if (correctionState != null) {
                correctionState.animateAxes()
            }
        }
    }
}
