/*
 * Runs one processing pass on an EraseEffectPresenter and reports the result through the optional
 * callback.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

private class ProcessCoroutine(
    private val firstLoad: Boolean,
    private val isManual: Boolean,
    private val callback: (suspend (success: Boolean) -> Unit)?,
    private val viewModel: EraseEffectPresenter,
)  {
    internal suspend fun run() {
        // A first load that is not manual processes nothing and reports false.
        if (firstLoad && !isManual) {
            callback?.invoke(false)
            return
        }
        viewModel.commitPending()
        val bitmap = viewModel.workingBitmap
        // Processing runs only in mode 2 with a working bitmap, on Dispatchers.Default. Success
        // clears the strokes.
        if (viewModel.getMode() == 2 && bitmap != null) {
            val maySuccess = withContext(Dispatchers.Default) { viewModel.process(bitmap) }
            if (maySuccess) {
                viewModel.getStrokeModel().strokes().clear()
            }
            viewModel.atInitialState = maySuccess && viewModel.getMode() == 2
            viewModel.decoder?.accept(maySuccess)
        }
        if (!firstLoad) {
            viewModel.saveAndReset()
        }
        viewModel.canvasView.UnBoundedRTL()
        // True is reported even when process returned false.
        callback?.invoke(true)
        if (isManual) {
            EventBusHelper.notifyChanged()
        }
    }

}
