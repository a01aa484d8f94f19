/*
 * Each store swaps the controller's unlock-check flag with lastState, so successive stores
 * alternate the two values.
 */
package unnamed

class StateToggle(s: String) : BitmapUndoAction(s) {
    var lastState = false

    override suspend fun storeBitmap(controller: BaseImageFixController) {
        val previous = controller.shouldCheckUnlock()
        super.storeBitmap(controller)
        controller.setShouldCheckUnlock(lastState)
        lastState = previous
    }
}
