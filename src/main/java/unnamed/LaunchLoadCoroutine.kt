package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Work launched for a [PerspectiveCorrectionView]: its correction animation (variant 1; variant 0 is GestureFlowCollect). */
class LaunchLoadCoroutine(val container: PerspectiveCorrectionView, val variant: Byte) {

    /** Starts the work on the main thread's immediate dispatcher (the correction view's form). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch(Dispatchers.Main.immediate) { run() }

    suspend fun run() {
        // Variant 0, the gesture flow's collection, is GestureFlowCollect (made by nothing; out of
        // the build).
            val correctionState = container.correctionState
            // With no correction state, nothing is animated.
            if (correctionState != null) {
                correctionState.animateAxes()
            }
    }
}
