/*
 * Runs the tone curve tool. submitParameter attaches a ToneCurveManager only while loadToneCurve
 * runs, which feeds the manager's change channel to a ToneCurveChangeCollector along with a bitmap
 * processor. Each edit adds an undo entry and updates the origin, compare and reset states.
 * Confirming with a missing manager or a default curve closes the tool directly. Otherwise the
 * base flow goes on, and onAfterUnlock queues a ToneCurveOperation built from the four curves on
 * GoHdProcessor.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import com.ralbenex.commont.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

class ToneCurveController(private val binding2: FragmentNewImageFixBinding) :UndoRedoFragment() , TileController {

    /**
     * adjustValue returns this unchanged, whatever input it is given.
     */
    var selectedIndex = DEFAULT_INDEX
    /**
     * Non-null only while submitParameter runs; confirm, reset and pending-change checks treat
     * null as no edit.
     */
    @JvmField var manager: ToneCurveManager? = null
    var previewBitmap: Bitmap? = null
    @JvmField val currentStep = mutableIntStateOf(1)
    @JvmField val canResetState = mutableStateOf(false)
    @JvmField val originState = mutableStateOf(true)
    @JvmField val expandedState = mutableStateOf(true)
    override fun isInteractive(): Boolean = active
    override fun getTitle(): String {
        return "色调曲线"
    }

    /**
     * Every time content is ready, the panel goes back to expanded, step 1, no reset, undo, redo
     * and compare off, and the original hidden.
     */
    override fun onContentReady() {
        super.onContentReady()
        expandedState.value = true
        currentStep.intValue = 1
        canResetState.value = false
        setUndoEnabled(false)
        setRedoEnabled(false)
        setCompareEnabled(false)
        showOriginal.value = false
    }

    override fun onCompleteFix() {
        if (isProcessing()) return
        super.onCompleteFix()
    }

    override fun onConfirmFix(): Boolean {
        // Fast repeated taps are rejected before timing starts, and a confirm during processing is
        // refused.
        if(BaseActivity.isFastClick) return false
        StepTiming.startTiming("ToneCurveController_confirm")
        if (isProcessing()){
            return false
        }
        // No manager or a default curve leaves nothing to apply, so the tool completes and the
        // confirm reports true without the base flow.
        val currentManager = manager
        if (currentManager == null) {
            StepTiming.logElapsed("ToneCurveController_confirm_no_manager")
            onCompleteFix()
            return true
        }
        if (currentManager.style.isDefault()) {
            StepTiming.logElapsed("ToneCurveController_confirm_origin_state")
            onCompleteFix()
            return true
        }
        StepTiming.logElapsed("ToneCurveController_confirm_valid_state")
        return super.onConfirmFix()
    }

    override fun onAfterUnlock() {
        StepTiming.logElapsed("ToneCurveController_onConfirm")
        previewBitmap?.let { imageFixContent.setManipulatedContent(it, false) }
        val parameter = manager?.style
        // Each call queues exactly one operation, an EmptyOperation when there is no curve.
        if (parameter == null) {
            GoHdProcessor.operations.add(EmptyOperation())
            StepTiming.logElapsed("ToneCurveController_onConfirm_no_parameter")
            return
        }
        GoHdProcessor.operations.add(
            ToneCurveOperation(
                ToneCurvePoints.toPointFArray(parameter.redCurve),
                ToneCurvePoints.toPointFArray(parameter.greenCurve),
                ToneCurvePoints.toPointFArray(parameter.blueCurve),
                ToneCurvePoints.toPointFArray(parameter.rgbCurve),
            ),
        )
        StepTiming.logElapsed("ToneCurveController_onConfirm_add_operation")
    }

    override fun dispose() {
        super.dispose()
        previewBitmap = null
        getViewModel().clearHistory()
        StepTiming.logElapsed("ToneCurveController_onEnd")
    }

    override fun hasPendingChanges(): Boolean = manager?.style?.let { !it.isDefault() } ?: false
    override fun drawOverlay(canvas: Canvas) {
        val bitmap = previewBitmap
        // While processing, or before a preview exists, the base content is drawn; a recycled
        // preview draws nothing.
        if (isProcessing() || bitmap == null) {
            getImageFixContent().drawContent(canvas)
        } else {
            val matrix = getImageFixContent().displayMatrix
            if (bitmap.isRecycled) return
            canvas.drawBitmap(bitmap, matrix, null)
        }
    }
    override fun isTileTouch(event: MotionEvent) = true
    fun isLocked() = false
    /** No animation runs in this tool's panel or curve view: ToneCurveReset is never held back by one. */
    fun isAnimating() = false
    /** The tool opens no dialog of its own (its tutorial is a fragment): ToneCurveTypeChange always goes on. */
    fun isDialogShowing() = false
    /**
     * Runs only after a 100 ms hold, so a quick tap never shows the original; release cancels it
     * and hides the original.
     */
    private val pressRunnable = Runnable {
        showOriginal.value = true
        binding2.photoFixView.invalidate()
    }
    override fun setEditing(pressed: Boolean) {
        binding2.photoFixView.removeCallbacks(pressRunnable)
        if (pressed) {
            binding2.photoFixView.postDelayed(pressRunnable, 100L)
            return
        }
        showOriginal.value = pressed
        binding2.photoFixView.invalidate()
    }
    override fun adjustValue(input: Int, converter: DensityConverter): Int = selectedIndex
    override fun onUndoRedoChanged(
        undoEnabled: Boolean,
        redoEnabled: Boolean,
    )
    {
        // Compare follows the origin state, not the flags passed in.
        setCompareEnabled(!isOriginState())
    }

    override fun showSignFragment() {
        binding?.variable?.start(SignFragment.createSignFragment(13, null, "色调曲线"))
    }

    /**
     * The undo entry keeps the old parameter; the new one sets the origin state, then reset is
     * recomputed.
     */
    fun onParameterChanged(oldParameter: ToneCurveParameter, newParameter: ToneCurveParameter) {
        val action = ToneCurveUndoAction()
        action.value = oldParameter
        getViewModel().addEntry(action)
        originState.value = newParameter.isDefault()
        setCompareEnabled(!isOriginState())
        LogUtils.debug("onChanged: oldParameter: $oldParameter, newParameter: $newParameter, isOriginState: ${isOriginState()}")
        updateCanReset()
    }

    /**
     * The manager and listener are cleared in finally, even on cancellation.
     */
    suspend fun submitParameter(style: ToneCurveManager) {
        manager = style
        style.listener = this
        try {
            loadToneCurve(style)
        } finally {
            style.listener = null
            manager = null
        }
    }

    suspend fun loadToneCurve(style: ToneCurveManager) {
        val filter = ToneCurveFilter()
        val processor = ToneCurveBitmapProcessor(getImageFixContent().getManipulatedContent(), filter)
        // The conflated buffer keeps only the newest change, so a slow collector skips
        // intermediate curves; use closes the processor when collection ends.
        processor.use {
            val changes = style.changes
            changes.receiveAsFlow().flowOn(Dispatchers.Default).buffer(Channel.CONFLATED)
                .collect(ToneCurveChangeCollector(processor, this))
        }
    }

    fun updateCanReset() {
        val currentManager = manager
        if (currentManager == null) {
            canResetState.value = false
            return
        }
        val layer = currentManager.selectedLayer
        val size = layer.state.itemCount()
        val index = layer.selectedIndex
        // Reset needs a selected point that is neither first nor last: with 4 points, indices 1
        // and 2 qualify, while -1, 0 and 3 do not; with 2 or fewer points none do.
        val canReset = !(index == -1 || index == 0 || index == size - 1 || size <= 2)
        canResetState.value = canReset
    }

    fun isOriginState() = originState.value

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
