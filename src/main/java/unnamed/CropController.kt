/*
 * Holds the crop screen's state as Compose mutable states: the selected tool, input blocking,
 * reset availability and the current ratio state. As the angle slider's drag listener it forwards
 * drag start, value and end to callbacks. captureMatrix and applyMatrix form a pair: capture
 * records the engine matrix and slider offset, applies a zoom and records the resulting matrix;
 * apply restores the saved matrix only if the engine still holds that recorded one. reset returns
 * every state to initialState and zero offset.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.zalnero.removal.R

class CropController(private val enabled: Boolean, @JvmField val callbacks: CropCallbacks) : Density, DragListener {

    /**
     * Both values start at 1, and Density unit conversions on this controller use them.
     */
    override var density = 1.0f

    override var fontScale = 1.0f

    @JvmField
    val transformState = AngleSliderDragState().apply {
        animationJob = this@CropController
        lastTarget = Float.NaN
    }

    /**
     * The reset tool has id 0, the rotate tool id 1 and the listed tools ids 2 to 6; reset reports
     * resetAction through onActionSelected.
     */
    @JvmField
    val resetAction = CropTool(0, R.drawable.ic_pe_crop_reset, R.string.label_photo_reset)
    @JvmField
    val rotateAction = CropTool(1, R.drawable.ic_pe_rotate, R.string.label_photo_rotate)
    @JvmField
    val actions = listOf(
        CropTool(4, R.drawable.ic_pe_rotate_cww, R.string.label_photo_rotate_ccw),
        CropTool(5, R.drawable.ic_pe_rotate_cw, R.string.label_photo_rotate_cw),
        CropTool(2, R.drawable.ic_pe_horizontal_flip, R.string.label_photo_horizontal),
        CropTool(3, R.drawable.ic_pe_vertically_flip, R.string.label_photo_vertical),
        CropTool(6, R.drawable.ic_pe_rotate_adjustment, R.string.label_photo_rotate_adjustment)
    )

    @JvmField
    val selectedTool = mutableStateOf<CropTool?>(null)
    @JvmField
    val userInputBlocked = mutableStateOf(false)
    @JvmField
    val canReset = mutableStateOf(true)

    @JvmField
    val initialState: FreeCropRatio = FreeCropRatio()

    @JvmField
    val stateHolder = mutableStateOf<BaseSource2>(initialState)
    /**
     * startMatrix is the engine matrix before captureMatrix zooms, and endMatrix is the matrix
     * right after.
     */
    private val startMatrix = Matrix()
    private val endMatrix = Matrix()

    /**
     * reset walks this list to align each ToggleRatioState's flag with enabled.
     */
    @JvmField
    val history = buildCropOptions(initialState, enabled)
    /**
     * Slider offset saved by captureMatrix and restored by applyMatrix; it is 0 until the first
     * capture.
     */
    private var lastScale = 0f

    override fun onDragEnd() {
        // Input is unblocked before callbacks run, so they already see the unblocked state.
        userInputBlocked.value = false

        callbacks.onChangeEnd()
    }

    override fun onDrag(scale: Float) {
        callbacks.onValueChange(scale)
    }

    override fun onDragStart() {
        callbacks.onChangeStart()
    }

    suspend fun reset() {
        stateHolder.value = initialState

        userInputBlocked.value = false
        selectedTool.value = null

        // The offset is zeroed both before and after the drag call, so it ends at 0 whatever
        // happens during the drag.
        transformState.setOffset(0f)

        // align every adjustable state's clearable flag with this controller's setting
        for (index in 0 until history.size) {
            val state = history[index]
            if (state is ToggleRatioState) {
                val clearable = state.toggleFlag
                // Writes only on a mismatch. For example, with enabled false a flag holding true
                // becomes false, and one already false is left untouched.
                if (clearable.value as Boolean != enabled) {
                    clearable.value = enabled
                }
            }
        }

        callbacks.onActionSelected(this, resetAction)

        // StateLambda 11: the drag's block is empty (a reading: taking the slider with
        // PreventUserInput stops a running user drag).
        transformState.drag(InputPolicy.PreventUserInput) {}

        transformState.setOffset(0f)
    }

    fun getCanReset(): Boolean {
        return canReset.value as Boolean
    }

    fun getUserInputBlocked(): Boolean {
        return userInputBlocked.value as Boolean
    }

    fun updateState(toolState: BaseSource2) {
        val held = stateHolder.value
        // Selecting a toggle state equal to the one already held flips it before it is stored. A
        // held non-toggle state is compared directly.
        if (toolState is ToggleRatioState && toolState.currentState() == (if (held is ToggleRatioState) held.currentState() else held)) {
            toolState.toggle()
        }

        stateHolder.value = toolState

        callbacks.onStateChanged(this, toolState)
    }

    fun applyMatrix(editor: CropDrawProxy?) {
        if (editor == null) return

        val matrix = editor.getCropEngine().getTransform().matrix

        // Matrix equality compares values, so the saved matrix is restored only when the engine
        // still holds the exact post-capture transform.
        if (endMatrix == matrix) {
            editor.getCropEngine().getTransform().matrix.set(startMatrix)

            editor.getCropEngine().getTransform().refresh()
        }

        editor.setZoom(lastScale)

        transformState.setOffset(lastScale)
    }

    fun captureMatrix(editor: CropDrawProxy?, zoom: Float) {
        if (editor == null) return

        // The offset is saved before setOffset(zoom) replaces it, so applyMatrix can restore it.
        lastScale = transformState.currentOffset()

        val matrix = editor.getCropEngine().getTransform().matrix

        startMatrix.set(matrix)

        transformState.setOffset(zoom)

        editor.setZoom(zoom)

        val m = editor.getCropEngine().getTransform().matrix

        endMatrix.set(m)
    }
}
