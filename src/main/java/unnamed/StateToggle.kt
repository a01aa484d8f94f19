package unnamed

class StateToggle(s: String) : ImageUndoAction(s) {
    var lastState = false

    /**
     * Swaps the controller's unlock flag with the stored one, so repeated calls alternate between
     * the two values.
     */
    override suspend fun storeBitmap(controller: BaseImageFixController) {
        val previous = controller.isUnlockRequired()
        super.storeBitmap(controller)
        controller.setUnlockRequired(lastState)
        lastState = previous
    }
}
