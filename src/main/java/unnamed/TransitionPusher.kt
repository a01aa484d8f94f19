package unnamed

import kotlinx.coroutines.withContext

class TransitionPusher {

    val transitions = ImageEditViewModel()

    suspend fun pushTransition(
        controller: MaskOverlayController,
        transition: FloatStateUpdater?,
    ) {
        // When no transition is passed in, one is loaded from the controller on the IO dispatcher
        // before it is pushed.
        val value = transition ?: withContext(IoDispatcher.shared) { controller.loadTransition() }
        LogUtils.debugWithTag("test_", "push eliminate acne transition: $value")
        transitions.push(value)
    }

    suspend fun runTransition(controller: MaskOverlayController) {
        // Work on the controller runs on the IO dispatcher, and the call returns only after it
        // finishes.
        withContext(IoDispatcher.shared) {
            controller.applyTransition()
        }
    }

    suspend fun runTransitionAlt(controller: MaskOverlayController) {
        withContext(IoDispatcher.shared) {
            controller.clearTransition()
        }
    }
}
