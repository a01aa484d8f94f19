package unnamed

import android.graphics.Matrix
import androidx.compose.runtime.c
import com.zalnero.removal.R

class CropController(private val enabled: Boolean, private val callbacks: CropCallbacks) : DensityProvider, AdjustmentListener {

    @JvmField
    var density = 1.0f

    @JvmField
    var fontScale = 1.0f

    private val transformState = TransformState().apply {
        host = this@CropController
        pendingValue = Float.NaN
    }

    private val resetAction = ToolAction(0, R.drawable.ic_pe_crop_reset, R.string.label_photo_reset)
    private val rotateAction = ToolAction(1, R.drawable.ic_pe_rotate, R.string.label_photo_rotate)
    private val actions = listOf(
        ToolAction(4, R.drawable.ic_pe_rotate_cww, R.string.label_photo_rotate_ccw),
        ToolAction(5, R.drawable.ic_pe_rotate_cw, R.string.label_photo_rotate_cw),
        ToolAction(2, R.drawable.ic_pe_horizontal_flip, R.string.label_photo_horizontal),
        ToolAction(3, R.drawable.ic_pe_vertically_flip, R.string.label_photo_vertical),
        ToolAction(6, R.drawable.ic_pe_rotate_adjustment, R.string.label_photo_rotate_adjustment)
    )

    private val selectedTool = c.f(null)
    private val userInputBlocked = c.f(false)
    private val canReset = c.f(true)

    private val initialState: InitialToolState = InitialToolState()

    private val stateHolder = c.f(initialState)
    private val startMatrix = Matrix()
    private val endMatrix = Matrix()

    /**
     * history starts from the same initialState object that reset() puts back into stateHolder.
     */
    private val history = ToolStateHistory.create(initialState, enabled)
    private var lastScale = 0f

    override fun getDensity() = density

    override fun getFontScale() = fontScale

    override fun onChangeEnd() {
        // Only the end of a change clears the input block; the start does not set it here.
        userInputBlocked.setValue(false)

        callbacks.onChangeEnd()
    }

    override fun onValueChange(scale: Float) {
        callbacks.onValueChange(scale)
    }

    override fun onChangeStart() {
        callbacks.onChangeStart()
    }

    suspend fun reset() {
        stateHolder.setValue(initialState)

        userInputBlocked.setValue(false)
        selectedTool.setValue(null)

        // Rotation is set to 0 both before and after the mutate call, so reset ends at 0 whatever
        // that call leaves behind.
        transformState.update(0f)

        // align every adjustable state's clearable flag with this controller's setting
        for (index in 0 until history.count()) {
            val state = history.get(index)
            if (state is AdjustableToolState) {
                val clearable = state.clearable
                // Writes only on a mismatch, so states that already agree are not written again.
                if (clearable.getValue() as Boolean != enabled) {
                    clearable.setValue(enabled)
                }
            }
        }

        callbacks.onActionSelected(this, resetAction)

        transformState.mutate(InputPriority.PreventUserInput, StateLambda(2, null, 11))

        transformState.update(0f)
    }

    fun getCanReset(): Boolean {
        return canReset.getValue() as Boolean
    }

    fun getUserInputBlocked(): Boolean {
        return userInputBlocked.getValue() as Boolean
    }

    fun updateState(toolState: ToolState) {
        // An incoming adjustable state whose current state equals the held one is restored before
        // it replaces the held value.
        if (toolState is AdjustableToolState && toolState.currentState() == (stateHolder.getValue() as ToolState).currentState()) {
            toolState.restore()
        }

        stateHolder.setValue(toolState)

        callbacks.onStateChanged(this, toolState)
    }

    fun applyMatrix(editor: CropEditor?) {
        if (editor == null) return

        val matrix = editor.getRenderer().getTransform().matrix

        // Reverts only if the matrix is still exactly the one captureMatrix recorded after
        // zooming; a matrix changed since then is kept. The saved rotation is restored either way.
        if (endMatrix == matrix) {
            editor.getRenderer().getTransform().matrix.set(startMatrix)

            editor.getRenderer().getTransform().refresh()
        }

        editor.setRotation(lastScale)

        transformState.update(lastScale)
    }

    /**
     * Pairs with applyMatrix: saves the prior rotation and the matrix before and after applying
     * zoom. With rotation 15 and zoom 30, 15 is saved for applyMatrix to restore.
     */
    fun captureMatrix(editor: CropEditor?, zoom: Float) {
        if (editor == null) return

        lastScale = transformState.currentValue()

        val matrix = editor.getRenderer().getTransform().matrix

        startMatrix.set(matrix)

        transformState.update(zoom)

        editor.setRotation(zoom)

        val m = editor.getRenderer().getTransform().matrix

        endMatrix.set(m)
    }
}
