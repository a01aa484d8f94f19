package unnamed

class TransitionPusher {

    val transitions = ImageEditViewModel<Poolable>()

    suspend fun pushTransition(
        controller: MaskOverlayController,
        transition: Poolable?,
    ) {
        // When no transition is passed in, one is loaded from the controller on the IO dispatcher
        // before it is pushed.
        val value = transition ?: runBlockingWithContext(IoDispatcher.shared) { controller.loadTransition() }
        LogUtils.debugWithTag("test_", "push eliminate acne transition: $value")
        transitions.push(value)
    }

    suspend fun runTransition(controller: MaskOverlayController) {
        // Work on the controller runs on the IO dispatcher, and the call returns only after it
        // finishes.
        runBlockingWithContext(IoDispatcher.shared) {
            controller.applyTransition()
        }
    }

    suspend fun runTransitionAlt(controller: MaskOverlayController) {
        runBlockingWithContext(IoDispatcher.shared) {
            controller.clearTransition()
        }
    }
}
