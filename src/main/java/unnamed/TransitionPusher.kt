/*
 * Runs MaskOverlayController transition work on Dispatchers.IO and keeps each pushed transition in
 * transitions.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TransitionPusher {

    val transitions = ImageEditViewModel()

    suspend fun pushTransition(
        controller: MaskOverlayController,
        transition: FloatStateUpdater?,
    ) {
        // A given transition is pushed as is; only a null one triggers loading from the controller
        // on the IO dispatcher.
        val value = transition ?: withContext(Dispatchers.IO) { controller.loadTransition() }
        LogUtils.debugWithTag("test_", "push eliminate acne transition: $value")
        transitions.push(value)
    }

    suspend fun runTransition(controller: MaskOverlayController) {
        withContext(Dispatchers.IO) {
            controller.applyTransition()
        }
    }

    suspend fun runTransitionAlt(controller: MaskOverlayController) {
        withContext(Dispatchers.IO) {
            controller.clearTransition()
        }
    }
}
